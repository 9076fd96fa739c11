/*
 * Shows the toast title and message of a QuestionBean, with a cancel button that closes the dialog
 * and an add button that reports to an AddGroupClick listener. The bean travels in the arguments
 * bundle under "bean". onCreate reads it and also keeps its parent and children, but convertView
 * reads only the two toast fields.
 */
package com.zenverex.peaschat.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.dialog.ViewHolder;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.bean.QuestionBean;
import com.zenverex.peaschat.bean.QuestionChildrenBean;
import com.zenverex.peaschat.bean.QuestionParentBean;

import java.util.List;

public class JoinGroupDialog extends BaseNiceDialog {

    private QuestionParentBean parentBean;
    private List<QuestionChildrenBean> childrenBeans;
    private QuestionBean questionBean;
    private TextView mSpecTv,mNameTv;
    private AddGroupClick groupClick;

    public static JoinGroupDialog newInstance(QuestionBean bean){
        Bundle bundle = new Bundle();
        JoinGroupDialog dialog = new JoinGroupDialog();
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
        mSpecTv = holder.getView(R.id.dialog_spec);
        mNameTv = holder.getView(R.id.dialog_name);

        // questionBean is read with no null check, so the dialog must come from newInstance with a
        // non-null bean, or this line throws.
        mNameTv.setText(questionBean.getToast_title());
        mSpecTv.setText(questionBean.getToast_msg());
        holder.setOnClickListener(R.id.dialog_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel closes the dialog without involving the listener.
                dismiss();
            }
        });
        holder.setOnClickListener(R.id.dialog_add, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The add tap does not close the dialog; the listener receives the dialog and
                // decides whether to dismiss it.
                if(groupClick!=null)
                    groupClick.onAddGroupCheck(view, dialog);
            }
        });
    }

    /**
     * Chainable setter; the listener is not kept in the arguments, so set it on each new instance
     * before showing.
     */
    public JoinGroupDialog setOnGroupAddClick(AddGroupClick groupClick){
        this.groupClick = groupClick;
        return this;
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_join_group;
    }

    public interface AddGroupClick{
        void onAddGroupCheck(View view, BaseNiceDialog dialog);
    }
}
