/*
 * Shows a room's furnishing goods grouped by type in a list, and lets the user buy or select a
 * style for the room identified by the id passed to newInstance. convertView finds the list and
 * starts the first fetch, and each fetch result builds the adapter or refreshes it. Tapping an
 * item either toasts, sends a select request or opens HomeBuyGoodsDialog, depending on whether it
 * is bought and selected. A successful buy or select reloads the list and calls the optional
 * OnCheckClick so the host can refresh its own screen.
 */
package com.zenverex.peaschat.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.dialog.ViewHolder;
import com.xg.xroot.http.BasePeasObserver;
import com.xg.xroot.http.SwitchSchedulers;
import com.xg.xroot.utils.ToastUtil;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.adapter.HomeShopOutAdapter;
import com.zenverex.peaschat.base.PeasBaseNiceDialog;
import com.zenverex.peaschat.bean.BaseMsgBean;
import com.zenverex.peaschat.bean.HomeShopTypeBean;
import com.zenverex.peaschat.bean.ShopGearBean;
import com.zenverex.peaschat.net.RetrofitFactory;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * @des: 家装商品
 */
public class HomeShopDialog extends PeasBaseNiceDialog {

    private ListView mListLv;
    /**
     * Created on the first successful load and then reused, so later reloads only push new data
     * into it instead of replacing the ListView adapter.
     */
    private HomeShopOutAdapter outAdapter;
    /**
     * Room id from the arguments; stays null if there are no arguments and becomes "" if the key
     * is missing.
     */
    private String userHomeRoom_id;
    /**
     * Latest group list returned by the server, replaced on every successful reload.
     */
    private List<HomeShopTypeBean> typeBeans;

    /**
     * The id is stored in the fragment arguments under the same key onCreate reads back, so it is
     * available again when the framework recreates the dialog.
     */
    public static HomeShopDialog newInstance(String user_home_room_id) {
        Bundle args = new Bundle();
        HomeShopDialog fragment = new HomeShopDialog();
        args.putString("user_home_room_id", user_home_room_id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            userHomeRoom_id = bundle.getString("user_home_room_id", "");
        }
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_home_shop;
    }

    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
        // The list view must be bound before the fetch result arrives, because initGoodsList sets
        // its adapter.
        mListLv = holder.getView(R.id.dialog_list_lv);
        //获取家装信息
        getRefreshInfo(userHomeRoom_id);
        holder.setOnClickListener(R.id.dialog_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    //刷新接口
    private void getRefreshInfo(String user_home_room_id) {
        // Loads the grouped goods for the given room and hands the result to initGoodsList; it
        // runs on first display and again after each successful buy or select.
        RetrofitFactory.getApiService()
                .getHomeShop(user_home_room_id)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<List<HomeShopTypeBean>>(getContext()) {
                    @Override
                    public void onSuccess(List<HomeShopTypeBean> typeBeans) {
                        HomeShopDialog.this.typeBeans = typeBeans;
                        initGoodsList(HomeShopDialog.this.typeBeans);
                    }

                    @Override
                    public void disposableBack(Disposable d) {
                        // Each subscription is registered with the dialog's addDisposable, so it
                        // is tracked with the dialog's other requests.
                        addDisposable(d);
                    }
                });
    }

    //初始化商品列表
    private void initGoodsList(List<HomeShopTypeBean> beans) {
        // First load creates the adapter; later loads call notifyChanged with the new list. The
        // click listener below is attached again each time, so its handler reads groups from the
        // list of the latest load.
        if (outAdapter == null) {
            outAdapter = new HomeShopOutAdapter(beans, getContext());
            mListLv.setAdapter(outAdapter);
        } else {
            outAdapter.notifyChanged(beans);
        }
        //点击
        outAdapter.setOnCheckClick(new HomeShopOutAdapter.OnCheckClick() {
            @Override
            public void onItemCheck(View view, int parentPosition, int childPosition, ShopGearBean gearBean) {
                // Decision per tapped item: bought and selected only shows a toast, bought but not
                // selected sends a select request, and not bought opens the purchase dialog.
                if (gearBean.isIs_buy()) {//购买了
                    if (gearBean.isIs_selected()) {//选中了
                        ToastUtil.toastInfo("已选中，无操作");
                    } else {
                        // The room id is read from the group at parentPosition rather than from
                        // the argument field.
                        homeSelectGoods(beans.get(parentPosition).getUser_home_room_id(),
                                gearBean.getFurniture_img_id(), getContext());
                    }
                } else {
                    //购买的弹窗
                    buyGoodsDialog(gearBean, beans.get(parentPosition).getName(),
                            beans.get(parentPosition).getUser_home_room_id());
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
                        // The purchase dialog closes as soon as the buy request is sent, without
                        // waiting for the response.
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
        // Buys a style for the room; on success it shows the server message, reloads this list and
        // then notifies the host.
        RetrofitFactory.getApiService()
                .homeBuyGoods(user_home_room_id, furniture_img_id)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<BaseMsgBean>(getContext()) {
                    @Override
                    public void onSuccess(BaseMsgBean baseMsgBean) {
                        ToastUtil.toastSystemInfo(baseMsgBean.getMsg());
                        getRefreshInfo(user_home_room_id);
                        //刷新主页面信息
                        if(click!=null){
                            click.onRefreshBack(HomeShopDialog.this);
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
        // Marks an owned style as the room's current one; the observer uses the context passed in,
        // and success follows the same reload and notify steps as a buy.
        RetrofitFactory.getApiService()
                .homeSelectGoods(user_home_room_id, furniture_img_id)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<BaseMsgBean>(context) {
                    @Override
                    public void onSuccess(BaseMsgBean baseMsgBean) {
                        ToastUtil.toastSystemInfo(baseMsgBean.getMsg());
                        getRefreshInfo(user_home_room_id);
                        //刷新主页面信息
                        if(click!=null){
                            click.onRefreshBack(HomeShopDialog.this);
                        }
                    }

                    @Override
                    public void disposableBack(Disposable d) {
                        addDisposable(d);
                    }
                });
    }

    /**
     * Optional host callback; when it is null, buys and selects still reload this list but nothing
     * else is told.
     */
    private OnCheckClick click;

    public HomeShopDialog setOnCheckClick(OnCheckClick click) {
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
