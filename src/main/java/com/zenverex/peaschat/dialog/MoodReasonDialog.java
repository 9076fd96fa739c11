/*
 * Shows one question's title and icon, with its reason choices in a ListView through
 * MoodReasonAdapter. Picking a reason forwards the chosen child and the dialog to the ReasonClick
 * listener; unlike the mood choice, no question id is passed. The QuestionBean comes through the
 * arguments bundle. onCreate splits it into parentBean and childrenBeans, and convertView and
 * initList use them in that order.
 */
package com.zenverex.peaschat.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.dialog.ViewHolder;
import com.xg.xroot.pic.glide.GlideUtils;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.adapter.MoodReasonAdapter;
import com.zenverex.peaschat.bean.QuestionBean;
import com.zenverex.peaschat.bean.QuestionChildrenBean;
import com.zenverex.peaschat.bean.QuestionParentBean;

import java.util.List;

public class MoodReasonDialog extends BaseNiceDialog {
    private QuestionParentBean parentBean;
    private List<QuestionChildrenBean> childrenBeans;
    private QuestionBean questionBean;

    private TextView mNameTv;
    private ImageView mImageGv;
    private ListView listView;
    private MoodReasonAdapter reasonAdapter;
    private ReasonClick reasonClick;

    public static MoodReasonDialog newInstance(QuestionBean bean){
        Bundle bundle = new Bundle();
        MoodReasonDialog dialog = new MoodReasonDialog();
        bundle.putParcelable("bean",bean);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if(bundle!=null){
            questionBean = bundle.getParcelable("bean");
            if(questionBean!=null){
                parentBean = questionBean.getParent();
                childrenBeans = questionBean.getChildren();
            }
        }
    }

    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
        mImageGv = holder.getView(R.id.dialog_image);
        mNameTv = holder.getView(R.id.dialog_name);
        listView = holder.getView(R.id.dialog_reason_lv);

        // parentBean is read with no check, so the bean passed to newInstance needs a parent.
        mNameTv.setText(parentBean.getTitle());
        // GlideUtils loads the parent's icon into the image view.
        GlideUtils.glide(parentBean.getIcon(),mImageGv);

        initList(childrenBeans,dialog);

        holder.setOnClickListener(R.id.dialog_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * Builds the adapter once and passes later lists to notifyChanged, so one adapter stays
     * attached to the ListView. The item listener is set again on each call with the current
     * dialog.
     */
    private void initList(List<QuestionChildrenBean> list, final BaseNiceDialog dialog) {
        if(reasonAdapter==null){
            reasonAdapter = new MoodReasonAdapter(list);
            listView.setAdapter(reasonAdapter);
        }else{
            reasonAdapter.notifyChanged(list);
        }

        reasonAdapter.setItemManageListener(new MoodReasonAdapter.OnReasonItemChoose() {
            @Override
            public void onNameCheck(View view, QuestionChildrenBean dbBean, int position) {
                if(reasonClick!=null){
                    // The dialog stays open after a pick; the listener receives it and must
                    // dismiss it if needed.
                    reasonClick.onReasonChooseBack(view,dbBean,dialog);
                }
            }
        });
    }

    /**
     * Stores the reason listener and returns this for chaining.
     */
    public MoodReasonDialog setOnNormalClick(ReasonClick reasonClick){
        this.reasonClick = reasonClick;
        return this;
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_mood_reason;
    }

    public interface ReasonClick{
        void onReasonChooseBack(View view, QuestionChildrenBean dbBean, BaseNiceDialog dialog);
    }
}
