/*
 * Shows how much experience the user earned, taken from a parcelled DogExpNumberBean, with one
 * button that either offers to double it by watching a video or just confirms. Button and cancel
 * taps go to an ExpClick callback together with the current type and the dialog, so the caller
 * decides what happens next. When an AfterAddExpEvent arrives, the shown amount is replaced by the
 * doubled value and the button goes back to the confirm state.
 */
package com.zenverex.peaschat.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.dialog.ViewHolder;
import com.xg.xroot.utils.LogCat;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.base.PeasEventNiceDialog;
import com.zenverex.peaschat.bean.DogExpNumberBean;
import com.zenverex.peaschat.event.AfterAddExpEvent;

import org.greenrobot.eventbus.Subscribe;

public class ExperienceGetDialog extends PeasEventNiceDialog {

    /**
     * Mirrors the bean's allow_rd flag: 1 shows the watch-video-to-double offer, and any other
     * value shows a plain confirm. It is reset to 0 once the doubled amount arrives.
     */
    private int currentType;
    private String expNumber;
    private TextView mExpShowTv;
    private ImageView mVideoIv;
    private TextView mBtnText;
    private ExpClick expClick;
    private DogExpNumberBean numberBean;

    //经验值获取
    public static ExperienceGetDialog newInstance(DogExpNumberBean number) {
        Bundle args = new Bundle();
        ExperienceGetDialog fragment = new ExperienceGetDialog();
        args.putParcelable("bean",number);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null){
            numberBean = arguments.getParcelable("bean");
        }
    }

    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
        mExpShowTv = holder.getView(R.id.dialog_exp_number_tv);
        mVideoIv = holder.getView(R.id.dialog_video_iv);
        mBtnText = holder.getView(R.id.dialog_btn_text);
        // numberBean is set only from the "bean" argument read in onCreate, so the dialog must be
        // built through newInstance with a non-null bean or this line throws.
        currentType = numberBean.getAllow_rd(); //0为默认  不可以看广告
        expNumber = numberBean.getExp();

        setTextShow(currentType);
        mExpShowTv.setText(expNumber + " EXP");

        holder.setOnClickListener(R.id.dialog_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (expClick != null){
                    expClick.onCancelBack(v,dialog);
                }
            }
        });

        holder.setOnClickListener(R.id.dialog_btn_ll, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (expClick != null){
                    // currentType is passed along so the caller can tell an ad request (1) from a
                    // plain confirm (any other value).
                    expClick.onLookAdBack(v,currentType,dialog);
                }
            }
        });
    }

    //看广告的回调
    @Subscribe
    public void onEventMainThread(AfterAddExpEvent event) {
        LogCat.e("======加倍后的  经验  回调=======");
        expNumber = event.getAfterExp();
        // Setting 0 blocks a second doubling: the next tap reports type 0 and the video icon is
        // hidden. mExpShowTv must already have been bound by convertView.
        currentType = 0;
        mExpShowTv.setText(expNumber + " EXP");
        setTextShow(currentType);
    }

    private void setTextShow(int type){
        if (type == 1){
            mVideoIv.setVisibility(View.VISIBLE);
            mBtnText.setText("观看视频翻倍");
        }else {
            mVideoIv.setVisibility(View.GONE);
            mBtnText.setText("确定");
        }
    }

    public ExperienceGetDialog setOnNormalClick(ExpClick expClick) {
        this.expClick = expClick;
        return this;
    }

    public interface ExpClick{
        void onLookAdBack(View view, int type, BaseNiceDialog dialog);

        void onCancelBack(View view,BaseNiceDialog dialog);
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_experience_get;
    }
}
