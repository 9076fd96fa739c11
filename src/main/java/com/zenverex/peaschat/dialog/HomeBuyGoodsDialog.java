/*
 * Shows a purchase summary for one shop tier and forwards the buy tap to a caller. newInstance
 * stores the ShopGearBean as a Parcelable and the goods name as a string. onCreate reads both
 * back, and convertView fills the image, name, description, price and optional bean bonus from
 * them. The dialog does not buy anything itself: the buy button passes the bean's furniture image
 * id and the dialog to OnCheckClick.
 */
package com.zenverex.peaschat.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.dialog.ViewHolder;
import com.xg.xroot.pic.glide.GlideUtils;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.bean.ShopGearBean;

/**
 * 购买商品
 */
public class HomeBuyGoodsDialog extends BaseNiceDialog {

    /**
     * data
     */
    private ShopGearBean gearBean;
    /**
     * Receives the buy tap. If it is null, tapping buy does nothing.
     */
    private OnCheckClick click;
    /**
     * Passed in separately, because the name shown comes from this argument and not from the bean.
     */
    private String goodsName;

    /**
     * view
     */
    private RoundedImageView mHeadIv;
    private TextView mNameTv, mSpecTv, mPearNum, mMoneyTv;
    private LinearLayout mPearLl;

    /**
     * 静态创建类
     */
    public static HomeBuyGoodsDialog newInstance(ShopGearBean gearBean, String goodsName) {
        Bundle bundle = new Bundle();
        HomeBuyGoodsDialog instance = new HomeBuyGoodsDialog();
        bundle.putParcelable("bean", gearBean);
        bundle.putString("goodsName", goodsName);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (null != bundle) {
            gearBean = bundle.getParcelable("bean");
            goodsName = bundle.getString("goodsName", "");
        }
    }

    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {

        mHeadIv = holder.getView(R.id.dialog_image_iv);
        mNameTv = holder.getView(R.id.dialog_name_tv);
        mSpecTv = holder.getView(R.id.dialog_spec_tv);
        mPearLl = holder.getView(R.id.dialog_pear_ll);
        mPearNum = holder.getView(R.id.dialog_pear_num);
        mMoneyTv = holder.getView(R.id.dialog_money_tv);


        // Without a bean every field keeps its layout default, but cancel still works.
        if (null != gearBean) {
            GlideUtils.glide(gearBean.getImg(), mHeadIv);
            mNameTv.setText(goodsName);
            mSpecTv.setText(gearBean.getDesc());
            // The price is shown as String.valueOf of its value, with no formatting.
            mMoneyTv.setText(String.valueOf(gearBean.getPrice()));

            // The bonus row appears only for a positive bean count, shown with a plus sign. For
            // example, 5 shows "+5", and 0 or a negative value hides the row.
            if (gearBean.getBean_num() > 0) {
                mPearNum.setText("+" + gearBean.getBean_num());
                mPearLl.setVisibility(View.VISIBLE);
            } else {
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
                // Buying needs both a callback and a bean. The furniture image id is sent as the
                // goods id, and the dialog stays open for the callback to close.
                if (null != click && null != gearBean) {
                    click.onBuyCheck(v, gearBean.getFurniture_img_id(), dialog);
                }
            }
        });
    }

    public HomeBuyGoodsDialog setOnCheckClick(OnCheckClick click) {
        this.click = click;
        return this;
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_home_buy_goods;
    }

    public interface OnCheckClick {
        void onBuyCheck(View view, String goodsId, BaseNiceDialog dialog);
    }
}
