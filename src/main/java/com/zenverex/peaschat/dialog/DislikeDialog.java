/*
 * Shows the ad SDK's filter words as a plain text list inside the SDK's dislike dialog. Tapping a
 * row reports that FilterWord to an optional listener and closes the dialog. The cancel button
 * only closes it. The listener is read at click time, so it can be set at any point before the
 * user taps.
 */
package com.zenverex.peaschat.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.dislike.TTDislikeDialogAbstract;
import com.zenverex.peaschat.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告"不感兴趣"的原因列表；选择一项后回调并关闭。
 * It is handed to TTNativeExpressAd.setDislikeDialog, so it extends the ad SDK's dislike dialog.
 */
public class DislikeDialog extends TTDislikeDialogAbstract {

    /**
     * Kept by reference and iterated in onCreate, so it must be non-null before the dialog is
     * shown. Later clicks index into this same list.
     */
    private List<FilterWord> words;
    /**
     * Optional. When it is null, a row tap still closes the dialog but reports nothing.
     */
    private OnDislikeItemClick dislikeItemClick;

    public DislikeDialog(Context context, List<FilterWord> words) {
        super(context);
        this.words = words;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_dislike);

        // Names are added in the same order as words, so a ListView position indexes words
        // directly. For example, position 2 maps to words.get(2).
        List<String> names = new ArrayList<>();
        for (FilterWord word : words) {
            names.add(word.getName());
        }
        ListView listView = findViewById(R.id.dialog_dislike_lv);
        listView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (dislikeItemClick != null) {
                    dislikeItemClick.onItemClick(words.get(position));
                }
                // Dismisses whether or not a listener is set, so a choice always closes the
                // dialog.
                dismiss();
            }
        });
        // Cancel closes the dialog without calling the listener.
        findViewById(R.id.dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setOnDislikeItemClick(OnDislikeItemClick dislikeItemClick) {
        this.dislikeItemClick = dislikeItemClick;
    }

    public interface OnDislikeItemClick {
        void onItemClick(FilterWord filterWord);
    }
}
