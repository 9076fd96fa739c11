/*
 * Shows the styles of one furniture item in a room as a horizontal strip, loading the item's name
 * and style list from the server by the room id and furniture id given to newInstance. convertView
 * sets up the layout manager and starts the first fetch, and every fetch result replaces typeBean
 * and feeds its style list to the adapter. Tapping a style either toasts, sends a select request
 * or opens HomeBuyGoodsDialog. A successful buy or select reloads the same item and calls the
 * optional OnCheckClick so the host can refresh.
 */
package com.zenverex.peaschat.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.dialog.ViewHolder;
import com.xg.xroot.http.BasePeasObserver;
import com.xg.xroot.http.SwitchSchedulers;
import com.xg.xroot.utils.ToastUtil;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.adapter.HomeShopInAdapter;
import com.zenverex.peaschat.base.PeasBaseNiceDialog;
import com.zenverex.peaschat.bean.BaseMsgBean;
import com.zenverex.peaschat.bean.HomeShopTypeBean;
import com.zenverex.peaschat.bean.ShopGearBean;
import com.zenverex.peaschat.net.RetrofitFactory;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * @des: 家装商品选择(单品)
 */
public class HomeShopSingleDialog extends PeasBaseNiceDialog {

    private RecyclerView mGoodsRy;
    /**
     * Created on the first load and reused afterwards, so later reloads only pass the new style
     * list to it.
     */
    private HomeShopInAdapter inAdapter;
    private String userHomeRoom_id;
    /**
     * Furniture id from the arguments; every reload reuses it, so the dialog always shows the same
     * item.
     */
    private String furnitureId;
    /**
     * Item returned by the latest fetch; click handling reads its room id and name, so clicks
     * always act on the most recently loaded data.
     */
    private HomeShopTypeBean typeBean;
    /**
     * Style list of the latest fetch, taken from typeBean's images.
     */
    private List<ShopGearBean> gearBeans;
    private TextView mGoodsName;

    /**
     * Both ids are stored in the fragment arguments under the keys onCreate reads back.
     */
    public static HomeShopSingleDialog newInstance(String user_home_room_id, String furnitureId) {
        Bundle args = new Bundle();
        HomeShopSingleDialog fragment = new HomeShopSingleDialog();
        args.putString("user_home_room_id", user_home_room_id);
        args.putString("furniture_id", furnitureId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Each id stays null if there are no arguments and becomes "" if its key is missing.
            userHomeRoom_id = bundle.getString("user_home_room_id", "");
            furnitureId = bundle.getString("furniture_id", "");
        }
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_home_shop_single;
    }

    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
        // Both views must be bound before the fetch result arrives, because its success handler
        // writes the name and sets the adapter.
        mGoodsName = holder.getView(R.id.dialog_goods_name);
        mGoodsRy = holder.getView(R.id.dialog_goods_rv);
        LinearLayoutManager manger = new LinearLayoutManager(getContext());
        // The style strip scrolls sideways.
        manger.setOrientation(RecyclerView.HORIZONTAL);
        mGoodsRy.setLayoutManager(manger);
        //获取信息
        getRefreshInfo(userHomeRoom_id, furnitureId);
    }

    //刷新接口
    private void getRefreshInfo(String user_home_room_id, String furniture_id) {
        // Loads one item for the room and furniture id; on success it stores the item, shows its
        // name and passes its style list to initGoodsList.
        RetrofitFactory.getApiService()
                .getHomeShopSingle(user_home_room_id, furniture_id)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<HomeShopTypeBean>(getContext()) {
                    @Override
                    public void onSuccess(HomeShopTypeBean shopTypeBean) {
                        typeBean = shopTypeBean;
                        gearBeans = typeBean.getImages();
                        mGoodsName.setText(typeBean.getName());
                        initGoodsList(gearBeans);
                    }

                    @Override
                    public void disposableBack(Disposable d) {
                        // The subscription is registered with the dialog's addDisposable, like
                        // every request in this dialog.
                        addDisposable(d);
                    }
                });
    }

    //初始化商品列表
    private void initGoodsList(List<ShopGearBean> list) {
        // First load creates the adapter; later loads call notifyForChange. The click listener is
        // attached again on each load.
        if (inAdapter == null) {
            inAdapter = new HomeShopInAdapter(list);
            mGoodsRy.setAdapter(inAdapter);
        } else {
            inAdapter.notifyForChange(list);
        }
        //点击
        inAdapter.setItemManageListener(new HomeShopInAdapter.OnItemCheckListener() {
            @Override
            public void onGearCheck(View view, int position, ShopGearBean bean) {
                // Bought and selected only shows a toast, bought but not selected sends a select
                // request, and not bought opens the purchase dialog.
                if (bean.isIs_buy()) {//购买了
                    if (bean.isIs_selected()) {//选中了
                        ToastUtil.toastInfo("已选中，无操作");
                    } else {
                        // The room id comes from the loaded item, not from the argument field.
                        homeSelectGoods(typeBean.getUser_home_room_id(), bean.getFurniture_img_id(), getContext());
                    }
                } else {
                    //购买的弹窗
                    buyGoodsDialog(bean, typeBean.getName(), typeBean.getUser_home_room_id());
                }
            }
        });
    }

    //购买的弹窗
    private void buyGoodsDialog(ShopGearBean gearBean, String goodsName, String user_home_room_id) {
        // Opens the purchase dialog as a child of this dialog with a 30 margin; touching outside
        // it does not close it.
        HomeBuyGoodsDialog.newInstance(gearBean, goodsName)
                .setOnCheckClick(new HomeBuyGoodsDialog.OnCheckClick() {
                    @Override
                    public void onBuyCheck(View view, String furniture_img_id, BaseNiceDialog dialog) {
                        //购买接口
                        homeBuyGoods(user_home_room_id, furniture_img_id);
                        // The purchase dialog closes right after the buy request is sent, without
                        // waiting for its result.
                        dialog.dismiss();
                    }
                })
                .setMargin(30)
                .setOutCancel(false)
                .setAnimStyle(R.style.DefaultAnimation)
                .show(getChildFragmentManager());
    }

    //购买接口
    private void homeBuyGoods(String user_home_room_id, String furniture_img_id) {
        // Buys a style; on success it shows the server message, reloads the item and notifies the
        // host.
        RetrofitFactory.getApiService()
                .homeBuyGoods(user_home_room_id, furniture_img_id)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<BaseMsgBean>(getContext()) {
                    @Override
                    public void onSuccess(BaseMsgBean baseMsgBean) {
                        ToastUtil.toastSystemInfo(baseMsgBean.getMsg());
                        // The reload pairs the room id passed in with the furnitureId field, so it
                        // refreshes the same item.
                        getRefreshInfo(user_home_room_id, furnitureId);
                        //刷新主页面信息
                        if(click!=null){
                            click.onRefreshBack(HomeShopSingleDialog.this);
                        }
                    }

                    @Override
                    public void disposableBack(Disposable d) {
                        addDisposable(d);
                    }
                });
    }

    //选中商品接口
    private void homeSelectGoods(String user_home_room_id, String furniture_img_id, Context context) {
        // Selects an owned style as current, using the context passed in for the observer; success
        // reloads and notifies like a buy.
        RetrofitFactory.getApiService()
                .homeSelectGoods(user_home_room_id, furniture_img_id)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<BaseMsgBean>(context) {
                    @Override
                    public void onSuccess(BaseMsgBean baseMsgBean) {
                        ToastUtil.toastSystemInfo(baseMsgBean.getMsg());
                        getRefreshInfo(user_home_room_id, furnitureId);
                        //刷新主页面信息
                        if(click!=null){
                            click.onRefreshBack(HomeShopSingleDialog.this);
                        }
                    }

                    @Override
                    public void disposableBack(Disposable d) {
                        addDisposable(d);
                    }
                });
    }

    /**
     * Optional host callback; without it, buys and selects still reload the strip.
     */
    private OnCheckClick click;

    public HomeShopSingleDialog setOnCheckClick(OnCheckClick click) {
        this.click = click;
        return this;
    }

    /**
     * Called with this dialog after each successful buy or select.
     */
    public interface OnCheckClick {
        void onRefreshBack(BaseNiceDialog dialog);
    }
}
