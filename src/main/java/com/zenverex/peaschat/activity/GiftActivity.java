/*
 * Shows the user's gift catalogue and lets them buy a gift from it. init asks GiftPresenter for
 * the list, and getListSuc hands it to initList. initList fills the ListView through
 * GiftOutAdapter and opens BuyGiftDialog when a gift is picked. The dialog's buy callback calls
 * buyGift, and the presenter answers with buySuc or buyFail. The type extra read in init decides
 * whether the screen closes itself after a successful purchase.
 */
package com.zenverex.peaschat.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.utils.LogCat;
import com.xg.xroot.utils.ToastUtil;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.adapter.GiftOutAdapter;
import com.zenverex.peaschat.base.BaseMvpActivity;
import com.zenverex.peaschat.bean.BuyGiftBean;
import com.zenverex.peaschat.bean.GiftListBean;
import com.zenverex.peaschat.bean.GiftsBean;
import com.zenverex.peaschat.dialog.BuyGiftDialog;
import com.zenverex.peaschat.dialog.ExpBuySucDialog;
import com.zenverex.peaschat.event.BuyGiftEvent;
import com.zenverex.peaschat.mvp.contract.GiftContract;
import com.zenverex.peaschat.mvp.presenter.GiftPresenter;

import io.reactivex.disposables.Disposable;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GiftActivity extends BaseMvpActivity<GiftPresenter> implements GiftContract.View {

    /**
     * Created on the first list result and reused afterwards, so later results only refresh its
     * data.
     */
    private GiftOutAdapter outAdapter;
    /**
     * Holds the last list passed to getListSuc.
     */
    private List<GiftListBean> listBeans;

    @BindView(R.id.ay_gift_list_lv)
    ListView mGiftLv;
    /**
     * Read from the "type" extra and left at 0 when the intent has no extras; any non-zero value
     * makes buySuc finish the activity.
     */
    private int type;

    @Override
    protected void initTitleBar(RelativeLayout rl_titlebar, TextView tv_title_left, ImageView iv_back, TextView tv_title, ImageView lable_iv_right, TextView tv_title_right) {
        rl_titlebar.setBackgroundColor(getResources().getColor(R.color.transparent));
        iv_back.setImageResource(R.mipmap.icon_write_back_arrow);
        tv_title.setTextColor(0xFFFFFFFF);
        // The right-hand icon is made visible and opens MyPackageActivity.
        lable_iv_right.setImageResource(R.mipmap.icon_back_in);
        lable_iv_right.setVisibility(View.VISIBLE);
        lable_iv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startAnimActivity(MyPackageActivity.class);
            }
        });
    }

    @Override
    protected int loadLayout() {
        return R.layout.activity_gift;
    }

    @Override
    protected void init() {
        super.init();
        setFullScreen();
        initTitle("我的礼物");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            type = bundle.getInt("type", 0);
        }
        // The request is sent on every init, and its result arrives in getListSuc.
        mPresenter.getGiftList(mContext);
    }

    @Override
    protected GiftPresenter setPresenter() {
        return new GiftPresenter();
    }

    @Override
    public void checkDisposable(Disposable d) {
        // Hands the presenter's subscriptions to the base class so they are tracked with this
        // activity.
        addDisposable(d);
    }

    @Override
    public void getListSuc(List<GiftListBean> giftListBeans) {
        listBeans = giftListBeans;
        initList(listBeans);
    }

    @Override
    public void buySuc(BuyGiftBean bean, String code) {
        // A code of "18" shows ExpBuySucDialog with the server's message, and any other code gets
        // a plain success toast.
        if (android.text.TextUtils.equals("18", code)) {
            expBuySucDialog(bean.getMsg());
        } else {
            ToastUtil.toastSystemInfo("购买成功");
        }
        // Posted after either branch, so screens listening for BuyGiftEvent hear of every
        // successful purchase.
        EventBus.getDefault().post(new BuyGiftEvent());
        if (type != 0) {
            animFinish();
        }
    }

    /**
     * Every failure, whatever its code, shows the message and then opens WalletActivity with type
     * 1.
     */
    @Override
    public void buyFail(int code, String msg) {
        ToastUtil.toastSystemInfo(msg);
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        startAnimActivity(WalletActivity.class, bundle);
    }

    /**
     * Tapping outside does not dismiss this dialog. Its button opens MainActivity with page 0 and
     * show 2 and then closes the dialog.
     */
    private void expBuySucDialog(String msg) {
        ExpBuySucDialog.newInstance(msg)
                .setOnCheckClick(new ExpBuySucDialog.OnCheckClick() {
                    @Override
                    public void onPlantBack(View view, BaseNiceDialog dialog) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("page", 0);
                        bundle.putInt("show", 2);
                        startAnimActivity(MainActivity.class, bundle);
                        dialog.dismiss();
                    }
                })
                .setMargin(30)
                .setOutCancel(false)
                .show(getSupportFragmentManager());
    }

    private void initList(List<GiftListBean> listBeans) {
        if (outAdapter == null) {
            outAdapter = new GiftOutAdapter(listBeans);
            mGiftLv.setAdapter(outAdapter);
        } else {
            outAdapter.notifyChanged(listBeans);
        }
        // The listener is set again on every call and replaces the previous one, so it covers both
        // a new and a reused adapter.
        outAdapter.setGiftChooseListener(new GiftOutAdapter.OnGiftOutListener() {
            @Override
            public void onGiftChoose(View view, int outIndex, int giftIndex, final GiftsBean bean, String giftId) {
                // outIndex and giftIndex are only logged; the purchase uses just the chosen
                // GiftsBean.
                LogCat.e("====outIndex====" + outIndex + "====giftIndex====" + giftIndex + "======giftId==" + giftId);
                showBuyDialog(bean);
            }
        });
    }

    /**
     * Opens a bottom-anchored dialog that closes on an outside tap. The id and quantity it reports
     * go straight to buyGift, and the dialog closes without waiting for the result.
     */
    private void showBuyDialog(GiftsBean bean) {
        BuyGiftDialog.newInstance(bean)
                .setOnBuyClick(new BuyGiftDialog.OnBuyClick() {
                    @Override
                    public void onBuyBack(View view, String id, int num, BaseNiceDialog dialog) {
                        mPresenter.buyGift(id, num, mContext);
                        dialog.dismiss();
                    }
                })
                .setShowBottom(true)
                .setOutCancel(true)
                .show(getSupportFragmentManager());
    }
}
