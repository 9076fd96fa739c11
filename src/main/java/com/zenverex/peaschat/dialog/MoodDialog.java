/*
 * Shows a question and its answer choices. The parent bean's title and two descriptions fill the
 * header, and the child beans fill a ListView through MoodAdapter. Picking an item forwards the
 * chosen child, the parent's question id and the dialog to the MoodClick listener, while cancel
 * just closes the dialog. The QuestionBean arrives through the arguments bundle, and onCreate
 * splits it into parentBean and childrenBeans, which convertView and initList read afterwards.
 */
package com.zenverex.peaschat.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.dialog.ViewHolder;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.adapter.MoodAdapter;
import com.zenverex.peaschat.bean.QuestionBean;
import com.zenverex.peaschat.bean.QuestionChildrenBean;
import com.zenverex.peaschat.bean.QuestionParentBean;
import com.zenverex.peaschat.bean.UserCouponBean;

import java.util.List;

public class MoodDialog extends BaseNiceDialog {
    private QuestionParentBean parentBean;
    private List<QuestionChildrenBean> childrenBeans;
    private QuestionBean questionBean;

    private TextView mTitleTv,mSpecTv,mTipsTv;
    private ListView listView;
    private MoodAdapter moodAdapter;

    private MoodClick moodClick;

    public static MoodDialog newInstance(QuestionBean bean){
        Bundle bundle = new Bundle();
        MoodDialog dialog = new MoodDialog();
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
        mTitleTv = holder.getView(R.id.dialog_title);
        mSpecTv = holder.getView(R.id.dialog_spec);
        mTipsTv = holder.getView(R.id.dialog_tips);
        listView = holder.getView(R.id.dialog_mood_lv);

        // parentBean is read with no check, so newInstance must receive a bean whose parent is
        // set.
        mTitleTv.setText(parentBean.getTitle());
        mSpecTv.setText(parentBean.getDesc1());
        mTipsTv.setText(parentBean.getDesc2());

        initList(childrenBeans,dialog);

        holder.setOnClickListener(R.id.dialog_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * The first call creates the adapter and attaches it. Later calls hand the new list to
     * notifyChanged, so repeated convertView calls reuse one adapter. The item listener is set
     * again on every call and captures that call's dialog.
     */
    private void initList(List<QuestionChildrenBean> list, final BaseNiceDialog dialog) {
        if(moodAdapter==null){
            moodAdapter = new MoodAdapter(list);
            listView.setAdapter(moodAdapter);
        }else{
            moodAdapter.notifyChanged(list);
        }

        moodAdapter.setItemManageListener(new MoodAdapter.OnMoodItemChoose() {
            @Override
            public void onMoodCheck(View view, QuestionChildrenBean dbBean, int position) {
                if(moodClick!=null){
                    // The id comes from the parent, not from the chosen child, so the listener
                    // learns which question the answer belongs to.
                    moodClick.onMoodChooseBack(view,dbBean,parentBean.getQuestion_id(),dialog);
                }
            }
        });
    }

    /**
     * Shows a ConfirmCouponDialog for the given coupon as a bottom sheet that closes on an outside
     * touch. It goes through the child fragment manager, so it is nested under this dialog. Its
     * confirm callback has an empty body.
     */
    private void confirmCouponDialog(UserCouponBean bean, BaseNiceDialog dialog){
        ConfirmCouponDialog.newInstance(bean).setOnBuyClick(new ConfirmCouponDialog.OnBuyClick() {
            @Override
            public void onConfirmBack(View view, int position, BaseNiceDialog dialog) {

            }
        }).setShowBottom(true).setOutCancel(true).show(getChildFragmentManager());
    }

    /**
     * Stores the mood listener and returns this for chaining.
     */
    public MoodDialog setOnNormalClick(MoodClick moodClick){
        this.moodClick = moodClick;
        return this;
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_mood;
    }

    public interface MoodClick{
        void onMoodChooseBack(View view, QuestionChildrenBean dbBean, String questionId, BaseNiceDialog dialog);
    }
}
