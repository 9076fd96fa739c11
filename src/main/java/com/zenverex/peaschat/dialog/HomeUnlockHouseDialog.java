/*
 * Confirms buying a house for a room, using the RoomListBean passed to newInstance as a
 * Parcelable. convertView fills the image, name, description and price from that bean, and shows
 * the bonus row only when the bean count is positive. The buy tap goes to the optional
 * OnCheckClick, which decides whether to dismiss; cancel just closes the dialog.
 */
package com.zenverex.peaschat.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.dialog.ViewHolder;
import com.xg.xroot.pic.glide.GlideUtils;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.bean.RoomListBean;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * @des: 解锁房子
 */
public class HomeUnlockHouseDialog extends BaseNiceDialog {

    private CircleImageView mHeadIv;
    private TextView mNameTv;
    private TextView mSpecTv;
    private TextView mPearTv;
    private LinearLayout mPearLl;
    private TextView mPriceTv;
    /**
     * Read from the arguments in onCreate; stays null if there are no arguments, in which case the
     * views keep their layout content.
     */
    private RoomListBean listBean;

    public static HomeUnlockHouseDialog newInstance(RoomListBean listBean) {
        Bundle args = new Bundle();
        HomeUnlockHouseDialog fragment = new HomeUnlockHouseDialog();
        // The bean must be Parcelable to go into the arguments; onCreate reads it back under the
        // same key.
        args.putParcelable("bean", listBean);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (null != bundle) {
            listBean = bundle.getParcelable("bean");
        }
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_home_unlock_house;
    }

    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
        mHeadIv = holder.getView(R.id.dialog_head_iv);
        mNameTv = holder.getView(R.id.dialog_room_name);
        mSpecTv = holder.getView(R.id.dialog_room_spec);
        mPearTv = holder.getView(R.id.dialog_pear_tv);
        mPearLl = holder.getView(R.id.dialog_pear_ll);
        mPriceTv = holder.getView(R.id.dialog_price_tv);
        if (null != listBean) {
            GlideUtils.glide(listBean.getImg(), mHeadIv);
            mNameTv.setText(listBean.getName());
            mSpecTv.setText(listBean.getDesc());
            mPriceTv.setText(listBean.getPrice());
            // The bonus row appears only for a positive count, e.g. 5 shows "+5"; zero or less
            // hides the row and frees its space with GONE.
            if(listBean.getBean_num()>0){
                mPearLl.setVisibility(View.VISIBLE);
                mPearTv.setText("+"+ listBean.getBean_num());
            }else {
                mPearLl.setVisibility(View.GONE);
            }
        }
        holder.setOnClickListener(R.id.dialog_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        holder.setOnClickListener(R.id.dialog_buy, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (click != null) {
                    // Buying does not close this dialog; the listener receives it and decides.
                    click.onBuyBack(v, dialog);
                }
            }
        });
    }

    private OnCheckClick click;

    public HomeUnlockHouseDialog setOnCheckClick(OnCheckClick click) {
        this.click = click;
        return this;
    }

    public interface OnCheckClick {
        void onBuyBack(View view, BaseNiceDialog dialog);
    }
}
