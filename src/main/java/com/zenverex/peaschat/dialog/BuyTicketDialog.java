/*
 * Shows a purchase dialog for one of four item kinds, chosen by an integer type that newInstance
 * stores with a DogShopBean. onCreate reads both arguments, and convertView fills the name, image
 * and price from the part of the bean that matches the type. The plus and minus buttons change a
 * count, and the pay button multiplies that count by the unit price and opens a confirmation
 * dialog as a child fragment. Confirming sends a request through Retrofit and RxJava: type 1 goes
 * to buyGift, the other types go to buyDogTicket. A successful request notifies the optional
 * OnBuyClick listener and dismisses this dialog; some failure codes open WalletActivity instead.
 */
package com.zenverex.peaschat.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.dialog.ViewHolder;
import com.xg.xroot.http.BasePeasObserver;
import com.xg.xroot.http.SwitchSchedulers;
import com.xg.xroot.pic.glide.GlideUtils;
import com.xg.xroot.utils.ToastUtil;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.activity.WalletActivity;
import com.zenverex.peaschat.base.PeasBaseNiceDialog;
import com.zenverex.peaschat.bean.BaseBean;
import com.zenverex.peaschat.bean.BuyGiftBean;
import com.zenverex.peaschat.bean.DogShopBean;
import com.zenverex.peaschat.bean.ShitShieldBean;
import com.zenverex.peaschat.event.BuyTicketEvent;
import com.zenverex.peaschat.net.RetrofitFactory;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

/**
 * Extends PeasBaseNiceDialog, which supplies the addDisposable and startAnimActivity calls used by
 * the request callbacks below.
 */
public class BuyTicketDialog extends PeasBaseNiceDialog {

    private TextView mNumberTv;
    /**
     * Optional listener; each call site checks it for null, so without one a successful purchase
     * only dismisses the dialog.
     */
    private OnBuyClick buyClick;
    /**
     * Purchase count. It starts at 1, the reduce button keeps it at 1 or more, and the add button
     * has no upper limit.
     */
    private int number = 1;
    private ImageView mImageIv;
    private TextView mNameTv,mNormalPrice,mVipPrice;
    /**
     * buyType picks the branch: 0 uses the shop bean's own price, 1 the gift, 2 the shit entry and
     * 3 the shield entry; vipPrice is set only for type 1.
     */
    private int buyType,normalPrice,vipPrice;
    private boolean isVip;

    private DogShopBean.GiftBean expBean;
    private DogShopBean shopBean;
    private ShitShieldBean shitBean;
    private ShitShieldBean shieldBean;
    /**
     * Type and bean go into the arguments Bundle, which the framework restores when the fragment
     * is recreated, so onCreate can read them again.
     */
    public static BuyTicketDialog newInstance(int type,DogShopBean bean) {
        Bundle args = new Bundle();
        BuyTicketDialog dialog = new BuyTicketDialog();
        args.putInt("type", type);
        args.putParcelable("bean",bean);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // convertView dereferences shopBean without a check, so the dialog must be built through
        // newInstance with a non-null bean.
        Bundle b = getArguments();
        if (b != null) {
            buyType = b.getInt("type", 0);
            shopBean = b.getParcelable("bean");
        }
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_buy_ticket;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {

        mImageIv = holder.getView(R.id.dialog_gift_iv);
        mNameTv = holder.getView(R.id.dialog_gift_name);
        mNormalPrice = holder.getView(R.id.dialog_normal_price);
        mVipPrice = holder.getView(R.id.dialog_vip_price);
        mNumberTv = holder.getView(R.id.dialog_num_tv);

        // All three sub-beans are read whatever the type, but only the one that matches buyType is
        // used below.
        expBean = shopBean.getGift();
        shitBean =shopBean.getShit();
        shieldBean = shopBean.getShield();
        isVip = shopBean.isIs_vip();
        // Type 1 shows both prices, e.g. a normal price of 10 and a VIP price of 8 appear as the
        // labels "10 i豆币" and "VIP 8 i豆币".
        if(buyType == 1){
            normalPrice = expBean.getGift_price();
            vipPrice = expBean.getGift_vip_price();
            mNameTv.setText(expBean.getName());
            GlideUtils.glide(expBean.getImg(),mImageIv);
            mNormalPrice.setText(normalPrice+" i豆币");
            mVipPrice.setText("VIP "+vipPrice+" i豆币");
            mVipPrice.setVisibility(View.VISIBLE);
        }else if(buyType == 0){
            normalPrice = shopBean.getPrice();
            mNameTv.setText("邀请卡");
            mNormalPrice.setText(normalPrice+" i豆币");
            mVipPrice.setVisibility(View.GONE);
        }else if(buyType == 2){
            normalPrice = shitBean.getPrice();
            GlideUtils.glide(R.mipmap.icon_dog_shit,mImageIv);
            mNameTv.setText(shitBean.getName());
            mNormalPrice.setText(normalPrice+" i豆币");
            mVipPrice.setVisibility(View.GONE);
        }else if(buyType == 3){
            normalPrice = shieldBean.getPrice();
            GlideUtils.glide(R.mipmap.icon_dog_shield,mImageIv);
            mNameTv.setText(shieldBean.getName());
            mNormalPrice.setText(normalPrice+" i豆币");
            mVipPrice.setVisibility(View.GONE);
        }
        holder.setOnClickListener(R.id.dialog_reduce_iv, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops at 1 with a toast, so the count can never reach 0 or below.
                if (number <= 1) {
                    ToastUtil.toastSystemInfo("不能再减少了");
                } else {
                    number = number - 1;
                    mNumberTv.setText(String.valueOf(number));
                }
            }
        });

        holder.setOnClickListener(R.id.dialog_add_iv, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                number = number + 1;
                mNumberTv.setText(String.valueOf(number));
            }
        });

        holder.setOnClickListener(R.id.dialog_pay, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (buyType == 1) {
                    // Only type 1 has a VIP discount. Example: count 3, VIP user, vipPrice 8 gives
                    // "24"; a non-VIP user with normalPrice 10 gives "30".
                    int price = isVip ? vipPrice:normalPrice;
                    confirmExpBuyDialog(String.valueOf(number * price),
                            shopBean.getMsg2(), number);
               }else if(buyType == 0){
                    // The total is passed as a string because the confirmation dialogs take it
                    // only for display.
                    confirmBuyDialog(String.valueOf(number * normalPrice),
                            number, shopBean.getMsg1());
                } else if(buyType == 2){
                    confirmBuyShitDialog(String.valueOf(number * normalPrice),
                            number, shitBean.getMsg());
                }else if(buyType == 3){
                    confirmBuyShieldDialog(String.valueOf(number * normalPrice),
                            number, shieldBean.getMsg());
                }
            }
        });

        holder.setOnClickListener(R.id.dialog_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * UI type 0 is sent to the server as ticket type 1, while types 2 and 3 keep their own numbers
     * in the two methods below.
     */
    private void confirmBuyDialog(String price, int num, String msg) {
        ConfirmBuyDialog.newInstance(price, num, msg)
                .setOnCheckClick(new ConfirmBuyDialog.OnCheckClick() {
                    @Override
                    public void onBuyBack(View view, BaseNiceDialog baseNiceDialog) {
                        buyTicket(num, 1, getContext());
                        // The confirmation closes right away, but this dialog stays open until the
                        // request reports success or failure.
                        baseNiceDialog.dismiss();
                    }
                })
                .setMargin(30)
                .setOutCancel(false)
                .show(getChildFragmentManager());
    }

    private void confirmBuyShitDialog(String price, int num, String msg) {
        ConfirmBuyShitDialog.newInstance(price, num, msg)
                .setOnCheckClick(new ConfirmBuyShitDialog.OnCheckClick() {
                    @Override
                    public void onBuyBack(View view, BaseNiceDialog baseNiceDialog) {
                        buyTicket(num, 2, getContext());
                        baseNiceDialog.dismiss();
                    }
                })
                .setMargin(30)
                .setOutCancel(false)
                .show(getChildFragmentManager());
    }

    private void confirmBuyShieldDialog(String price, int num, String msg) {
        ConfirmBuyShieldDialog.newInstance(price, num, msg)
                .setOnCheckClick(new ConfirmBuyShieldDialog.OnCheckClick() {
                    @Override
                    public void onBuyBack(View view, BaseNiceDialog baseNiceDialog) {
                        buyTicket(num, 3, getContext());
                        baseNiceDialog.dismiss();
                    }
                })
                .setMargin(30)
                .setOutCancel(false)
                .show(getChildFragmentManager());
    }

    /**
     * The parameter order here is (price, msg, num), while newInstance takes (price, num, msg).
     */
    private void confirmExpBuyDialog(String price, String msg, int num) {
        ConfirmExpBuyDialog.newInstance(price,num, msg)
                .setOnCheckClick(new ConfirmExpBuyDialog.OnCheckClick() {
                    @Override
                    public void onBuyBack(View view, BaseNiceDialog baseNiceDialog) {
                        // Gift purchases are keyed by the gift id from expBean instead of a ticket
                        // type.
                        buyExp(expBean.getGift_id(),num, getContext());
                        baseNiceDialog.dismiss();
                    }
                })
                .setMargin(30)
                .setOutCancel(false)
                .show(getChildFragmentManager());
    }

    private void buyExp(String giftId, int number, Context context) {
        RetrofitFactory.getApiService()
                .buyGift(number, giftId)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<BuyGiftBean>(context) {
                    @Override
                    public void onSuccess(BuyGiftBean bean) {
                        if (buyClick != null) {
                            // The server message from BuyGiftBean goes to the listener, which
                            // decides what to show.
                            buyClick.onBuyExpSucBack(bean.getMsg());
                        }
                        dismiss();
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        // Registers the subscription with the base dialog so it can be tracked
                        // along with the dialog's lifetime.
                        addDisposable(disposable);
                    }

                    @Override
                    public void onFailure(int code,String msg) {
                        super.onFailure(-1,msg);
                        ToastUtil.toastSystemInfo(msg);
                        // Code 240 only shows the message and keeps this dialog open; any other
                        // failure code opens WalletActivity with type 1 and closes it.
                        if(code!=240) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("type",1);
                            startAnimActivity(WalletActivity.class,bundle);
                            dismiss();
                        }
                    }
                });
    }
    private void buyTicket(int number, int type, Context context) {
        RetrofitFactory.getApiService()
                .buyDogTicket(number,type)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<BaseBean>(context) {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        // Posts BuyTicketEvent on the default EventBus, so any subscriber can
                        // refresh whether or not a listener is set.
                        EventBus.getDefault().post(new BuyTicketEvent());
                        ToastUtil.toastSystemInfo("购买成功");
                        if (buyClick != null) {
                            buyClick.onBuyTicketSucBack();
                        }
                        dismiss();
                    }

                    @Override
                    public void onFailure(int code,String msg) {
                        super.onFailure(-1,msg);
                        ToastUtil.toastSystemInfo(msg);
                        // Unlike buyExp, only code 255 leads to WalletActivity; every other code
                        // just shows the message and leaves the dialog open.
                        if(code==255) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("type",1);
                            startAnimActivity(WalletActivity.class,bundle);
                            dismiss();
                        }
                    }
                    @Override
                    public void disposableBack(Disposable disposable) {
                        addDisposable(disposable);
                    }
                });
    }
    /**
     * Returns this so the listener can be chained after newInstance.
     */
    public BuyTicketDialog setOnBuyClick(OnBuyClick click) {
        this.buyClick = click;
        return this;
    }

    public interface OnBuyClick {
        /**
         * Called after a buyDogTicket request succeeds (types 0, 2 and 3), once the toast and
         * event have been posted.
         */
        void onBuyTicketSucBack();

        /**
         * Called after a successful buyGift request, with the server's message.
         */
        void onBuyExpSucBack(String msg);

        void onRechargeCheck(View view, BaseNiceDialog baseNiceDialog);
    }
}
