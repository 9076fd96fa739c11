/*
 * Lists the coupons the current user can give away, page by page, and gives one to the user whose
 * id came in as the "userId" argument. Pages of Content.PAGE_SIZE_TWENTY are loaded through a
 * SmartRefreshLayout: pull-to-refresh reloads page 1 and load-more appends the next page. Tapping
 * an item opens a ConfirmCouponDialog where a count is chosen. The server giveCoupon call runs
 * next, and only if it succeeds is a SendCouponMessage sent to the recipient over Rong IM. Each
 * end of that chain shows a toast and closes both this dialog and the confirm dialog.
 */
package com.zenverex.peaschat.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.dialog.ViewHolder;
import com.xg.xroot.http.BasePeasObserver;
import com.xg.xroot.http.SwitchSchedulers;
import com.xg.xroot.utils.ToastUtil;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.adapter.GiveCouponAdapter;
import com.zenverex.peaschat.bean.BaseMsgBean;
import com.zenverex.peaschat.bean.UserCouponBean;
import com.zenverex.peaschat.im.message.SendCouponMessage;
import com.zenverex.peaschat.net.RetrofitFactory;
import com.zenverex.peaschat.utils.Content;

import io.reactivex.disposables.Disposable;
import io.rong.imkit.RongContext;
import io.rong.imkit.RongIM;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class GiveCouponDialog extends BaseNiceDialog {

    /**
     * Recipient id, read in onCreate. It is used both for the server giveCoupon call and as the
     * target of the IM message.
     */
    private String toUserId ;
    private SeedClick seedClick;
    private List<UserCouponBean> couponBeans;
    private GiveCouponAdapter giveCouponAdapter;
    private SmartRefreshLayout mRefreshRl;
    private ListView listView;
    private TextView noDateTips;
    /**
     * Last requested page, counted from 1. Refresh sets it to 1 and each load-more raises it by
     * one before the request, so after one refresh and two load-mores it is 3.
     */
    private int mPage;

    public static GiveCouponDialog newInstance(String toUserId) {
        Bundle args = new Bundle();
        GiveCouponDialog fragment = new GiveCouponDialog();
        args.putString("userId",toUserId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null){
            toUserId = arguments.getString("userId",null);
        }

    }

    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
        mRefreshRl = holder.getView(R.id.dialog_refresh_rl);
        listView = holder.getView(R.id.dialog_coupon_lv);
        noDateTips = holder.getView(R.id.dialog_no_data);

        holder.setOnClickListener(R.id.dialog_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mRefreshRl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getOnePage();
            }
        });

        mRefreshRl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                getMorePage();
            }
        });

        // The first page loads as soon as the views are bound, through the same path as a
        // pull-down refresh.
        getOnePage();
    }

    private void getOnePage() {
        mPage = 1;
        getCouponList(mPage,Content.PAGE_SIZE_TWENTY,false,getContext(),this);
    }

    private void getMorePage(){
        mPage += 1;
        getCouponList(mPage,Content.PAGE_SIZE_TWENTY,true,getContext(),this);
    }

    /**
     * isLoadMore decides how results are merged. On refresh, the list is replaced by page 1, and
     * the no-data tip shows when that list is null or empty. On load-more, a non-empty page is
     * appended and the list redrawn, while an empty or null page ends load-more with no more data.
     * For example, a 20-item page 1 followed by an empty page 2 stops further loading.
     */
    private void getCouponList(int page,int pageSize,final boolean isLoadMore,Context context,final BaseNiceDialog dialog){
        RetrofitFactory.getApiService()
                .getCanSendCoupon(page, pageSize)
                .compose(SwitchSchedulers.<List<UserCouponBean>>applySchedulers())
                .subscribe(new BasePeasObserver<List<UserCouponBean>>(context) {
                    @Override
                    public void onSuccess(List<UserCouponBean> userCouponBeans) {
                        if (isLoadMore) {
                            mRefreshRl.finishLoadMore(true);
                            if (userCouponBeans != null && userCouponBeans.size() > 0){
                                // This appends to the list from the last refresh. If that refresh
                                // returned null, a new list is started first.
                                if (couponBeans == null){
                                    couponBeans = new ArrayList<>();
                                }
                                couponBeans.addAll(userCouponBeans);
                                initList(couponBeans,dialog);
                            }else {
                                mRefreshRl.finishLoadMoreWithNoMoreData();
                            }
                        }else {
                            mRefreshRl.finishRefresh(true);
                            // Clears any earlier no-more-data state so load-more works again after
                            // a refresh.
                            mRefreshRl.setNoMoreData(false);
                            // couponBeans now holds the server's list itself, and later load-mores
                            // append to it.
                            couponBeans = userCouponBeans;

                            initList(couponBeans,dialog);

                            if (couponBeans != null && couponBeans.size() > 0){
                                noDateTips.setVisibility(View.GONE);
                            }else {
                                noDateTips.setVisibility(View.VISIBLE);
                            }
                        }

                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        addDisposable(disposable);
                    }
                });
    }

    /**
     * Creates the adapter on first use and afterwards only pushes new data to it. The item
     * listener is set again on every call so it captures the current list. The tapped position is
     * looked up in that list, so the list must match what the adapter shows.
     */
    private void initList(final List<UserCouponBean> beans, final BaseNiceDialog dialog){
        if (giveCouponAdapter == null){
            giveCouponAdapter = new GiveCouponAdapter(beans, 0);
            listView.setAdapter(giveCouponAdapter);
        }else {
            giveCouponAdapter.notifyChanged(beans,0);
        }

        giveCouponAdapter.setItemManageListener(new GiveCouponAdapter.OnCouponItemChoose() {
            @Override
            public void onGiveCheck(View view, int isCouponId, String couponId, String couponImage, String couponName, int position) {
                final UserCouponBean bean = beans.get(position);

                confirmCouponDialog(bean,dialog);
            }
        });
    }

    /**
     * The confirm dialog is shown as a bottom sheet through the child fragment manager. Its
     * OnBuyClick supplies the chosen count num and its own dialog handle, which is passed on so
     * both dialogs can be closed at the end.
     */
    private void confirmCouponDialog(final UserCouponBean bean, final BaseNiceDialog dialog) {
        ConfirmCouponDialog.newInstance(bean)
                .setOnBuyClick(new ConfirmCouponDialog.OnBuyClick() {
                    @Override
                    public void onConfirmBack(View view, int num, BaseNiceDialog confirmDialog) {
                        couponGet(bean,num,getContext(),dialog,confirmDialog);
                    }
                })
                .setShowBottom(true)
                .setOutCancel(true)
                .show(getChildFragmentManager());
    }

    /**
     * Here dialog is this coupon list dialog and fatherDialog is the confirm dialog. The chat
     * message is sent only after the server accepts the give, so a server failure never produces a
     * message.
     */
    private void couponGet(final UserCouponBean bean, final int num, Context context, final BaseNiceDialog dialog, final BaseNiceDialog fatherDialog){
        RetrofitFactory.getApiService()
                .giveCoupon(bean.getCoupon_id(),toUserId,num)
                .compose(SwitchSchedulers.<BaseMsgBean>applySchedulers())
                .subscribe(new BasePeasObserver<BaseMsgBean>(context) {
                    @Override
                    public void onSuccess(BaseMsgBean baseMsgBean) {
                        sendCouponMeg(num,bean.getCoupon_id(),bean.getCoupon_image(),bean.getName(),toUserId,dialog,fatherDialog);
                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {
                        super.onFailure(-1, msg);
                        ToastUtil.toastSystemInfo("赠送失败");
                        dialog.dismiss();
                        fatherDialog.dismiss();
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        addDisposable(disposable);
                    }
                });
    }

    private void sendCouponMeg(int couponNum, String couponId, String couponImage, String couponName, String toUserId,final BaseNiceDialog dialog, final BaseNiceDialog fatherDialog){
        // The sender name for the push text comes from Rong's user-info cache. If the current user
        // is not cached, it stays an empty string.
        UserInfo currentUserInfo = RongUserInfoManager.getInstance().getUserInfo(RongIMClient.getInstance().getCurrentUserId());
        String userName = "";
        if (currentUserInfo != null){
            userName = currentUserInfo.getName();
        }

        // The message text embeds the count and the coupon name, so giving 2 of a coupon puts 2
        // into the text.
        SendCouponMessage couponMessage = SendCouponMessage.obtain("我送你" + couponNum + "张" + couponName + ",快去使用吧~", couponImage, couponId, couponName);
        // The push content fills the rc_recommend_clause_to_me resource with the sender name and
        // the coupon message text.
        String pushContent = String.format(RongContext.getInstance().getResources().getString(R.string.rc_recommend_clause_to_me), userName ,couponMessage.getCouponText());
        Message myMessage = Message.obtain(toUserId, Conversation.ConversationType.PRIVATE, couponMessage);

        // Dialogs are closed inside these IM callbacks, so after the server succeeds they stay
        // open until the send either succeeds or fails.
        RongIM.getInstance().sendMessage(myMessage, pushContent, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {

            }

            @Override
            public void onSuccess(Message message) {
                ToastUtil.toastSystemInfo("赠送成功");
                dialog.dismiss();
                fatherDialog.dismiss();
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                ToastUtil.toastSystemInfo("赠送失败");
                dialog.dismiss();
                fatherDialog.dismiss();
            }
        });
    }

    public GiveCouponDialog setOnNormalClick(SeedClick seedClick) {
        this.seedClick = seedClick;
        return this;
    }

    public interface SeedClick{
        void onChooseSeedBack(View view,int choose,String couponGiveId,int couponNum,BaseNiceDialog dialog);
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_give_coupon;
    }
}
