/*
 * Shows a list of DogSpecBean entries in a dialog. newInstance packs the list into the arguments
 * Bundle, onCreate reads it back into specBeans, and convertView binds the ListView and fills it
 * through initList. The cancel button only dismisses the dialog.
 */
package com.zenverex.peaschat.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.dialog.ViewHolder;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.adapter.DogImageListAdapter;
import com.zenverex.peaschat.bean.DogSpecBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 宠物图鉴
 */
public class DogImageListDialog extends BaseNiceDialog {

    private DogImageListAdapter listAdapter;


    private ListView mListLv;

    private List<DogSpecBean> specBeans;

    public interface OnCheckClick {
        void onSendBack(View view, BaseNiceDialog dialog);
    }

    private OnCheckClick click;

    /**
     * The raw cast needs the caller to pass an actual ArrayList; any other List implementation
     * fails here at runtime.
     */
    public static DogImageListDialog newInstance(List<DogSpecBean> list) {
        Bundle bundle = new Bundle();
        DogImageListDialog dialog = new DogImageListDialog();
        bundle.putParcelableArrayList("list", (ArrayList) list);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // specBeans stays null when no list was stored, and that null is handed to the adapter
            // unchanged.
            specBeans = bundle.getParcelableArrayList("list");
        }
    }

    @Override
    public void convertView(final ViewHolder holder, final BaseNiceDialog dialog) {

        mListLv = (ListView) holder.getView(R.id.dialog_list_lv);

        initList(specBeans);

        //取消
        holder.setOnClickListener(R.id.dialog_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * The first call creates the adapter and attaches it to the ListView. Later calls keep the
     * same adapter and pass it the new list through notifyChanged instead of building a new one.
     */
    private void initList(List<DogSpecBean> list){
        if(listAdapter == null){
            listAdapter = new DogImageListAdapter(list);
            mListLv.setAdapter(listAdapter);
        }else {
            listAdapter.notifyChanged(list);
        }

    }

    public DogImageListDialog setOnCheckClick(OnCheckClick click) {
        this.click = click;
        return this;
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_dog_image_list;
    }

}
