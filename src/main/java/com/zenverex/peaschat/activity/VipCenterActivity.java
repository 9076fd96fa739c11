/*
 * Shows the VIP membership page: on start it asks the presenter for membership data, and
 * getInfoSuc fills the status area, the price grid and the benefit list from the reply. Tapping a
 * grid cell changes the selected price index and redraws the grid, while the open button starts
 * PayDialogActivity with the selected entry's num. A PaySucEvent triggers the same fetch again, so
 * the page redraws with the new status while keeping the current selection.
 */
package com.zenverex.peaschat.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.xg.xroot.utils.LogCat;
import com.xg.xroot.widget.NoScrollGridView;
import com.xg.xroot.widget.NoScrollListView;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.adapter.VipMainAdapter;
import com.zenverex.peaschat.adapter.VipTipsAdapter;
import com.zenverex.peaschat.base.BaseMvpActivity;
import com.zenverex.peaschat.bean.ItemsBean;
import com.zenverex.peaschat.bean.VipMainBean;
import com.zenverex.peaschat.event.PaySucEvent;
import com.zenverex.peaschat.event.VipBackEvent;
import com.zenverex.peaschat.mvp.contract.VipCenterContract;
import com.zenverex.peaschat.mvp.presenter.VipCenterPresenter;

import io.reactivex.disposables.Disposable;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class VipCenterActivity extends BaseMvpActivity<VipCenterPresenter> implements VipCenterContract.View {


    @BindView(R.id.ay_vip_type_iv)
    ImageView mTypeIv;
    @BindView(R.id.ay_vip_list_lv)
    NoScrollListView mListLv;
    @BindView(R.id.ay_vip_grid_gv)
    NoScrollGridView mGridGv;
    @BindView(R.id.ay_vip_open_tv)

    TextView mOpenTv;
    @BindView(R.id.ay_vip_open_time)
    TextView mOpenTime;
    private VipTipsAdapter tipsAdapter;

    private VipMainAdapter priceAdapter;
    private List<VipMainBean.VipMapBean> vipMapBeans;
    private List<ItemsBean> itemsBeans;
    private VipMainBean vipMainBean;
    /**
     * Starts at 1, so the second price entry is selected until the user taps a cell; onViewClicked
     * reads vipMapBeans.get(chooseIndex), so the list must be longer than this index.
     */
    private int chooseIndex = 1;

    private boolean isVip ;//是否是Vip

    @Override
    protected int loadLayout() {
        return R.layout.activity_vip_center;
    }

    @Override
    protected void init() {
        super.init();
        initTitle("会员中心");
        mPresenter.getInfo(mContext);


    }

    /**
     * Runs again the same fetch as init; the second getInfoSuc reuses both adapters through
     * notifyChanged instead of creating new ones.
     */
    @Subscribe
    public void onEventMainThread(PaySucEvent event){
        LogCat.e("======支付宝支付成功=======");
        mPresenter.getInfo(mContext);

    }

    @Override
    protected VipCenterPresenter setPresenter() {
        return new VipCenterPresenter();
    }

    /**
     * The presenter's subscriptions are handed to addDisposable.
     */
    @Override
    public void checkDisposable(Disposable d) {
        addDisposable(d);

    }

    /**
     * getVip() above zero counts as a member: the button reads as renewal and the expiry line is
     * shown; zero or below hides that line and shows the normal artwork.
     */
    @Override
    public void getInfoSuc(VipMainBean bean) {
        this.itemsBeans = bean.getItems_extra();
        this.vipMapBeans = bean.getVip_map();

        if (bean.getVip()>0) {
            isVip = true;
            mOpenTv.setText("立即续费");
            mOpenTime.setText("截止日期：" + bean.getVip_expiration());
            mOpenTime.setVisibility(View.VISIBLE);
            mTypeIv.setImageResource(R.drawable.bg_is_vip);
            // Posted on every reply that reports membership, including each refetch after payment.
            EventBus.getDefault().post(new VipBackEvent());
        }else {
            isVip = false;
            mOpenTv.setText("立即开通");
            mOpenTime.setVisibility(View.GONE);
            mTypeIv.setImageResource(R.drawable.bg_vip_normal);
        }

        // Reads itemsBeans.size(), so the reply's items list must not be null.
        LogCat.e("==========列表Item 个数=============" + itemsBeans.size());
        // Passes the kept chooseIndex, so a selection made before a refetch stays highlighted
        // afterwards.
        initPriceList(vipMapBeans, chooseIndex);
        initList(itemsBeans);


    }

    /**
     * First call creates the adapter; later calls push the new list into the existing one.
     */
    private void initList(List<ItemsBean> list) {
        if (tipsAdapter == null) {
            tipsAdapter = new VipTipsAdapter(list);
            mListLv.setAdapter(tipsAdapter);
        } else {
            tipsAdapter.notifyChanged(list);
        }

    }

    @OnClick(R.id.ay_vip_open_ll)
    public void onViewClicked() {

        // Before the first getInfoSuc the list is null and a tap does nothing.
        if (vipMapBeans != null) {

            Bundle bundle = new Bundle();
            // The product id is fixed; only num changes with the selected grid cell.
            bundle.putString("productId", "2");
            bundle.putInt("num", vipMapBeans.get(chooseIndex).getNum());

            startAnimBottomActivity(PayDialogActivity.class, bundle);
        }

    }

    private void initPriceList(List<VipMainBean.VipMapBean> list, int index) {
        if (priceAdapter == null) {
            priceAdapter = new VipMainAdapter(list, index);
            mGridGv.setAdapter(priceAdapter);
        } else {
            priceAdapter.notifyChanged(list, index);
        }

        // The listener is set again on every call. Tapping the third cell sets chooseIndex to 2,
        // re-enters this method and calls notifyChanged(list, 2) on the existing adapter.
        mGridGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                chooseIndex = position;
                initPriceList(vipMapBeans, chooseIndex);
            }
        });


    }


}
