/*
 * Lists the user's harvested gifts of one type in a RecyclerView; the type is read from the
 * fragment arguments. The list is wrapped by a loading layout that shows an empty state. On first
 * visibility the presenter fetches the list, which comes back through getListSuc. Exchanging an
 * item opens a dialog, and a successful exchange reloads the list and posts ExchangeSucEvent. The
 * plant and give actions open MainActivity with a page value in the bundle.
 */
package com.zenverex.peaschat.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.loading.LoadingLayout;
import com.xg.xroot.utils.LogCat;
import com.xg.xroot.utils.ToastUtil;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.activity.MainActivity;
import com.zenverex.peaschat.adapter.PackageTypeAdapter;
import com.zenverex.peaschat.base.BaseMvpLazyFragment;
import com.zenverex.peaschat.bean.BackGiftBean;
import com.zenverex.peaschat.bean.BackGiftsBean;
import com.zenverex.peaschat.bean.BaseBean;
import com.zenverex.peaschat.dialog.ExchangeDialog;
import com.zenverex.peaschat.event.ExchangeSucEvent;
import com.zenverex.peaschat.mvp.contract.HarvestGiftContract;
import com.zenverex.peaschat.mvp.presenter.HarvestGiftPresenter;

import io.reactivex.disposables.Disposable;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 收获-礼物
 */
public class HarvestGiftFragment extends BaseMvpLazyFragment<HarvestGiftPresenter> implements HarvestGiftContract.View {

    /**
     * Gift type taken from the arguments; it stays 0 when none are given, and it is used both for
     * fetching and for building the adapter.
     */
    private int type;
    private PackageTypeAdapter typeAdapter;

    /**
     * Stores the type in the arguments so that it is restored when the system re-creates the
     * fragment, which a constructor field would not be.
     */
    public static Fragment newInstance(int type){
        HarvestGiftFragment fragment = new HarvestGiftFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type",type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.ft_harvest_gift_rv)
    RecyclerView mGiftLv;

    private LoadingLayout mLoading;

    @Override
    protected int loadLayout() {
        return R.layout.fragment_harvest_gift;
    }

    @Override
    protected HarvestGiftPresenter setPresenter() {
        return new HarvestGiftPresenter();
    }

    @Override
    protected void init() {
        super.init();
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        mGiftLv.setLayoutManager(manager);
        // Wrapping places the list inside the loading layout, which then switches between the list
        // and the empty text and image set below.
        mLoading = LoadingLayout.wrap(mGiftLv);
        mLoading.setEmptyText("地主家也没有余粮啊~");
        mLoading.setEmptyImage(R.drawable.icon_normal_empty);
        if (getArguments() != null){
            type = getArguments().getInt("type");
        }
    }

    @Override
    protected void onFragmentFirstVisible() {
        LogCat.e("====第一次显示===========");
        // Only the first visibility triggers a fetch; later visibility changes only log.
        mPresenter.getGiftList(type,mContext);
    }

    /**
     * @param isVisible
     * pager中fragment是否可见
     */
    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        if (isVisible) {
            LogCat.e("======可见=========");
        } else {
            LogCat.e("======不可见=========");
        }
    }

    private List<BackGiftBean> giftBeans;
    @Override
    public void getListSuc(List<BackGiftBean> bean) {
        this.giftBeans  = bean;
        initBackGift(this.giftBeans,type);
        // A null or empty result shows the empty state instead of the list.
        if (giftBeans != null && giftBeans.size() > 0){
            mLoading.showContent();
        } else {
            mLoading.showEmpty();
        }
    }

    @Override
    public void exchangeSuc(BaseBean bean) {
        ToastUtil.toastSystemInfo("兑换成功");
        // Fetches the list again so it reflects the exchange just made.
        mPresenter.getGiftList(type,mContext);
        //通知兑换成功
        EventBus.getDefault().post(new ExchangeSucEvent());
    }

    //收获-礼物
    private void initBackGift(List<BackGiftBean> backGiftBeans,int type) {
        // The adapter is created once with the type; later results only replace its data, while
        // the listener is set again on each call.
        if (typeAdapter == null){
            typeAdapter = new PackageTypeAdapter(backGiftBeans,type);
            mGiftLv.setAdapter(typeAdapter);
        } else {
            typeAdapter.notifyForChange(backGiftBeans);
        }
        typeAdapter.setItemManageListener(new PackageTypeAdapter.OnPackageItemListener() {
            @Override
            public void onPlantCheck(View view, BackGiftsBean bean, int position, int itemPo) {
                LogCat.e("=============种植=======");
                // Planting and giving both open MainActivity and differ only in the bundle: page 0
                // with show 2 here, page 2 for giving.
                Bundle bundle = new Bundle();
                bundle.putInt("page", 0);
                bundle.putInt("show", 2);
                startAnimActivity(MainActivity.class,bundle);
            }

            @Override
            public void onExchangeCheck(View view, BackGiftsBean bean, int position, int itemPo, int listPo) {
                LogCat.e("=============兑换=======");
                // The list position listPo, not position or itemPo, is passed on and becomes the
                // third argument of exchangeGift.
                showExchangeDialog(bean,listPo);
            }

            @Override
            public void onGaveCheck(View view, BackGiftsBean bean, int position, int itemPo) {
                LogCat.e("=============赠送=======");
                Bundle bundle = new Bundle();
                bundle.putInt("page",2);
                startAnimActivity(MainActivity.class,bundle);
            }
        });

    }

    /**
     * Inside this method the parameter named type holds the list position and hides the type
     * field.
     */
    private void showExchangeDialog(BackGiftsBean bean, int type) {
        ExchangeDialog.newInstance(bean).
                setOnNormalClick(new ExchangeDialog.OnExchangeClick() {
                    @Override
                    public void onExchangeBack(View view, String money, int number, BaseNiceDialog dialog) {
                        //兑换请求
                        mPresenter.exchangeGift(number,money,type,mContext);
                        // The dialog closes as soon as the request is sent; the outcome arrives
                        // later through exchangeSuc.
                        dialog.dismiss();
                    }
                }).setShowBottom(true).setOutCancel(true).show(getChildFragmentManager());
    }


    @Override
    public void checkDisposable(Disposable disposable) {
        addDisposable(disposable);
    }


}
