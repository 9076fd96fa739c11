/*
 * Shows another user's coupons and lets the viewer follow that user or ask for a coupon. init
 * reads userId and userName from the extras and starts two requests: the relation, which decides
 * whether the follow text shows, and the coupon list. A successful follow fetches the relation
 * again. Each coupon row can open ShowCouponActivity by coupon id, or send an AskCouponMessage in
 * a private chat with the user and then open that chat.
 */
package com.zenverex.peaschat.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.xg.xroot.utils.ToastUtil;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.adapter.CouponCenterAdapter;
import com.zenverex.peaschat.base.BaseMvpActivity;
import com.zenverex.peaschat.bean.FollowResultBean;
import com.zenverex.peaschat.bean.ShipBean;
import com.zenverex.peaschat.bean.UserCouponBean;
import com.zenverex.peaschat.im.message.AskCouponMessage;
import com.zenverex.peaschat.mvp.contract.CouponCenterContract;
import com.zenverex.peaschat.mvp.presenter.CouponCenterPresenter;

import io.reactivex.disposables.Disposable;
import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.List;

/**
 * 他人的优惠券：列出用户的券，可以关注对方，或在聊天中向对方索要某张券
 */
public class CouponCenterActivity extends BaseMvpActivity<CouponCenterPresenter> implements CouponCenterContract.View {

    @BindView(R.id.ay_center_follow_tv)
    TextView mFollowTv;
    @BindView(R.id.ay_center_list_rv)
    RecyclerView mListRv;

    /**
     * Target of every request and of the chat; it stays null if the activity opens without extras.
     */
    private String userId;
    private String userName;
    private CouponCenterAdapter centerAdapter;

    @Override
    protected int loadLayout() {
        return R.layout.activity_coupon_center;
    }

    @Override
    protected CouponCenterPresenter setPresenter() {
        return new CouponCenterPresenter();
    }

    @Override
    public void checkDisposable(Disposable disposable) {
        addDisposable(disposable);
    }

    @Override
    protected void init() {
        super.init();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            userId = bundle.getString("userId", "");
            // The name is optional; ModelActivity passes it only once the profile has loaded.
            userName = bundle.getString("userName", "");
        }
        // With no extras the title reads "null的优惠券", and with an empty name it reads "的优惠券".
        initTitle(userName + "的优惠券");
        mListRv.setLayoutManager(new LinearLayoutManager(this));
        mPresenter.getUserShip(userId, mContext);
        mPresenter.getCouponList(userId, mContext);
    }

    @Override
    public void getShipSuc(ShipBean result) {
        // Relations 0 and 1 show the follow button, as on the user card.
        if (result.getRelation() == 0 || result.getRelation() == 1) {
            mFollowTv.setVisibility(View.VISIBLE);
        } else {
            mFollowTv.setVisibility(View.GONE);
        }
    }

    @Override
    public void getListSuc(List<UserCouponBean> result) {
        // The first result builds the adapter and later results refresh it in place; the row
        // listener is set again each time.
        if (centerAdapter == null) {
            centerAdapter = new CouponCenterAdapter(result);
            mListRv.setAdapter(centerAdapter);
        } else {
            centerAdapter.notifyForChange(result);
        }
        centerAdapter.setItemManageListener(new CouponCenterAdapter.OnCouponItemListener() {
            @Override
            public void onChatCheck(View view, UserCouponBean bean, int position) {
                askCoupon(bean);
            }

            @Override
            public void onOutCheck(View view, UserCouponBean bean, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", bean.getCoupon_id());
                startAnimActivity(ShowCouponActivity.class, bundle);
            }
        });
    }

    /**
     * 索要优惠券：发出索要消息后进入和对方的聊天
     */
    private void askCoupon(UserCouponBean bean) {
        // The prompt joins the shop name and the coupon name, so shop "A" with coupon "B" gives
        // "想要你的AB,可以送我一张吗~"; the image, id and name travel as separate fields.
        AskCouponMessage couponMessage = AskCouponMessage.obtain("想要你的" + bean.getShop_name() + bean.getName() + ",可以送我一张吗~",
                bean.getCoupon_image(), bean.getCoupon_id(), bean.getName());
        Message myMessage = Message.obtain(userId, Conversation.ConversationType.PRIVATE, couponMessage);
        // The coupon text goes as push content, with null push data. The chat opens only in
        // onSuccess, so a failed send leaves the user on this screen with a toast.
        RongIM.getInstance().sendMessage(myMessage, couponMessage.getCouponText(), null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {

            }

            @Override
            public void onSuccess(Message message) {
                RongIM.getInstance().startPrivateChat(mContext, userId, userName);
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                ToastUtil.toastSystemInfo("索要失败");
            }
        });
    }

    @OnClick(R.id.ay_center_follow_tv)
    public void onViewClicked() {
        mPresenter.followUser(0, userId, -1, mContext);
    }

    @Override
    public void followSuc(int type, int position, FollowResultBean result) {
        // The type and position are ignored here; re-reading the relation is what hides or shows
        // the follow text.
        mPresenter.getUserShip(userId, mContext);
    }

    @Override
    public void followFail(int type, String msg) {
        // The failure message from the presenter is shown unchanged.
        ToastUtil.toastSystemInfo(msg);
    }
}
