/*
 * Shows a shop sheet with four buyable items (an experience gift, a card, and two items read as
 * ShitShieldBean) plus the user's gold balance, and hands every purchase or recharge tap to a
 * caller-supplied OnCheckClick. The shop data travels as a Parcelable in the fragment arguments:
 * newInstance stores it, onCreate reads it back, and convertView binds it to the views once the
 * layout exists. Only the close button acts on its own; buying and recharging depend entirely on
 * the listener, which receives the dialog so it can dismiss or keep it.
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
import com.zenverex.peaschat.base.PeasBaseNiceDialog;
import com.zenverex.peaschat.bean.DogShopBean;
import com.zenverex.peaschat.bean.ShitShieldBean;

public class DogShopDialog extends PeasBaseNiceDialog {

    private TextView mShitBuy, mShieldBuy, mExpBuy;
    /**
     * Read from the arguments in onCreate; stays null when there are no arguments, and then
     * convertView leaves every text view as the layout defines it.
     */
    private DogShopBean shopBean;
    private DogShopBean.GiftBean expBean;
    private ShitShieldBean shitBean, shieldBean;
    /**
     * Set through setOnCheckClick; while null, every button except close does nothing when tapped.
     */
    private OnCheckClick click;
    private ImageView mExpImg;
    private TextView mExpName, mExpNormalPrice, mExpVipPrice;

    private TextView mShitName, mShitPrice;

    private TextView mShieldName, mShieldPrice;

    private TextView mCardName, mCardPrice, mCardBuy;

    /**
     * Keeping the bean in the arguments rather than a plain field lets Android hand it back when
     * the fragment is recreated.
     */
    public static DogShopDialog newInstance(DogShopBean shopBean) {
        Bundle args = new Bundle();
        DogShopDialog fragment = new DogShopDialog();
        args.putParcelable("bean", shopBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            shopBean = bundle.getParcelable("bean");
        }
    }

    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
        mExpImg = holder.getView(R.id.dialog_exp_image);
        mExpName = holder.getView(R.id.dialog_exp_name);
        mExpNormalPrice = holder.getView(R.id.dialog_exp_normal_price);
        mExpVipPrice = holder.getView(R.id.dialog_exp_vip_price);
        mExpBuy = holder.getView(R.id.dialog_exp_bug);

        mCardName = holder.getView(R.id.dialog_card_name);
        mCardPrice = holder.getView(R.id.dialog_card_price);
        mCardBuy = holder.getView(R.id.dialog_card_buy);

        mShitName = holder.getView(R.id.dialog_shit_name);
        mShitPrice = holder.getView(R.id.dialog_shit_price);
        mShitBuy = holder.getView(R.id.dialog_shit_buy);

        mShieldName = holder.getView(R.id.dialog_shield_name);
        mShieldPrice = holder.getView(R.id.dialog_shield_price);
        mShieldBuy = holder.getView(R.id.dialog_shield_bug);

        // The gift, shit and shield sub-objects are dereferenced without checks of their own, so a
        // non-null shopBean must carry all three.
        if (shopBean != null) {
            expBean = shopBean.getGift();
            shitBean = shopBean.getShit();
            shieldBean = shopBean.getShield();
            // Balance and card price come straight from the top-level bean; the card has no
            // sub-object of its own.
            holder.setText(R.id.dialog_dot_number, "剩余i豆币：" + shopBean.getGold_num());
            mCardPrice.setText(shopBean.getPrice() + " i豆币");

            GlideUtils.glideNoCenter(expBean.getImg(), mExpImg);
            mExpName.setText(expBean.getName());
            mExpNormalPrice.setText(expBean.getGift_price() + " i豆币");
            mExpVipPrice.setText("VIP " + expBean.getGift_vip_price() + " i豆币");
            mShitName.setText(shitBean.getName());
            mShitPrice.setText(shitBean.getPrice() + "i豆币");
            mShieldName.setText(shieldBean.getName());
            mShieldPrice.setText(shieldBean.getPrice() + "i豆币");
        }

        // Close dismisses directly and does not notify the listener.
        holder.setOnClickListener(R.id.dialog_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        holder.setOnClickListener(R.id.dialog_recharge_tv, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (click != null) {
                    click.onRechargeCheck(v, dialog);
                }
            }
        });

        // Each buy button tells the listener which item was chosen only through the callback
        // method it calls; no price or id is passed along.
        holder.setOnClickListener(R.id.dialog_card_buy, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (click != null)
                    click.onCardBuy(v, dialog);
            }
        });

        holder.setOnClickListener(R.id.dialog_exp_bug, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (click != null)
                    click.onExpBuy(v, dialog);
            }
        });

        holder.setOnClickListener(R.id.dialog_shit_buy, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (click != null) {
                    click.onShitBuy(v, dialog);
                }
            }
        });
        holder.setOnClickListener(R.id.dialog_shield_bug, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (click != null) {
                    click.onShieldBuy(v, dialog);
                }
            }
        });
    }

    private void confirmBuyDialog(String price, final int type) {

    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_dog_shop;
    }

    /**
     * Returns this so it can be chained after newInstance; set it before the dialog is shown so
     * that taps are delivered.
     */
    public DogShopDialog setOnCheckClick(OnCheckClick click) {
        this.click = click;
        return this;
    }

    /**
     * Callbacks for the shop's buttons; the button callbacks receive the tapped view and the
     * hosting dialog.
     */
    public interface OnCheckClick {
        void onRechargeCheck(View view, BaseNiceDialog dialog);

        void onCardBuy(View view, BaseNiceDialog dialog);

        void onExpBuy(View view, BaseNiceDialog dialog);

        void onShitBuy(View view, BaseNiceDialog dialog);

        void onShieldBuy(View view, BaseNiceDialog dialog);

        void onBuyTicketSuc();

    }

}
