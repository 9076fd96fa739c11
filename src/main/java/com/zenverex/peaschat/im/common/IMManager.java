/*
 * Sets up and connects the Rong IM SDK through one process-wide singleton. init registers message
 * types, display templates, the custom extension module, click and connection listeners, and
 * read-receipt types, then tries an immediate connect with the stored token. connectIM is the
 * single connect path. Its results go to the caller's ResultCallback, or out as EventBus events:
 * RongTokenIncorrectEvent when the token is rejected, KickEvent when another client takes over the
 * login. Taps on official and interaction messages are routed to app screens from a numeric code
 * in the message's extra JSON.
 */
package com.zenverex.peaschat.im.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.xg.xroot.utils.JsonUtil;
import com.xg.xroot.utils.LogCat;
import com.zenverex.peaschat.activity.CashDetailActivity;
import com.zenverex.peaschat.activity.CommentDetailActivity;
import com.zenverex.peaschat.activity.DogMainActivity;
import com.zenverex.peaschat.activity.DynamicDetailActivity;
import com.zenverex.peaschat.activity.FriendCircleActivity;
import com.zenverex.peaschat.activity.HomeMainActivity;
import com.zenverex.peaschat.activity.MainActivity;
import com.zenverex.peaschat.activity.MoreMeetAddressActivity;
import com.zenverex.peaschat.activity.MsgNoticeActivity;
import com.zenverex.peaschat.activity.MyCouponActivity;
import com.zenverex.peaschat.activity.MyPackageActivity;
import com.zenverex.peaschat.activity.ShareProveActivity;
import com.zenverex.peaschat.activity.TeamDetailActivity;
import com.zenverex.peaschat.activity.TestCenterActivity;
import com.zenverex.peaschat.activity.TestMoneyActivity;
import com.zenverex.peaschat.activity.TopicCenterActivity;
import com.zenverex.peaschat.activity.UserMainActivity;
import com.zenverex.peaschat.activity.WalletActivity;
import com.zenverex.peaschat.bean.MessageClickBean;
import com.zenverex.peaschat.event.KickEvent;
import com.zenverex.peaschat.event.RongTokenIncorrectEvent;
import com.zenverex.peaschat.im.PearExtensionModule;
import com.zenverex.peaschat.im.message.AskCouponMessage;
import com.zenverex.peaschat.im.message.AskCouponMessageProvider;
import com.zenverex.peaschat.im.message.CustomizeMessage;
import com.zenverex.peaschat.im.message.GiftMessageProvider;
import com.zenverex.peaschat.im.message.ProveMessage;
import com.zenverex.peaschat.im.message.ProveMessageProvider;
import com.zenverex.peaschat.im.message.SendCouponMessage;
import com.zenverex.peaschat.im.message.SendCouponMessageProvider;
import com.zenverex.peaschat.im.message.ShareShopMessage;
import com.zenverex.peaschat.im.message.ShareShopMessageProvider;
import com.zenverex.peaschat.im.provider.IMInfoProvider;
import com.zenverex.peaschat.utils.TokenUtil;

import io.rong.imkit.DefaultExtensionModule;
import io.rong.imkit.IExtensionModule;
import io.rong.imkit.RongExtensionManager;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.provider.RealTimeLocationMessageProvider;
import io.rong.imlib.CustomServiceConfig;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.cs.CustomServiceManager;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Discussion;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.PublicServiceProfile;
import io.rong.imlib.model.UserInfo;
import io.rong.mcenter.messages.MCInteractionComment;
import io.rong.mcenter.messages.MCInteractionLiked;
import io.rong.mcenter.messages.MCOfficialUpgrade;
import io.rong.mcenter.messages.MCOfficialWelcomeImgTxt;
import io.rong.mcenter.messages.MCOfficialWelcomeTxt;
import io.rong.push.RongPushClient;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class IMManager {

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private volatile static IMManager instance = null;
    /**
     * Holds the application context, not the caller's context, so a short-lived Activity isn't
     * retained by the singleton.
     */
    private Context context;
    private IMInfoProvider imInfoProvider;

    private IMManager() {

    }

    public static IMManager getInstance() {
        // The first check skips locking once the instance exists. The second check, inside the
        // lock, stops two threads that both saw null from each creating one.
        if (instance == null) {
            synchronized (IMManager.class) {
                if (instance == null) {
                    instance = new IMManager();
                }
            }
        }
        return instance;
    }

    /**
     * Expected once at app start-up. A repeated call registers the listeners and message types
     * again and swaps out the previously registered extension module.
     */
    public void init(Context context) {
        this.context = context.getApplicationContext();
        initIMCache();
        initPush();
        // The SDK is initialised before any of the templates, modules or listeners below are
        // registered on it.
        initRongIM(context);
        RongPushClient.checkManifest(context);
        initInfoProvider(context);
        initMessageAndTemplate();
        initExtensionModules(context);
        initReadReceiptConversation();
        initConversation();
        initConversationList();
        // The connection listener is installed before cacheConnectIM runs, so a status change
        // caused by that first connect attempt already reaches it.
        initConnectStateChangeListener();
        //预连接
        cacheConnectIM();
    }

    private void initIMCache() {

    }

    private void initPush() {

    }

    //预连接
    public void cacheConnectIM(ReconnectCallback<String> callback) {
        // If already connected, no new connect is made and the callback gets the current user id
        // right away.
        if (RongIM.getInstance().getCurrentConnectionStatus() == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            callback.onReconnectSuc(RongIMClient.getInstance().getCurrentUserId());
            return;
        }

        String rongToken = TokenUtil.getRyToken();
        // A null or empty stored token fails at once with a readable message, without contacting
        // the server.
        if (TextUtils.isEmpty(rongToken)) {
            callback.onReconnectFail("token为空，请重新登录");
            return;
        }
        // Passes true, so a rejected token posts RongTokenIncorrectEvent for re-fetching. In that
        // case neither method of this callback is invoked.
        connectIM(rongToken, true, new ResultCallback<String>() {
            @Override
            public void onSuccess(String s) {
                callback.onReconnectSuc(s);
            }

            @Override
            public void onFail(int errorCode) {
                // Turns the SDK's integer code into a display string: the prefix followed by the
                // number.
                callback.onReconnectFail("错误信息" + errorCode);
            }
        });
    }

    /**
     * Fire-and-forget variant used by init. Both outcomes are ignored. A rejected token still
     * posts RongTokenIncorrectEvent, because true is passed to connectIM.
     */
    public void cacheConnectIM() {
        if (RongIM.getInstance().getCurrentConnectionStatus() == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            return;
        }

        String rongToken = TokenUtil.getRyToken();
        if (TextUtils.isEmpty(rongToken)) {
            return;
        }

        connectIM(rongToken, true, new ResultCallback<String>() {
            @Override
            public void onSuccess(String s) {

            }

            @Override
            public void onFail(int errorCode) {

            }
        });
    }

    public void evaluateCustomService(String kfId, int score, CustomServiceConfig.CSEvaSolveStatus isSolve, String suggest, String tag, String cId) {
        // Passes a null callback, so the caller learns nothing of whether the evaluation was
        // stored.
        RongIMClient.getInstance().evaluateCustomService(kfId, score, isSolve, suggest, tag, cId, null);
    }

    public void setCustomServiceHumanEvaluateListener(CustomServiceManager.OnHumanEvaluateListener listener) {
        RongIMClient.getInstance().setCustomServiceHumanEvaluateListener(listener);
    }

    public void setTypingStatusListener(RongIMClient.TypingStatusListener listener) {
        // A static setter, so only the most recently set listener is active process-wide.
        RongIMClient.setTypingStatusListener(listener);
    }

    public void getDiscussion(String targetId, final RongIMClient.ResultCallback<Discussion> callback) {
        RongIM.getInstance().getDiscussion(targetId, callback);
    }

    public void getPublicServiceProfile(Conversation.PublicServiceType publicServiceType, String publicServiceId, final RongIMClient.ResultCallback<PublicServiceProfile> callback) {
        RongIM.getInstance().getPublicServiceProfile(publicServiceType, publicServiceId, callback);
    }

    /**
     * Turns on the new-message and unread-message icons, then installs the app-wide click listener
     * used by every conversation screen.
     */
    private void initConversation() {
        RongIM.getInstance().enableNewComingMessageIcon(true);//新消息提示图标
        RongIM.getInstance().enableUnreadMessageIcon(true);//未读消息提示图标

        RongIM.setConversationClickListener(new RongIM.ConversationClickListener() {

            // Opens the tapped user's profile, passing the id under key "userId". Returning true
            // consumes the tap.
            @Override
            public boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType, UserInfo user, String targetId) {
                //点击头像进入个人资料
                Intent intent = new Intent(context, UserMainActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("userId", user.getUserId());
                intent.putExtras(bundle);
                context.startActivity(intent);
                return true;
            }

            @Override
            public boolean onUserPortraitLongClick(Context context, Conversation.ConversationType conversationType, UserInfo user, String targetId) {
                return false;
            }

            // Handles only MCOfficialWelcomeTxt, MCInteractionLiked, MCInteractionComment,
            // MCOfficialUpgrade and MCOfficialWelcomeImgTxt content. For these, the extra field is
            // parsed from JSON into a MessageClickBean, whose app_url code selects the screen and
            // whose biz_id becomes that screen's argument. Other content, or a message with no
            // extra, returns false, so the default handling runs.
            @Override
            public boolean onMessageClick(final Context context, View view, Message message) {
                LogCat.e("==========" + message.toString());
                String appUrl = null;
                String bizId = null;
                MessageClickBean messageClickBean = null;
                // The instanceof checks run in order and are exclusive, so at most one branch sets
                // messageClickBean. The null checks after each cast cannot fail, since instanceof
                // is false for null.
                if (message.getContent() instanceof MCOfficialWelcomeTxt) {
                    MCOfficialWelcomeTxt mcOfficialWelcomeTxt = (MCOfficialWelcomeTxt) message.getContent();
                    if (mcOfficialWelcomeTxt != null) {
                        if (mcOfficialWelcomeTxt.getExtra() != null) {
                            // If JsonUtil.strToBean yields null for the extra string, the method
                            // falls through to the false branch below.
                            messageClickBean = (MessageClickBean) JsonUtil.strToBean(mcOfficialWelcomeTxt.getExtra().toString(), MessageClickBean.class);
                        }
                    }
                } else if (message.getContent() instanceof MCInteractionLiked) {
                    MCInteractionLiked mcInteractionLiked = (MCInteractionLiked) message.getContent();
                    if (mcInteractionLiked != null) {
                        if (mcInteractionLiked.getExtra() != null) {
                            messageClickBean = (MessageClickBean) JsonUtil.strToBean(mcInteractionLiked.getExtra().toString(), MessageClickBean.class);
                        }
                    }

                } else if (message.getContent() instanceof MCInteractionComment) {
                    MCInteractionComment mcInteractionComment = (MCInteractionComment) message.getContent();
                    if (mcInteractionComment != null) {
                        if (mcInteractionComment.getExtra() != null) {
                            messageClickBean = (MessageClickBean) JsonUtil.strToBean(mcInteractionComment.getExtra().toString(), MessageClickBean.class);
                        }
                    }
                } else if (message.getContent() instanceof MCOfficialUpgrade) {
                    MCOfficialUpgrade mcOfficialUpgrade = (MCOfficialUpgrade) message.getContent();
                    if (mcOfficialUpgrade != null) {
                        if (mcOfficialUpgrade.getExtra() != null) {
                            messageClickBean = (MessageClickBean) JsonUtil.strToBean(mcOfficialUpgrade.getExtra().toString(), MessageClickBean.class);
                        }
                    }
                } else if (message.getContent() instanceof MCOfficialWelcomeImgTxt) {
                    MCOfficialWelcomeImgTxt mcOfficialWelcomeImgTxt = (MCOfficialWelcomeImgTxt) message.getContent();
                    if (mcOfficialWelcomeImgTxt != null) {
                        if (mcOfficialWelcomeImgTxt.getExtra() != null) {
                            messageClickBean = (MessageClickBean) JsonUtil.strToBean(mcOfficialWelcomeImgTxt.getExtra().toString(), MessageClickBean.class);
                        }
                    }
                }
                // Once a bean exists, true is returned even if app_url matches none of the codes
                // "1" to "21", so the tap is consumed and nothing opens.
                if (messageClickBean != null) {
                    appUrl = messageClickBean.getApp_url();
                    bizId = messageClickBean.getBiz_id();
                    LogCat.e("====================getApp_url=====" + appUrl);
                    LogCat.e("====================getBiz_id=====" + bizId);
                    // app_url is compared as a string. For example, {"app_url":"12","biz_id":"t9"}
                    // opens TopicCenterActivity with topicId "t9". Each branch stores biz_id under
                    // the key its target screen reads, such as "id", "userId", "topicId",
                    // "user_id" or "group_id".
                    if (TextUtils.equals("1", appUrl)) {
                        Intent intent = new Intent(context, DynamicDetailActivity.class);//跳心情详情
                        Bundle bundle = new Bundle();
                        bundle.putString("id", bizId);
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    } else if (TextUtils.equals("2", appUrl)) {
                        Intent intent = new Intent(context, CommentDetailActivity.class);//跳评论详情
                        Bundle bundle = new Bundle();
                        bundle.putString("id", bizId);
                        intent.putExtras(bundle);
                        context.startActivity(intent);

                    } else if (TextUtils.equals("3", appUrl)) {//跳钱包
                        Intent intent = new Intent(context, WalletActivity.class);
                        context.startActivity(intent);

                    } else if (TextUtils.equals("4", appUrl)) {//跳朋友圈
                        Intent intent = new Intent(context, FriendCircleActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 0);
                        intent.putExtras(bundle);
                        context.startActivity(intent);

                    } else if (TextUtils.equals("5", appUrl)) {//跳个人详情
                        Intent intent = new Intent(context, UserMainActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("userId", bizId);
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    } else if (TextUtils.equals("6", appUrl)) {//跳抢狗页面
                        Intent intent = new Intent(context, MainActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt("page", 0);
                        bundle.putInt("show", 0);
                        intent.putExtras(bundle);
                        context.startActivity(intent);

                    } else if (TextUtils.equals("7", appUrl)) {//跳抢狗记录页面
                        Intent intent = new Intent(context, MainActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt("page", 0);
                        bundle.putInt("show", 1);
                        intent.putExtras(bundle);
                        context.startActivity(intent);

                    } else if (TextUtils.equals("8", appUrl)) {//跳抢狗记录页面小商店
                        Intent intent = new Intent(context, MainActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt("page", 0);
                        bundle.putInt("show", 2);
                        intent.putExtras(bundle);
                        context.startActivity(intent);

                    } else if (TextUtils.equals("9", appUrl)) {//跳测评
                        Intent intent = new Intent(context, TestCenterActivity.class);
                        context.startActivity(intent);

                    } else if (TextUtils.equals("10", appUrl)) {//跳我的包裹
                        Intent intent = new Intent(context, MyPackageActivity.class);
                        context.startActivity(intent);

                    } else if (TextUtils.equals("11", appUrl)) {//跳我的想要赚取的测评钱数
                        Intent intent = new Intent(context, TestMoneyActivity.class);
                        context.startActivity(intent);
                    } else if (TextUtils.equals("12", appUrl)) {//跳话题
                        // The Bundle is built before the Intent here, which changes nothing. Only
                        // the topicId extra matters.
                        Bundle bundle = new Bundle();
                        bundle.putString("topicId", bizId);
                        Intent intent = new Intent(context, TopicCenterActivity.class);
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    } else if (TextUtils.equals("13", appUrl)) {//跳测评分享小票
                        Bundle bundle = new Bundle();
                        bundle.putString("id", bizId);
                        Intent intent = new Intent(context, ShareProveActivity.class);
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    } else if (TextUtils.equals("14", appUrl)) {//跳现金详情
                        Intent intent = new Intent(context, CashDetailActivity.class);
                        context.startActivity(intent);
                    } else if (TextUtils.equals("15", appUrl)) {//跳见面地址列表
                        // showIndex 1 is the only extra MoreMeetAddressActivity gets. biz_id is
                        // not passed.
                        Bundle bundle = new Bundle();
                        bundle.putInt("showIndex", 1);
                        Intent intent = new Intent(context, MoreMeetAddressActivity.class);
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    } else if (TextUtils.equals("16", appUrl)) {//跳优惠券列表
                        // Codes 16, 17 and 18 attach an empty Bundle, so those screens open with
                        // no arguments.
                        Bundle bundle = new Bundle();
                        Intent intent = new Intent(context, MyCouponActivity.class);
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    } else if (TextUtils.equals("17", appUrl)) {//跳我的狗狗
                        Bundle bundle = new Bundle();
                        Intent intent = new Intent(context, DogMainActivity.class);
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    } else if (TextUtils.equals("18", appUrl)) {//跳家主页
                        Bundle bundle = new Bundle();
                        Intent intent = new Intent(context, HomeMainActivity.class);
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    } else if (TextUtils.equals("19", appUrl)) {//跳房间主页
                        // Codes 19 and 20 both open HomeMainActivity with user_id = biz_id. Only
                        // 19 also sets room_type 1. For example, biz_id "u5" with code 19 yields
                        // {user_id:"u5", room_type:1}, and with code 20 yields {user_id:"u5"}.
                        Bundle bundle = new Bundle();
                        bundle.putString("user_id", bizId);
                        bundle.putInt("room_type", 1);
                        Intent intent = new Intent(context, HomeMainActivity.class);
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    } else if (TextUtils.equals("20", appUrl)) {//跳房间主页
                        Bundle bundle = new Bundle();
                        bundle.putString("user_id", bizId);
                        Intent intent = new Intent(context, HomeMainActivity.class);
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    } else if (TextUtils.equals("21", appUrl)) {//跳群聊主页
                        Bundle bundle = new Bundle();
                        bundle.putString("group_id", bizId);
                        Intent intent = new Intent(context, TeamDetailActivity.class);
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    }
                    return true;
                } else {
                    // Reached for any content type outside the five above, and for messages whose
                    // extra is missing or fails to parse.
                    LogCat.e("====================不是自定义消息=====");
                    return false;
                }
            }

            @Override
            public boolean onMessageLongClick(Context context, View view, Message message) {
                return false;
            }

            @Override
            public boolean onMessageLinkClick(Context context, String s, Message message) {
                return false;
            }
        });
    }

    /**
     * Installs the app-wide listener for the conversation list. Only a portrait tap on the special
     * group-application entry is intercepted. Every other callback returns false, so the SDK's
     * default handling runs.
     */
    private void initConversationList() {
        RongIM.setConversationListBehaviorListener(new RongIM.ConversationListBehaviorListener() {

            @Override
            public boolean onConversationPortraitClick(Context context, Conversation.ConversationType conversationType, String s) {
                // Calls equals on the target id s, so a null id would throw. The literal
                // "__group_apply__" marks the entry for join requests, which opens
                // MsgNoticeActivity.
                if (s.equals("__group_apply__")) {//点击申请入群通知
                    context.startActivity(new Intent(context, MsgNoticeActivity.class));
                    return true;
                }
                return false;
            }

            @Override
            public boolean onConversationPortraitLongClick(Context context, Conversation.ConversationType conversationType, String s) {
                return false;
            }

            @Override
            public boolean onConversationLongClick(Context context, View view, UIConversation uiConversation) {

                return false;
            }

            @Override
            public boolean onConversationClick(Context context, View view, UIConversation uiConversation) {

                // The returned message content is discarded. The method returns false, so the SDK
                // opens the conversation as usual.
                uiConversation.getMessageContent();


                return false;
            }
        });
    }

    /**
     * Runs three asynchronous SDK calls in a chain. It looks up the conversation, clears its
     * messages, and only after a successful clear removes the conversation from the list. An error
     * at any step stops the chain silently, with no callback to the caller.
     */
    public void clearConversationAndMessage(String conversationId, Conversation.ConversationType conversationType) {
        RongIM.getInstance().getConversation(conversationType, conversationId, new RongIMClient.ResultCallback<Conversation>() {
            @Override
            public void onSuccess(Conversation conversation) {
                RongIM.getInstance().clearMessages(conversationType, conversationId, new RongIMClient.ResultCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        // The null callback means the removal result is not observed.
                        RongIM.getInstance().removeConversation(conversationType, conversationId, null);
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {

                    }
                });
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });

    }

    /**
     * Message types must be registered before they can be received, and the matching templates
     * decide how each type is drawn in the chat. CustomizeMessage is registered without a template
     * of its own here. GiftMessageProvider is registered without a type registration here.
     */
    private void initMessageAndTemplate() {
        //实时地理位置共享消息
        RongIM.registerMessageTemplate(new RealTimeLocationMessageProvider());
        //注册自定义消息
        RongIM.registerMessageType(CustomizeMessage.class);
        //注册礼物消息显示模板
        RongIM.registerMessageTemplate(new GiftMessageProvider());
        //注册交易证明消息及显示模板
        RongIM.registerMessageType(ProveMessage.class);
        RongIM.registerMessageTemplate(new ProveMessageProvider());
        //注册发放优惠券消息及显示模板
        RongIM.registerMessageType(SendCouponMessage.class);
        RongIM.registerMessageTemplate(new SendCouponMessageProvider());
        //注册请求优惠券消息及显示模板
        RongIM.registerMessageType(AskCouponMessage.class);
        RongIM.registerMessageTemplate(new AskCouponMessageProvider());
        //注册商品消息及显示模板
        RongIM.registerMessageType(ShareShopMessage.class);
        RongIM.registerMessageTemplate(new ShareShopMessageProvider());
        // Further registrations done elsewhere run last, after the ones above.
        MessageRegisterUtils.registerMessages();
    }

    /**
     * Swaps out the kit's default input extension for PearExtensionModule, so getPluginModules
     * there decides the input buttons.
     */
    private void initExtensionModules(Context context) {

        List<IExtensionModule> moduleList = RongExtensionManager.getInstance().getExtensionModules();
        IExtensionModule defaultModule = null;
        if (moduleList != null) {
            // Only the first DefaultExtensionModule found is removed. PearExtensionModule is
            // itself a DefaultExtensionModule, so on a second init this loop finds and replaces
            // the earlier Pear module.
            for (IExtensionModule module : moduleList) {
                if (module instanceof DefaultExtensionModule) {
                    defaultModule = module;
                    break;
                }
            }
            if (defaultModule != null) {
                RongExtensionManager.getInstance().unregisterExtensionModule(defaultModule);
            }
        }

        // Registration happens even if the module list was null or held no default module, in
        // which case nothing was removed.
        RongExtensionManager.getInstance().registerExtensionModule(new PearExtensionModule(context));
    }

    private void initRongIM(Context mContext) {
        RongIM.init(mContext, "YOUR_RONGCLOUD_APP_KEY", true);
    }

    /**
     * Creates and initialises the user and group info provider. The reference is kept in a field,
     * which keeps it alive for the singleton's lifetime.
     */
    private void initInfoProvider(Context context) {
        imInfoProvider = new IMInfoProvider();
        imInfoProvider.init(context);
    }

    //设置需要发送已读回执的会话类型。

    private void initReadReceiptConversation() {
        // Read receipts are turned on for private, group and encrypted conversations only.
        // Discussion, system and other types send none.
        Conversation.ConversationType[] notiTypes = new Conversation.ConversationType[]{Conversation.ConversationType.PRIVATE,
                Conversation.ConversationType.GROUP, Conversation.ConversationType.ENCRYPTED};
        RongIM.getInstance().setReadReceiptConversationTypeList(notiTypes);
    }

    /**
     * 监听融云连接通知
     */
    private void initConnectStateChangeListener() {
        RongIM.setConnectionStatusListener(new RongIMClient.ConnectionStatusListener() {
            @Override
            public void onChanged(ConnectionStatus connectionStatus) {
                LogCat.e("=======ConnectionStatus onChanged ========" + connectionStatus.getMessage());
                // Being kicked by another client posts KickEvent on the default EventBus.
                // Subscribers elsewhere handle the re-login flow. Every status change is logged
                // first.
                if (connectionStatus.equals(ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT)) {
                    LogCat.e("========ConnectionStatus onChanged =您被挤下线了 请重新登录===== " + connectionStatus.getMessage());
                    EventBus.getDefault().post(new KickEvent());
                } else if (connectionStatus.equals(ConnectionStatus.TOKEN_INCORRECT)) {

                }
            }
        });
    }

    /**
     * 退出登录
     */
    public void logout() {
        // Disconnects the SDK session. The stored token and this singleton stay as they are, so
        // cacheConnectIM can reconnect later.
        RongIM.getInstance().logout();
    }


    /**
     * isGetTokenOnIncorrect decides how a rejected token is reported. When true,
     * RongTokenIncorrectEvent is posted. When false, it is only logged. In both cases the callback
     * gets no call for a rejected token.
     */
    public void connectIM(String rongToken,boolean isGetTokenOnIncorrect, ResultCallback<String> callback) {
        RongIM.connect(rongToken, new RongIMClient.ConnectCallback() {
            @Override
            public void onTokenIncorrect() {
                if(isGetTokenOnIncorrect){
                    LogCat.e("======融云token失效    重新获取token======");
                    EventBus.getDefault().post(new RongTokenIncorrectEvent());
                }else if (callback != null) {
                    LogCat.e("======融云token失效======");

                }

            }

            @Override
            public void onSuccess(String s) {
                LogCat.e("======融云登录成功=============");
                // s is the user id from the SDK's connect success. It is forwarded to callback
                // with no null check, unlike the error path.
                callback.onSuccess(s);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                // Logs the SDK's numeric code and message, then hands only the number to the
                // caller.
                LogCat.e("======融云登录错误======connect error - code:" + errorCode.getValue() + ", msg:" + errorCode.getMessage());
                if (callback != null) {
                    callback.onFail(errorCode.getValue());
                }
            }
        });
    }


}
