/*
 * Shows one or two dogs described by a CustomPushBean under a title and description, and forwards
 * the confirm button to an OnCheckClick listener. newInstance packs the title, text and bean into
 * the arguments and onCreate unpacks them. convertView then looks up the views, picks the one-dog
 * or two-dog layout from the size of the dog list, and fills each side through setDogShow.
 * setDogShow reads leftDogBean or rightDogBean, so those fields must be assigned before it is
 * called.
 */
package com.zenverex.peaschat.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.dialog.ViewHolder;
import com.xg.xroot.pic.glide.GlideUtils;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.bean.CustomPushBean;
import com.zenverex.peaschat.bean.DogInfoBean;

public class DogUpgradeDialog extends BaseNiceDialog {

    private LinearLayout mRightLl;
    private TextView mTitleTv, mSpecTv, mSureTv;
    private ImageView mLeftIv, mRightIv, mCenterIv;
    /**
     * Default to an empty string when an argument key is missing, but stay null if there are no
     * arguments at all.
     */
    private String title, content;
    private DogInfoBean leftDogBean, rightDogBean;
    private CustomPushBean pushBean;
    private TextView mLeftName, mRightName, mLeftLevel, mRightLevel;
    private OnCheckClick click;

    public static DogUpgradeDialog newInstance(String title, String spec, CustomPushBean dogInfoBean) {
        Bundle args = new Bundle();
        DogUpgradeDialog fragment = new DogUpgradeDialog();
        args.putString("title", title);
        args.putString("content", spec);
        args.putParcelable("bean", dogInfoBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            title = bundle.getString("title", "");
            content = bundle.getString("content", "");
            pushBean = bundle.getParcelable("bean");
        }
    }

    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
        mRightLl = holder.getView(R.id.dialog_dog_right_ll);
        mTitleTv = holder.getView(R.id.dialog_dog_title);
        mLeftIv = holder.getView(R.id.dialog_dog_left_iv);
        mRightIv = holder.getView(R.id.dialog_dog_right_iv);
        mCenterIv = holder.getView(R.id.dialog_dog_center_iv);
        mLeftName = holder.getView(R.id.dialog_dog_left_name);
        mRightName = holder.getView(R.id.dialog_dog_right_name);
        mLeftLevel = holder.getView(R.id.dialog_dog_left_level);
        mRightLevel = holder.getView(R.id.dialog_dog_right_level);
        mSpecTv = holder.getView(R.id.dialog_dog_spec);
        mSureTv = holder.getView(R.id.dialog_dog_sure_tv);

        mTitleTv.setText(title);
        mSpecTv.setText(content);
        // Without a push bean, the title and description still show, but the button text, images
        // and dog sections keep their layout defaults.
        if (pushBean != null) {
            mSureTv.setText(pushBean.getButton_content());
            // A single dog hides the right column, the center image and the description. Any other
            // size takes the first two entries, so in that branch the list must hold at least two
            // dogs.
            if (pushBean.getDogs().size() == 1) {
                mRightLl.setVisibility(View.GONE);
                mCenterIv.setVisibility(View.GONE);
                mSpecTv.setVisibility(View.GONE);
                leftDogBean = pushBean.getDogs().get(0);
                setDogShow(1);
            } else {
                leftDogBean = pushBean.getDogs().get(0);
                rightDogBean = pushBean.getDogs().get(1);
                setDogShow(1);
                setDogShow(2);
                mRightLl.setVisibility(View.VISIBLE);
                mCenterIv.setVisibility(View.VISIBLE);
                mSpecTv.setVisibility(View.VISIBLE);
            }
        }


        holder.setOnClickListener(R.id.dialog_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Confirm only notifies the listener and leaves closing to it, while the cancel button
        // above dismisses directly.
        holder.setOnClickListener(R.id.dialog_dog_sure_tv, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (click != null) {
                    click.onSureBack(v, dialog);
                }
            }
        });
    }

    /**
     * Type 1 fills the left column and any other value fills the right one. The level reads "Lv."
     * plus the grade, so grade 4 gives "Lv.4"; a grade of -1 is first written as "Lv.-1" and then
     * replaced by the random-reward label.
     */
    private void setDogShow(int type) {
        if (type == 1) {
            GlideUtils.glide(leftDogBean.getImg(), mLeftIv);
            mLeftName.setText(leftDogBean.getName());
            mLeftLevel.setText("Lv." + leftDogBean.getGrade());
            if (leftDogBean.getGrade() == -1) {
                mLeftLevel.setText("随机奖励");
            }
        } else {
            GlideUtils.glide(rightDogBean.getImg(), mRightIv);
            mRightName.setText(rightDogBean.getName());
            mRightLevel.setText("Lv." + rightDogBean.getGrade());
            if (rightDogBean.getGrade() == -1) {
                mRightLevel.setText("随机奖励");
            }
        }
    }

    public DogUpgradeDialog setOnCheckClick(OnCheckClick click) {
        this.click = click;
        return this;
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_dog_upgrade;
    }

    public interface OnCheckClick {
        void onSureBack(View view, BaseNiceDialog dialog);
    }
}
