/*
 * Shows a rule title and its description, both passed as strings through the arguments. A confirm
 * button closes the dialog.
 */
package com.zenverex.peaschat.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.dialog.ViewHolder;
import com.zenverex.peaschat.R;

public class TestTipsDialog extends BaseNiceDialog {

    private String ruleTitle;
    private String ruleSpec;
    private NameClick nameClick;

    public static TestTipsDialog newInstance(String rulerTitle, String spec) {
        Bundle bundle = new Bundle();
        TestTipsDialog dialog = new TestTipsDialog();
        bundle.putString("title", rulerTitle);
        bundle.putString("spec",spec);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // getString with a default yields "" when the key is missing or holds null. For
            // example, newInstance(null, spec) still gives an empty title here.
            ruleTitle = bundle.getString("title", "");
            ruleSpec = bundle.getString("spec","");
        }
    }

    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {


        // A fixed suffix is appended to the title, so an empty title shows only the suffix.
        holder.setText(R.id.dialog_title,ruleTitle+"任务详情");
        holder.setText(R.id.dialog_spec,ruleSpec);
        holder.setOnClickListener(R.id.dialog_confirm_bt, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * Stores the listener and returns this so the call can be chained before show.
     */
    public TestTipsDialog setOnNormalClick(NameClick nameClick) {
        this.nameClick = nameClick;
        return this;
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_test_tips;
    }

    public interface NameClick {
        void onNameBack(View view, BaseNiceDialog dialog);
    }
}
