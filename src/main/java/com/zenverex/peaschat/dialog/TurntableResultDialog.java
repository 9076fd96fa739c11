/*
 * Shows one spin result: the prize image and two messages from the bean. The button reads as a
 * watch-video offer for type 4 and as a plain confirm otherwise. The close button and the main
 * button both only pass the result type and this dialog to ResultClick. The dialog never dismisses
 * itself on these taps, so the listener has to, and with no listener the taps do nothing.
 */
package com.zenverex.peaschat.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.dialog.ViewHolder;
import com.xg.xroot.pic.glide.GlideUtils;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.bean.TableResultBean;

/**
 * Description :  转盘结果
 */
public class TurntableResultDialog extends BaseNiceDialog {


    private ResultClick resultClick;
    private ImageView mImageIv;
    private TextView mTitleTv;
    private TextView mSpecTv;
    private ImageView mVideoIv;
    private TextView mBtnText;
    /**
     * Read in onCreate. convertView uses it without a null check, so newInstance needs a non-null
     * bean.
     */
    private TableResultBean resultBean;


    public static TurntableResultDialog newInstance(TableResultBean ben) {
        Bundle args = new Bundle();
        TurntableResultDialog dialog = new TurntableResultDialog();
        args.putParcelable("bean", ben);
        dialog.setArguments(args);
        return dialog;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle!=null){
            resultBean = bundle.getParcelable("bean");
        }
    }

    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
        mImageIv = (ImageView) holder.getView(R.id.dialog_result_iv);
        mTitleTv = (TextView) holder.getView(R.id.dialog_result_title);
        mSpecTv = (TextView) holder.getView(R.id.dialog_spec_tv);
        mVideoIv = (ImageView) holder.getView(R.id.dialog_video_iv);
        mBtnText = (TextView) holder.getView(R.id.dialog_btn_text);

        GlideUtils.glideNoCenter(resultBean.getPrize_img(),mImageIv);
        mTitleTv.setText(resultBean.getMsg1());
        mSpecTv.setText(resultBean.getMsg2());

        // Type 4 switches the button to the video offer and shows the video icon; every other type
        // gets 确定 with the icon hidden.
        if (resultBean.getType() == 4){
            mBtnText.setText("观看视频可获得奖励翻倍");
            mVideoIv.setVisibility(View.VISIBLE);
        }else{
            mBtnText.setText("确定");
            mVideoIv.setVisibility(View.GONE);
        }

        holder.setOnClickListener(R.id.dialog_cancel,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Sends the result's own type, so the listener can tell a closed video
                        // offer (type 4) from other results.
                        if (resultClick!=null){
                            resultClick.onCancelBack(v,resultBean.getType(),dialog);
                        }
                    }
                });
        holder.setOnClickListener(R.id.dialog_btn_ll,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (resultClick!=null){
                            resultClick.onBtnBack(v,resultBean.getType(),dialog);
                        }
                    }
                });
    }

    /**
     * Returns this so the call can be chained before show.
     */
    public TurntableResultDialog setOnNormalClick(ResultClick normalClick) {
        this.resultClick = normalClick;
        return this;
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_turntable_result;
    }

    /**
     * In both callbacks, type is the result's type from the bean, and dialog is this dialog for
     * the listener to dismiss.
     */
    public interface ResultClick {
        void onCancelBack(View v,int type, BaseNiceDialog dialog);
        void onBtnBack(View v,int type, BaseNiceDialog dialog);
    }

}
