/*
 * Lets the user pick a friend to receive a coupon or a shared shop, then sends it as a private
 * RongIM message. init reads the intent extras, hooks pull-to-refresh and load-more, requests the
 * first page of the friend list, and starts watching the search box. The presenter answers through
 * the Suc and Fail callbacks. A pick from either the paged list or the search results takes the
 * same branch on shareType. When it is 0 the presenter gives the coupon, and giveSuc sends a
 * coupon message and closes the screen. Any other value sends a shop-share message directly.
 * Search results show on a cover over the list, and back hides that cover before it closes the
 * screen.
 */
package com.zenverex.peaschat.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xg.xroot.utils.ToastUtil;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.adapter.CouponInitUserAdapter;
import com.zenverex.peaschat.adapter.CouponSearchUserAdapter;
import com.zenverex.peaschat.base.BaseMvpActivity;
import com.zenverex.peaschat.bean.BaseMsgBean;
import com.zenverex.peaschat.bean.FansBean;
import com.zenverex.peaschat.bean.HistoryBean;
import com.zenverex.peaschat.bean.UserCouponBean;
import com.zenverex.peaschat.event.GiveCouponEvent;
import com.zenverex.peaschat.im.message.SendCouponMessage;
import com.zenverex.peaschat.im.message.ShareShopMessage;
import com.zenverex.peaschat.mvp.contract.SendCouponUserContract;
import com.zenverex.peaschat.mvp.presenter.SendCouponUserPresenter;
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

import org.greenrobot.eventbus.EventBus;

/**
 * 优惠券赠送-用户列表
 */
public class SendCouponUserActivity extends BaseMvpActivity<SendCouponUserPresenter> implements SendCouponUserContract.View, TextWatcher {

    @BindView(R.id.ay_send_content_et)
    EditText mContentEt;
    @BindView(R.id.ay_send_list_lv)
    ListView mListLv;
    @BindView(R.id.ay_send_refresh_rl)
    SmartRefreshLayout mRefreshRl;
    @BindView(R.id.ay_send_result_lv)
    ListView mResultLv;
    @BindView(R.id.ay_send_cover_ll)
    LinearLayout mCoverLl;

    /**
     * The page last requested: a refresh resets it to 1, load-more increments it, and a failed
     * request rolls it back.
     */
    private int mPage;

    /**
     * Never changed here; it is passed as the list type to every getInitList call.
     */
    private int type = 2;//获取列表类型

    /**
     * The friend list built up across pages: a refresh replaces it and load-more appends to it.
     */
    private List<FansBean> fansBeans;
    private CouponInitUserAdapter initUserAdapter;

    /**
     * Null when the box is empty, otherwise the trimmed text.
     */
    private String keyword;//搜索关键字
    private List<HistoryBean> historyBeans;
    private CouponSearchUserAdapter searchUserAdapter;
    private UserCouponBean couponBean;
    /**
     * True while mCoverLl is visible; it decides whether back hides the cover or finishes the
     * screen.
     */
    private boolean coverIsShow;

    /**
     * Read from the "type" extra with a default of 0; 0 selects the coupon gift, any other value
     * the shop share.
     */
    private int shareType;
    /**
     * These are filled from extras that default to "", and they become the message payloads.
     */
    private String couponId;
    private String shopName;
    private String name;
    private String image;

    @Override
    protected SendCouponUserPresenter setPresenter() {
        return new SendCouponUserPresenter();
    }

    @Override
    protected int loadLayout() {
        return R.layout.activity_send_coupon_user;
    }

    @Override
    protected void init() {
        super.init();
        initTitle("选择好友");

        Bundle bundle = getIntent().getExtras();
        // Without extras every field keeps its Java default: shareType stays 0 and the strings and
        // couponBean stay null.
        if(bundle != null){
            shareType = bundle.getInt("type", 0);
            couponId = bundle.getString("couponId", "");
            shopName = bundle.getString("shopName", "");
            name = bundle.getString("name", "");
            image = bundle.getString("image", "");
            couponBean = bundle.getParcelable("bean");
        }

        mRefreshRl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads page 1 and passes false for isShow, unlike the first
                // load.
                getInitOnePage(false);
            }
        });
        mRefreshRl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getInitMorePage();
            }
        });
        // The first load passes true for isShow.
        getInitOnePage(true);

        // From here on, every edit triggers a search through afterTextChanged.
        mContentEt.addTextChangedListener(this);
    }

    private void getInitOnePage(boolean isShow){
        // Resetting to 1 plus the false isMore flag makes getInitSuc replace the list rather than
        // append to it.
        mPage = 1;
        mPresenter.getInitList(type, mPage, Content.PAGE_SIZE_TWENTY, isShow, false, mContext);
    }

    private void getInitMorePage(){
        // The page is raised before the request; getInitFail lowers it again, so a failed page 3
        // leaves mPage at 2 and the next load-more asks for 3 again.
        mPage++;
        mPresenter.getInitList(type, mPage, Content.PAGE_SIZE_TWENTY, false, true, mContext);
    }

    @Override
    public void checkDisposable(Disposable disposable) {
        // Hands the request's Disposable to the base activity, which tracks it.
        addDisposable(disposable);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // An empty box still searches, with a null keyword. Otherwise the text is trimmed, so " ab
        // " searches "ab" and spaces alone search "".
        if(TextUtils.isEmpty(s)){
            keyword = null;
            getSearch();
        }else{
            keyword = s.toString().trim();
            getSearch();
        }
    }

    private void getSearch(){
        // A search is sent on every edit, with no delay.
        mPresenter.getSearchList(keyword, mContext);
    }

    @Override
    public void getInitSuc(List<FansBean> data, boolean isMore) {
        if(isMore){
            mRefreshRl.finishLoadMore(true);
            // An empty or null page ends paging; a non-empty one is appended, starting a new
            // list when the first-page load left fansBeans unset.
            if(data != null && data.size() > 0) {
                if(fansBeans == null){
                    fansBeans = new ArrayList<>();
                }
                fansBeans.addAll(data);
                initInitList(fansBeans);
            }else{
                mRefreshRl.finishLoadMoreWithNoMoreData();
            }
        }else{
            // A refresh ends the refresh animation and clears any no-more-data state left by an
            // earlier empty load-more, so paging works again.
            mRefreshRl.finishRefresh(true);
            mRefreshRl.setNoMoreData(false);
            // Takes the returned list as it is, possibly null; later pages are appended to it.
            fansBeans = data;
            initInitList(fansBeans);
            if(fansBeans != null){
                fansBeans.size();
            }
        }
    }

    private void initInitList(List<FansBean> data) {
        // The adapter is created and attached once; later calls pass the new list to
        // notifyChanged. The item listener is set again on every call, replacing the previous one.
        if(initUserAdapter == null){
            initUserAdapter = new CouponInitUserAdapter(data);
            mListLv.setAdapter(initUserAdapter);
        }else{
            initUserAdapter.notifyChanged(data);
        }
        initUserAdapter.setItemManageListener(new CouponInitUserAdapter.OnItemCheckListener() {
            @Override
            public void onDetailShow(View view, String userId, String userName, int position) {
                // shareType 0 gives the coupon; any other value shares the shop.
                if(shareType == 0){
                    confirmCouponDialog(couponBean, userId, userName);
                }else{
                    shareShopMsg(couponId, image, name, userId, userName);
                }
            }
        });
    }

    @Override
    public void getInitFail(int code, String msg) {
        // Only pages above 1 are rolled back. Both finish calls run because the failure may come
        // from either a refresh or a load-more.
        if(mPage > 1){
            mPage--;
        }
        mRefreshRl.finishRefresh(true);
        mRefreshRl.finishLoadMore(true);
    }


    @Override
    public void getSearchSuc(List<HistoryBean> data) {
        // Each success replaces the results and shows the cover over the list; the cover stays
        // until back hides it in closeType.
        historyBeans = data;
        initSearchList(historyBeans);
        mCoverLl.setVisibility(View.VISIBLE);
        coverIsShow = true;
    }

    @Override
    public void getSearchFail(int code, String msg) {

    }

    private void initSearchList(List<HistoryBean> data) {
        // Follows the same create-once-then-notify pattern as initInitList, with the same branch
        // on shareType for a pick.
        if(searchUserAdapter == null){
            searchUserAdapter = new CouponSearchUserAdapter(data);
            mResultLv.setAdapter(searchUserAdapter);
        }else{
            searchUserAdapter.notifyChanged(data);
        }
        searchUserAdapter.setItemManageListener(new CouponSearchUserAdapter.OnItemCheckListener() {
            @Override
            public void onDetailShow(View view, String userId, String userName, int position) {
                if(shareType == 0){
                    confirmCouponDialog(couponBean, userId, userName);
                }else{
                    shareShopMsg(couponId, image, name, userId, userName);
                }
            }
        });
    }

    //赠送卡券
    private void confirmCouponDialog(UserCouponBean bean, String userId, String userName) {
        // Asks the presenter to give one coupon (count 1), identified by couponId, to the chosen
        // user.
        mPresenter.giveCoupon(couponId, userId, userName, 1, mContext);
    }

    @Override
    public void giveSuc(BaseMsgBean data, String userId, String userName, int count) {
        // On success this shows the returned message, starts the chat send, posts GiveCouponEvent
        // to EventBus subscribers, and closes the screen. The close does not wait for the send,
        // unlike in shareShopMsg.
        ToastUtil.toastSystemInfo(data.getMsg());
        //发送优惠券信息
        sendCouponMeg(count, couponId, image, name, userId, userName);

        EventBus.getDefault().post(new GiveCouponEvent());
        animFinish();
    }

    @Override
    public void giveFail(int code, String msg) {
        ToastUtil.toastSystemInfo(msg);
    }

    private void sendCouponMeg(int count, String couponId, String image, String name, String userId, String userName) {
        // The sender name comes from Rong's user cache for the current user and stays "" if it is
        // not cached.
        UserInfo userInfo1 = RongUserInfoManager.getInstance().getUserInfo(RongIMClient.getInstance().getCurrentUserId());
        String me = "";
        if(userInfo1 != null) {
            me = userInfo1.getName();
        }

        // For count 1 and name "X" the text reads "我送你1张X,快去使用吧~".
        SendCouponMessage myMessage = SendCouponMessage.obtain("我送你"+count+"张"+name+",快去使用吧~", image, couponId, name);
        // Fills the rc_recommend_clause_to_me format with the sender name and the coupon text;
        // sendMessage uses the result as the push content.
        String msg = String.format(RongContext.getInstance().getResources().getString(R.string.rc_recommend_clause_to_me), me, myMessage.getCouponText());

        // Addressed to the chosen user in a private conversation.
        io.rong.imlib.model.Message myMsg = io.rong.imlib.model.Message.obtain(userId, Conversation.ConversationType.PRIVATE, myMessage);
        RongIM.getInstance().sendMessage(myMsg, msg, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(io.rong.imlib.model.Message message) {

            }

            @Override
            public void onSuccess(io.rong.imlib.model.Message message) {
                ToastUtil.toastSystemInfo("发送成功");
                // After a successful send it opens a private chat with the recipient; onError does
                // nothing.
                RongIM.getInstance().startPrivateChat(mContext, userId, userName);
            }

            @Override
            public void onError(io.rong.imlib.model.Message message, RongIMClient.ErrorCode errorCode) {

            }
        });

    }

    private void shareShopMsg(String couponId, String image, String name, String userId, String userName) {
        UserInfo userInfo1 = RongUserInfoManager.getInstance().getUserInfo(RongIMClient.getInstance().getCurrentUserId());
        String me = "";
        if(userInfo1 != null) {
            me = userInfo1.getName();
        }

        // The name is passed as both the first and the last argument.
        ShareShopMessage myMessage = ShareShopMessage.obtain(name, image, couponId, name);
        String msg = String.format(RongContext.getInstance().getResources().getString(R.string.rc_recommend_clause_to_me), me, myMessage.getCouponText());

        io.rong.imlib.model.Message myMsg = io.rong.imlib.model.Message.obtain(userId, Conversation.ConversationType.PRIVATE, myMessage);
        RongIM.getInstance().sendMessage(myMsg, msg, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(io.rong.imlib.model.Message message) {

            }

            @Override
            public void onSuccess(io.rong.imlib.model.Message message) {
                ToastUtil.toastSystemInfo("发送成功");
                RongIM.getInstance().startPrivateChat(mContext, userId, userName);
                // The screen closes only after the send succeeds; after an error the user stays on
                // the list.
                animFinish();
            }

            @Override
            public void onError(io.rong.imlib.model.Message message, RongIMClient.ErrorCode errorCode) {

            }
        });
    }

    private void closeType(){
        // The first back hides the search cover and the next one closes the screen.
        if(coverIsShow){
            mCoverLl.setVisibility(View.GONE);
            coverIsShow = false;
        }else{
            animFinish();
        }
    }

    @Override
    public void onBack(View view) {
        // The title-bar back and the system back both go through closeType.
        closeType();
    }

    @Override
    public void onBackPressed() {
        closeType();
    }
}
