/*
 * Declares a Retrofit service interface in which each method maps one HTTP endpoint of the chat
 * backend to an RxJava Observable. Retrofit builds an implementation at runtime and resolves fixed
 * paths against its base URL. Methods that take an @Url argument call whatever path the caller
 * builds instead, usually with a resource id already embedded in it. Every method returns
 * Observable<Response<BasePeasEntity<T>>>, so the subscriber gets the raw HTTP response (status
 * code and headers) along with a body parsed into the BasePeasEntity wrapper around the typed
 * payload T. No request is sent until a subscriber subscribes.
 */
package com.zenverex.peaschat.net;

import com.xg.xroot.http.bean.BasePeasEntity;
import com.zenverex.peaschat.bean.ActiveUserBean;
import com.zenverex.peaschat.bean.ActivityUserBean;
import com.zenverex.peaschat.bean.AdCodeIdBean;
import com.zenverex.peaschat.bean.AdCountFainBean;
import com.zenverex.peaschat.bean.AdEnergyBean;
import com.zenverex.peaschat.bean.AddEnergyBean;
import com.zenverex.peaschat.bean.AddMoneyBean;
import com.zenverex.peaschat.bean.AddTopicBean;
import com.zenverex.peaschat.bean.AliPayBean;
import com.zenverex.peaschat.bean.AllFriendBean;
import com.zenverex.peaschat.bean.BackGiftBean;
import com.zenverex.peaschat.bean.BaseBean;
import com.zenverex.peaschat.bean.BaseMsgBean;
import com.zenverex.peaschat.bean.BindZhiBean;
import com.zenverex.peaschat.bean.BlackUserBean;
import com.zenverex.peaschat.bean.BusinessOrderBean;
import com.zenverex.peaschat.bean.BuyGiftBean;
import com.zenverex.peaschat.bean.CanChatBean;
import com.zenverex.peaschat.bean.CardRecordBean;
import com.zenverex.peaschat.bean.CashDetailBean;
import com.zenverex.peaschat.bean.CloseDogBean;
import com.zenverex.peaschat.bean.CodeUpdateBean;
import com.zenverex.peaschat.bean.CommentDetailBean;
import com.zenverex.peaschat.bean.CommentListBean;
import com.zenverex.peaschat.bean.CompleteAdBean;
import com.zenverex.peaschat.bean.ConfigViewBean;
import com.zenverex.peaschat.bean.CouponBean;
import com.zenverex.peaschat.bean.CouponCodeBean;
import com.zenverex.peaschat.bean.CouponInfoBean;
import com.zenverex.peaschat.bean.CreateAddressBean;
import com.zenverex.peaschat.bean.DogAnswerBean;
import com.zenverex.peaschat.bean.DogExpNumberBean;
import com.zenverex.peaschat.bean.DogHandleBean;
import com.zenverex.peaschat.bean.DogInviteNumBean;
import com.zenverex.peaschat.bean.DogMainInfoBean;
import com.zenverex.peaschat.bean.DogMoneyRankBean;
import com.zenverex.peaschat.bean.DogShopBean;
import com.zenverex.peaschat.bean.DogSpecBean;
import com.zenverex.peaschat.bean.DogTimeBean;
import com.zenverex.peaschat.bean.DynamicDetailBean;
import com.zenverex.peaschat.bean.ExamListBean;
import com.zenverex.peaschat.bean.ExpRankBean;
import com.zenverex.peaschat.bean.FamilyNormalBean;
import com.zenverex.peaschat.bean.FansBean;
import com.zenverex.peaschat.bean.FastJoinBean;
import com.zenverex.peaschat.bean.FindBtnBean;
import com.zenverex.peaschat.bean.FindUserBean;
import com.zenverex.peaschat.bean.FollowResultBean;
import com.zenverex.peaschat.bean.GetCouponSucBean;
import com.zenverex.peaschat.bean.GiftBuyIndexBean;
import com.zenverex.peaschat.bean.GiftListBean;
import com.zenverex.peaschat.bean.GiveGiftBean;
import com.zenverex.peaschat.bean.GreetBean;
import com.zenverex.peaschat.bean.GroupInfoBean;
import com.zenverex.peaschat.bean.GroupTotalBean;
import com.zenverex.peaschat.bean.HaveNewPlantBean;
import com.zenverex.peaschat.bean.HelpDetailBean;
import com.zenverex.peaschat.bean.HelpListBean;
import com.zenverex.peaschat.bean.HistoryBean;
import com.zenverex.peaschat.bean.HomeFriendBean;
import com.zenverex.peaschat.bean.HomeHasNewBean;
import com.zenverex.peaschat.bean.HomeNewsBean;
import com.zenverex.peaschat.bean.HomeRankBean;
import com.zenverex.peaschat.bean.HomeRoomBean;
import com.zenverex.peaschat.bean.HomeShopTypeBean;
import com.zenverex.peaschat.bean.HomeWorkBean;
import com.zenverex.peaschat.bean.ImpressionBean;
import com.zenverex.peaschat.bean.IncomeInfoBean;
import com.zenverex.peaschat.bean.InviteUserBean;
import com.zenverex.peaschat.bean.InvitesDogBean;
import com.zenverex.peaschat.bean.JobBean;
import com.zenverex.peaschat.bean.JoinGroupBean;
import com.zenverex.peaschat.bean.KnowThatBean;
import com.zenverex.peaschat.bean.LabelOutBean;
import com.zenverex.peaschat.bean.LiftBean;
import com.zenverex.peaschat.bean.LoginBean;
import com.zenverex.peaschat.bean.MatchResultBean;
import com.zenverex.peaschat.bean.MeetAddressBean;
import com.zenverex.peaschat.bean.MeetBean;
import com.zenverex.peaschat.bean.MeetDetailBean;
import com.zenverex.peaschat.bean.MeetMainAddressBean;
import com.zenverex.peaschat.bean.MeetPlaceDetailBean;
import com.zenverex.peaschat.bean.MeetUserBean;
import com.zenverex.peaschat.bean.ModelBean;
import com.zenverex.peaschat.bean.MsgBean;
import com.zenverex.peaschat.bean.NearbyAddressBean;
import com.zenverex.peaschat.bean.NearbyDynamicBean;
import com.zenverex.peaschat.bean.NearbyPersonBean;
import com.zenverex.peaschat.bean.NearbyPlantBean;
import com.zenverex.peaschat.bean.NearbyTagBean;
import com.zenverex.peaschat.bean.NearbyUserBean;
import com.zenverex.peaschat.bean.NewMissionBean;
import com.zenverex.peaschat.bean.NextTermMeBean;
import com.zenverex.peaschat.bean.NextTermOtherBean;
import com.zenverex.peaschat.bean.NormalFormBean;
import com.zenverex.peaschat.bean.NotifySetBean;
import com.zenverex.peaschat.bean.NumberListBean;
import com.zenverex.peaschat.bean.OrderDetailBean;
import com.zenverex.peaschat.bean.PearPriceBean;
import com.zenverex.peaschat.bean.PersonPassBean;
import com.zenverex.peaschat.bean.PlantBoomBean;
import com.zenverex.peaschat.bean.PlantGiftBean;
import com.zenverex.peaschat.bean.PlantSucBean;
import com.zenverex.peaschat.bean.PlayGiftBean;
import com.zenverex.peaschat.bean.PlayListBean;
import com.zenverex.peaschat.bean.PlayMainBean;
import com.zenverex.peaschat.bean.PolicyBean;
import com.zenverex.peaschat.bean.PraiseBean;
import com.zenverex.peaschat.bean.ProveBean;
import com.zenverex.peaschat.bean.ProveUserBean;
import com.zenverex.peaschat.bean.QuestionBean;
import com.zenverex.peaschat.bean.RateBean;
import com.zenverex.peaschat.bean.RecommendUserBean;
import com.zenverex.peaschat.bean.ReleaseDynamicBean;
import com.zenverex.peaschat.bean.RoomListBean;
import com.zenverex.peaschat.bean.SelfCouponBean;
import com.zenverex.peaschat.bean.SendBackBean;
import com.zenverex.peaschat.bean.ShareBean;
import com.zenverex.peaschat.bean.ShipBean;
import com.zenverex.peaschat.bean.SubjectUpdateBean;
import com.zenverex.peaschat.bean.SweatRankBean;
import com.zenverex.peaschat.bean.SystemInfoBean;
import com.zenverex.peaschat.bean.SystemMsgTips;
import com.zenverex.peaschat.bean.TableResultBean;
import com.zenverex.peaschat.bean.TeamDetailBean;
import com.zenverex.peaschat.bean.TeamIndexBean;
import com.zenverex.peaschat.bean.TeamSpecBean;
import com.zenverex.peaschat.bean.TeamWorkBean;
import com.zenverex.peaschat.bean.TestCenterBean;
import com.zenverex.peaschat.bean.TestMoneyBean;
import com.zenverex.peaschat.bean.TogetherBackBean;
import com.zenverex.peaschat.bean.TogetherGiftBean;
import com.zenverex.peaschat.bean.TopicDetailBean;
import com.zenverex.peaschat.bean.TopicListBean;
import com.zenverex.peaschat.bean.TotalCouponBean;
import com.zenverex.peaschat.bean.TurntableBean;
import com.zenverex.peaschat.bean.UnReadBean;
import com.zenverex.peaschat.bean.UnReadDynamicBean;
import com.zenverex.peaschat.bean.UniversityBean;
import com.zenverex.peaschat.bean.UpdateFileBean;
import com.zenverex.peaschat.bean.UserBaseInfoBean;
import com.zenverex.peaschat.bean.UserCouponBean;
import com.zenverex.peaschat.bean.UserGroupBean;
import com.zenverex.peaschat.bean.UserInfoBean;
import com.zenverex.peaschat.bean.UserLabelBean;
import com.zenverex.peaschat.bean.VersionBean;
import com.zenverex.peaschat.bean.VipCenterBean;
import com.zenverex.peaschat.bean.VipMainBean;
import com.zenverex.peaschat.bean.VisitorListBean;
import com.zenverex.peaschat.bean.WalletBean;
import com.zenverex.peaschat.bean.WealthBean;
import com.zenverex.peaschat.bean.WindowBean;
import com.zenverex.peaschat.bean.WithdrawConfigBean;
import com.zenverex.peaschat.bean.WithdrawConfigNewBean;
import com.zenverex.peaschat.bean.WxBackBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ApiService {
    /**
     * 登陆接口
     */
    @FormUrlEncoded
    @POST("quick-login/phone-number")
    Observable<Response<BasePeasEntity<LoginBean>>> getEasyPhone(@Field("token_get_phone") String tokenGetPhone,
                                                    @Field("auth_code") String authCode,
                                                    @Field("channel") String channel);
    /**
     * 登陆接口
     */
    @FormUrlEncoded
    @POST("quick-login/verify-phone")
    Observable<Response<BasePeasEntity<LoginBean>>> getVerifyPhone(@Field("token_verify_phone") String tokenVerifyPhone,
                                                                 @Field("phone_number") String phoneNumber,
                                                                 @Field("channel") String channel);
    /**
     * 登陆使用的验证码
     */
    @FormUrlEncoded
    @POST("codes")
    Observable<Response<BasePeasEntity<BaseBean>>> getSmsCode(@Field("mobile") String mobile);

    /**
     * 登陆接口
     */
    @FormUrlEncoded
    @POST("logins")
    Observable<Response<BasePeasEntity<LoginBean>>> login(@Field("mobile") String mobile,
                                                    @Field("code") String code);
    /**
     * 获取问题
     */
    @GET("chat-group-questions")
    Observable<Response<BasePeasEntity<QuestionBean>>> getQuestion(@Query("question_id")String questionId);

    /**
     * Calls the same "chat-group-questions" path as getQuestion, but without the question_id
     * query, so the request carries no query string at all. The server therefore picks the
     * question itself, which fits the name's meaning of fetching the opening question. getQuestion
     * is then used to fetch a specific question id after that.
     */
    @GET("chat-group-questions")
    Observable<Response<BasePeasEntity<QuestionBean>>> getFirstQuestion();

    /**
     * 嗨友是否有新消息
     */
    @GET("user-homes/new")
    Observable<Response<BasePeasEntity<HomeHasNewBean>>> getMineHomeNewMsg();
    /**
     * 嗨友关注列表
     */
    @GET("user-homes/follows")
    Observable<Response<BasePeasEntity<List<HomeFriendBean>>>> getHomeFollow();
    /**
     * 嗨友同伴列表
     */
    @GET("user-homes/partners")
    Observable<Response<BasePeasEntity<List<HomeFriendBean>>>> getHomeTogether();
    /**
     * 嗨友规则
     */
    @GET("user-homes/rule")
    Observable<Response<BasePeasEntity<TeamSpecBean>>> getHomeRule();
    /**
     * 嗨友申请列表
     */
    @GET("user-home-applications")
    Observable<Response<BasePeasEntity<List<HomeNewsBean>>>> getHomeNews(@Query("page")int page,
                                                                         @Query("page_size")int pageSize);
    /**
     * 获取活动奖励用户排行
     */
    @GET("xw-user-ranks/recommend")
    Observable<Response<BasePeasEntity<List<ActivityUserBean>>>> getHomeActivityUser();
    /**
     * 用户申请新的嗨友关系
     */
    @FormUrlEncoded
    @POST("user-home-applications")
    Observable<Response<BasePeasEntity<BaseMsgBean>>> applyTogether(@Field("user_id")String userId,
                                                                    @Field("content")String content);

    /**
     * 看广告增加能量
     * @param url
     */
    @POST
    Observable<Response<BasePeasEntity<AdEnergyBean>>> adEnergyAdd(@Url String url);

    /**
     * 团队看广告增加能量
     * @param url
     */
    @POST
    Observable<Response<BasePeasEntity<AdEnergyBean>>> adEnergyAddTeam(@Url String url);

    /**
     * 同意用户申请
     */
    @POST
    Observable<Response<BasePeasEntity<TogetherBackBean>>> agreeApply(@Url String url);
    /**
     * 拒绝用户申请
     */
    @POST
    Observable<Response<BasePeasEntity<TogetherBackBean>>> refuseApply(@Url String url);

    /**
     * 解散嗨友关系
     */
    @POST
    Observable<Response<BasePeasEntity<BaseMsgBean>>> dismissHome(@Url String url);

    /**
     * 获取主公房间信息内容
     */
    @GET
    Observable<Response<BasePeasEntity<HomeRoomBean>>> getHomeMainInfo(@Url String url,
                                                                       @Query("type")int type,
                                                                       @Query("user_home_room_id")String roomId);
    /**
     * 获取我的房间放置的物品
     */
    @GET("xw-furniture")
    Observable<Response<BasePeasEntity<List<HomeShopTypeBean>>>> getHomeShop(@Query("user_home_room_id")String roomId);
    /**
     * 房间中物品位置改变
     */
    @FormUrlEncoded
    @POST("xw-furniture/select")
    Observable<Response<BasePeasEntity<BaseMsgBean>>> homeSelectGoods(@Field("user_home_room_id")String roomId,
                                                                      @Field("furniture_img_id")String imageId);
    /**
     * 买房间中的物品
     */
    @FormUrlEncoded
    @POST("xw-furniture/buy")
    Observable<Response<BasePeasEntity<BaseMsgBean>>> homeBuyGoods(@Field("user_home_room_id")String roomId,
                                                                   @Field("furniture_img_id")String furnitureImgId);
    /**
     * 获取单个物品信息
     */
    @GET("xw-furniture/one")
    Observable<Response<BasePeasEntity<HomeShopTypeBean>>> getHomeShopSingle(@Query("user_home_room_id")String roomId,
                                                             @Query("furniture_id")String furnitureImgId);
    /**
     * 获取工作主信息
     */
    @GET
    Observable<Response<BasePeasEntity<HomeWorkBean>>> getWorkMainInfo(@Url String url,@Query("skill_id")String skillId);
    /**
     * 开始工作
     */
    @FormUrlEncoded
    @POST("xw-works")
    Observable<Response<BasePeasEntity<HomeWorkBean>>> startWork(@Field("user_home_id")String userHomeId,
                                                                 @Field("skill_id")String skillId);
    /**
     * 获取工作内容赚钱
     */
    @FormUrlEncoded
    @POST
    Observable<Response<BasePeasEntity<HomeWorkBean>>> getWorkMoney(@Url String url,@Field("type")int type);
    /**
     * 获取用户工作列表
     */
    @GET("xw-user-skills")
    Observable<Response<BasePeasEntity<List<JobBean>>>> getJobList(@Query("user_home_id")String userHomeId);
    /**
     * 获取房间列表
     */
    @GET("xw-rooms")
    Observable<Response<BasePeasEntity<List<RoomListBean>>>> getRoomList(@Query("user_home_id")String userHomeId);
    /**
     * 解锁房间
     */
    @FormUrlEncoded
    @POST("xw-rooms")
    Observable<Response<BasePeasEntity<BaseMsgBean>>> unlockRoom(@Field("user_home_id")String userHomeId,
                                                                 @Field("room_id")String roomId);
    /**
     * 解锁称号
     */
    @FormUrlEncoded
    @POST("xw-user-skills")
    Observable<Response<BasePeasEntity<BaseMsgBean>>> unlockJob(@Field("user_home_id")String userHomeId,
                                                                @Field("skill_id")String skillId);
    /**
     * 退出嗨友关系
     */
    @POST
    Observable<Response<BasePeasEntity<BaseMsgBean>>> buySaveExit(@Url String url);
    /**
     * 获取嗨友礼物列表
     */
    @GET("xw-gifts")
    Observable<Response<BasePeasEntity<List<TogetherGiftBean>>>> getTogetherGift();
    /**
     * 嗨友购买礼物
     */
    @FormUrlEncoded
    @POST("xw-user-home-gifts")
    Observable<Response<BasePeasEntity<GiftBuyIndexBean>>> togetherBuyGift(@Field("user_home_id")String userHomeId,
                                                                           @Field("gift_id")String giftId);
    /**
     * 获取嗨友已买的礼物
     */
    @GET("xw-user-home-gifts")
    Observable<Response<BasePeasEntity<List<PlayGiftBean>>>> getHomeGifts(@Query("user_home_id")String userHomeId,
                                                                          @Query("page")int page,
                                                                          @Query("pageSize")int pageSize);
    /**
     * 获取主公的玩儿簿玩玩儿项目
     */
    @GET("xw-user-play-togethers")
    Observable<Response<BasePeasEntity<List<PlayListBean>>>> getPlayList(@Query("user_home_id")String userHomeId);
    /**
     * 锁定玩儿玩项目
     */
    @FormUrlEncoded
    @POST("xw-user-play-togethers")
    Observable<Response<BasePeasEntity<GiftBuyIndexBean>>> lockPlayTogether(@Field("user_home_id")String userHomeId,
                                                                            @Field("play_together_id")String playId,
                                                                            @Field("type")int type);
    /**
     * 玩儿玩儿主信息
     */
    @GET
    Observable<Response<BasePeasEntity<PlayMainBean>>> getPlayMainInfo(@Url String url,
                                                                       @Query("play_together_id")String playTogetherId);
    /**
     * 邀请嗨友玩玩儿
     */
    @POST
    Observable<Response<BasePeasEntity<PlayMainBean>>> invitePlay(@Url String url);
    /**
     * 接受玩玩儿邀请
     */
    @POST
    Observable<Response<BasePeasEntity<PlayMainBean>>> acceptPlayInvite(@Url String url);
    /**
     * 玩儿玩儿开始赚钱
     */
    @FormUrlEncoded
    @POST
    Observable<Response<BasePeasEntity<PlayMainBean>>> getPlayMoney(@Url String url,@Field("type")int type);
    /**
     * 嗨友兑换礼物
     */
    @FormUrlEncoded
    @POST("user-gifts/exchange")
    Observable<Response<BasePeasEntity<BaseBean>>> exchangeGift(@Field("num")int num,
                                                                @Field("gift_id")String giftId,
                                                                @Field("type")int type);

    /**
     * 获取礼物列表
     */
    @GET("gifts")
    Observable<Response<BasePeasEntity<List<GiftListBean>>>> getGiftList();

    /**
     * 购买礼物
     */
    @FormUrlEncoded
    @POST("user-gifts/buy")
    Observable<Response<BasePeasEntity<BuyGiftBean>>> buyGift(@Field("num")int num,
                                                              @Field("gift_id")String giftId);

    /**
     * 赠送礼物给他人
     */
    @FormUrlEncoded
    @POST("user-gifts/present")
    Observable<Response<BasePeasEntity<SendBackBean>>> giveGiftToPerson(@Field("num")int num,
                                                                        @Field("gift_id")String giftId,
                                                                        @Field("receive_user_id")String receiveUserId);

    /**
     * 获取我的背包
     */
    @GET("user-gifts")
    Observable<Response<BasePeasEntity<List<BackGiftBean>>>> getMyBack(@Query("type")int type);

    /**
     * 首页消息已读
     */
    @POST("messages/unread")
    Observable<Response<BasePeasEntity<BaseBean>>> serAlreadyRead();

    /**
     * 动态已读
     */
    @POST("friend-circle")
    Observable<Response<BasePeasEntity<BaseBean>>> serDynamicAlreadyRead();
    /**
     * 每日答题获取题目
     */
    @GET("exam")
    Observable<Response<BasePeasEntity<List<ExamListBean>>>> getExamList();

    /**
     * 提交答题提交正确率
     */
    @FormUrlEncoded
    @POST("exam/mark")
    Observable<Response<BasePeasEntity<DogAnswerBean>>> submitAnswer(@Field("answer")String answerRate);

    /**
     * 每日答题剩余时间
     */
    @GET("rd-pickup-exp/time")
    Observable<Response<BasePeasEntity<DogTimeBean>>> getExpTime();

    /**
     * 每日答题成功今天获得饲料时间
     */
    @GET("rd-pickup-exp")
    Observable<Response<BasePeasEntity<DogExpNumberBean>>> getExpNumber();
    /**
     * 每日答题后领取饲料
     */
    @POST("rd-pickup-exp")
    Observable<Response<BasePeasEntity<BaseBean>>> getExpToUser();
    /**
     * 狗蛋注册奖励购买
     */
    @FormUrlEncoded
    @POST("rd-shop")
    Observable<Response<BasePeasEntity<BaseBean>>> buyDogTicket(@Field("num")int num,@Field("product_type")int productType);
    /**
     * 获取狗蛋所有东西价格
     */
    @GET("rd-shop")
    Observable<Response<BasePeasEntity<DogShopBean>>> getShopInfo();
    /**
     * 获取每日答题排行榜
     */
    @GET("rd-rank/exp")
    Observable<Response<BasePeasEntity<List<ExpRankBean>>>> getExpRank(@Query("page")int page);
    /**
     * 获取商家订单记录
     */
    @GET("meeting-shop-orders")
    Observable<Response<BasePeasEntity<List<BusinessOrderBean>>>> getBusinessOrder(@Query("page")int page,@Query("page_size")int pageSize);
    /**
     * 扔便便
     */
    @FormUrlEncoded
    @POST("rd-shit-bombs")
    Observable<Response<BasePeasEntity<BaseMsgBean>>> pushShit(@Field("user_id")String userId);

    /**
     * 获取狗蛋我的总收入
     */
    @GET("rd-users")
    Observable<Response<BasePeasEntity<IncomeInfoBean>>> getIncomeInfo();
    /**
     * 获取狗蛋工资排名
     */
    @GET("rd-rank/income")
    Observable<Response<BasePeasEntity<List<DogMoneyRankBean>>>> getDogMoneyRank(@Query("type")int type,@Query("page")int page);
    /**
     * 获取狗蛋首页工作规则
     */
    @GET("rd-dogs")
    Observable<Response<BasePeasEntity<List<DogSpecBean>>>> getDogList();
    /**
     * 获取转盘结果
     */
    @POST("rd-turntable")
    Observable<Response<BasePeasEntity<TableResultBean>>> getTableResult();
    /**
     * 其他人邀请宠物给我的页面
     */
    @GET("rd-user-invites")
    Observable<Response<BasePeasEntity<InvitesDogBean>>> getDogInvites(@Query("page")int page, @Query("pageSize")int pageSize);
    /**
     * 传递狗蛋其他人邀请的处理结果
     */
    @FormUrlEncoded
    @POST("rd-user-invites")
    Observable<Response<BasePeasEntity<DogHandleBean>>> handleInvites(@Field("inviter_id")String inviterId,@Field("invitee_id")String inviteeId,@Field("status")int status);
    /**
     * 加入团队
     */
    @POST
    Observable<Response<BasePeasEntity<BaseMsgBean>>> addTeamGroup(@Url String url);
    /**
     * 邀请狗蛋工作
     */
    @FormUrlEncoded
    @POST("rd-user-invites")
    Observable<Response<BasePeasEntity<BaseBean>>> invitesUser(@Field("inviter_id")String inviterId,@Field("invitee_id")String inviteeId,@Field("status") int status);
    /**
     * 宠物成长评级显示
     */
    @GET("rd-user-invite/rank")
    Observable<Response<BasePeasEntity<CloseDogBean>>> getDogCloseRanking(@Query("page")int page, @Query("pageSize")int pageSize);
    /**
     * 我邀请狗蛋的次数
     */
    @GET("rd-user-invite/num")
    Observable<Response<BasePeasEntity<DogInviteNumBean>>> getDogInviteNum();

    /**
     * 用户排行榜
     */
    @GET("xw-user-ranks")
    Observable<Response<BasePeasEntity<List<HomeRankBean>>>> getHomeRank(@Query("page")int page, @Query("pageSize")int pageSize);
    /**
     *获取嗨友头像列表
     */
    @GET
    Observable<Response<BasePeasEntity<List<ProveUserBean>>>> getHeadList(@Url String url);


    /**
     * 获取交通工具
     */
    @GET
    Observable<Response<BasePeasEntity<ShipBean>>> getUserShip(@Url String url);
    /**
     * 购买加成
     */
    @POST
    Observable<Response<BasePeasEntity<AddMoneyBean>>> buyAddMoney(@Url String url);
    /**
     * 获取用户的信息
     */
    @GET
    Observable<Response<BasePeasEntity<UserInfoBean>>> getUserInfo(@Url String url);
    /**
     * 获取汗水排行榜
     */
    @GET
    Observable<Response<BasePeasEntity<List<SweatRankBean>>>> getSweatRankList(@Url String url);
    /**
     * 获取自己的排名
     */
    @GET
    Observable<Response<BasePeasEntity<HomeRankBean>>> getUserSelfRank(@Url String url);
    /**
     * 团队工作赚钱
     */
    @FormUrlEncoded
    @POST
    Observable<Response<BasePeasEntity<BaseMsgBean>>> getTeamWorkMoney(@Url String url,@Field("type")int type);
    /**
     * 获取团队信息
     */
    @GET("fitness-groups/current")
    Observable<Response<BasePeasEntity<TeamIndexBean>>> getCurrentTeamInfo();
    /**
     * 快速匹配团队
     */
    @GET("fitness-groups/match")
    Observable<Response<BasePeasEntity<FastJoinBean>>> getFastJoinTeam();
    /**
     * 获取团队技能列表
     */
    @GET("fitness-group-skills")
    Observable<Response<BasePeasEntity<List<TeamWorkBean>>>> getTeamWorkList(@Query("group_user_id")String groupUserId);
    /**
     * 获取团队信息列表
     */
    @GET("fitness-groups")
    Observable<Response<BasePeasEntity<List<TeamIndexBean>>>> getTeamIndexList(@Query("page")int page,@Query("pageSize")int pageSize);
    /**
     * 获取团队详情
     */
    @GET
    Observable<Response<BasePeasEntity<TeamDetailBean>>> getTeamDetail(@Url String url, @Query("skill_id")String skillId);
    /**
     * 团队解锁工作
     */
    @FormUrlEncoded
    @POST("fitness-group-skills")
    Observable<Response<BasePeasEntity<BaseMsgBean>>> unlockTeamSport(@Field("group_user_id")String userId,@Field("skill_id")String skillId);
    /**
     * 开始团队游戏
     */
    @FormUrlEncoded
    @POST("fitness-group-sports")
    Observable<Response<BasePeasEntity<BaseMsgBean>>> teamStartPlay(@Field("group_user_id")String groupUserId,@Field("skill_id")String skillId);

    /**
     * 购买能量
     */
    @POST
    Observable<Response<BasePeasEntity<AddEnergyBean>>> buyEnergy(@Url String url);
    /**
     * 获取团队玩法规则
     */
    @GET("fitness-groups/rule")
    Observable<Response<BasePeasEntity<TeamSpecBean>>> getTeamPlaySpec();
    /**
     * 团队购买能量
     */
    @POST
    Observable<Response<BasePeasEntity<AddEnergyBean>>> buyTeamEnergy(@Url String url);
    /**
     * 获取个性印象
     */
    @GET
    Observable<Response<BasePeasEntity<List<ImpressionBean>>>> getUserImpression(@Url String url);
    /**
     * 获取自己的个性印象
     */
    @GET("user-impressions")
    Observable<Response<BasePeasEntity<List<ImpressionBean>>>> getUserImpressions();
    /**
     * 退出团队
     */
    @POST
    Observable<Response<BasePeasEntity<BaseMsgBean>>> exitTeamGroup(@Url String url);
    /**
     * 获取支付宝绑定信息
     */
    @GET("users/brief-info")
    Observable<Response<BasePeasEntity<BindZhiBean>>> getZhiInfo();
    /**
     * 设置通知
     */
    @FormUrlEncoded
    @POST("user-custom")
    Observable<Response<BasePeasEntity<BaseBean>>> notifySet(@Field("praised")int praised,
                          @Field("commented")int commented,
                          @Field("replied")int replied,
                          @Field("friend_dynamic")int dynamic,
                          @Field("plant_notify")int notify,
                          @Field("stranger_plant_notify")int strangerNotify);
    /**
     * 设置附近是否展示信息和动态
     */
    @FormUrlEncoded
    @POST("user-custom")
    Observable<Response<BasePeasEntity<BaseBean>>> dynamicSet(@Field("nearby_appear_info")int appearInfo,
                                                              @Field("nearby_appear_dynamic")int appearDynamic);
    /**
     * 获取通知设置
     */
    @GET("user-custom")
    Observable<Response<BasePeasEntity<NotifySetBean>>> getNotifySetInfo();
    /**
     * 删除搜索记录
     */
    @DELETE
    Observable<Response<BasePeasEntity<BaseBean>>> delSearchHistory(@Url String url);
    /**
     * 获取最新系统消息
     */
    @GET("messages")
    Observable<Response<BasePeasEntity<List<MsgBean>>>> getMessageList(@Query("page")int page, @Query("page_size")int pageSize);
    /**
     * 获取未读消息数
     */
    @GET("messages/unread")
    Observable<Response<BasePeasEntity<UnReadBean>>> getUnReadNum();
    /**
     * 获取最新朋友圈动态
     */
    @GET("friend-circle")
    Observable<Response<BasePeasEntity<UnReadDynamicBean>>> getUnReadDynamicNum();
    /**
     * 获取我的钱包
     */
    @GET("wallet")
    Observable<Response<BasePeasEntity<WalletBean>>> getMyWallet(@Query("page")int page, @Query("page_size")int pageSize);
    /**
     * 保存标签
     */
    @FormUrlEncoded
    @POST("labels")
    Observable<Response<BasePeasEntity<BaseBean>>> saveChooseLabel(@Field("labelIds")String labelIds);
    /**
     * 获取所有标签
     */
    @GET("label/all")
    Observable<Response<BasePeasEntity<List<LabelOutBean>>>> getAllLabel();
    /**
     * 获取动态内容
     */
    @GET
    Observable<Response<BasePeasEntity<DynamicDetailBean>>> getDynamicDetail(@Url String url);
    /**
     * 获取动态详情下面的评论
     */
    @GET("comments")
    Observable<Response<BasePeasEntity<List<CommentListBean>>>> getDynamicBottomList(@Query("dynamic_id")String id, @Query("page")int page, @Query("pageSize")int pageSize);
    /**
     * 发表评论
     */
    @FormUrlEncoded
    @POST("comments")
    Observable<Response<BasePeasEntity<BaseBean>>> addComment(@Field("dynamic_id")String dynamicId,
                                                              @Field("content")String content,
                                                              @Field("up_comment_id")String upCommentId);
    /**
     * 点赞
     */
    @FormUrlEncoded
    @POST("praises")
    Observable<Response<BasePeasEntity<PraiseBean>>> praisesComment(@Field("type")int type,
                                                                    @Field("relationId")String relationId);
    /**
     * 获取新任务系统
     */
    @GET("mission/new-mission")
    Observable<Response<BasePeasEntity<NewMissionBean>>> getNewMission();
    /**
     * 获取是否有新的种植
     */
    @GET("user-plants/operated-num")
    Observable<Response<BasePeasEntity<HaveNewPlantBean>>> getNewPushPlant();
    /**
     * 获取财富问题
     */
    @GET("activity/wealth-questions")
    Observable<Response<BasePeasEntity<WealthBean>>> getWealthQuestion();
    /**
     * 提交财富问题答案
     */
    @FormUrlEncoded
    @POST("activity/wealth-questions")
    Observable<Response<BasePeasEntity<SubjectUpdateBean>>> subjectUpdate(@Field("options")String options, @Field("nickname")String nickname, @Field("birthday")String birthday);
    /**
     * 获取提现汇率
     */
    @GET("wallet/rate")
    Observable<Response<BasePeasEntity<RateBean>>> getCashRate();
    /**
     * 修改印象图片
     */
    @FormUrlEncoded
    @POST("user-impressions")
    Observable<Response<BasePeasEntity<BaseBean>>> changeImpressionImg(@Field("type_id")String type, @Field("photo")String img);

    /**
     * 获取狗蛋主页信息
     */
    @GET
    Observable<Response<BasePeasEntity<DogMainInfoBean>>> getDogMainInfo(@Url String url);

    /**
     * 获取豆子排行
     */
    @GET("bean-rank")
    Observable<Response<BasePeasEntity<NumberListBean>>> getNumberList(@Query("day")int day,
                                                                         @Query("page")int page,
                                                                         @Query("pageSize")int pageSize);
    /**
     * 体验金详情
     */
    @GET("mission/flow")
    Observable<Response<BasePeasEntity<TestMoneyBean>>> getTestMoney(@Query("page")int page, @Query("page_size")int pageSize);
    /**
     * 任务中心
     */
    @GET("mission/missions")
    Observable<Response<BasePeasEntity<TestCenterBean>>> getTestCenter();
    /**
     * 开始任务
     */
    @FormUrlEncoded
    @POST("mission/start-mission")
    Observable<Response<BasePeasEntity<BaseBean>>> startTest(@Field("main_mission_id")String missionId);
    /**
     * 获取邀请卡记录
     */
    @GET("rd-invitation-cards")
    Observable<Response<BasePeasEntity<List<CardRecordBean>>>> getTicketRecord(@Query("page")int page, @Query("pageSize")int pageSize);
    /**
     * 获取好友（通用）
     */
    @GET("user-friends")
    Observable<Response<BasePeasEntity<List<AllFriendBean>>>> getShareFriends(@Query("keywords")String str,@Query("page")int page, @Query("pageSize")int pageSize);
    /**
     * 获取分享的链接
     */
    @GET("share/invite")
    Observable<Response<BasePeasEntity<ShareBean>>> getShareInfo();
    /**
     * 分享成功回调
     */
    @POST("share/invite")
    Observable<Response<BasePeasEntity<String>>> shareSucBack();
    /**
     * 闯关帮助处理
     */
    @FormUrlEncoded
    @POST("mission/vote")
    Observable<Response<BasePeasEntity<BaseBean>>> testHelp(@Field("dynamic_id")String dynamicId, @Field("user_mission_log_id")String userId, @Field("opinion")int opinion);
    /**
     * 获取系统信息
     */
    @GET
    Observable<Response<BasePeasEntity<SystemInfoBean>>> getNormalInfo(@Url String url);
    /**
     * 获取配置
     */
    @GET("config/view")
    Observable<Response<BasePeasEntity<ConfigViewBean>>> getConfigView(@Query("keys")String keys);
    /**
     * 获取豆子价格
     */
    @GET("sale-beans")
    Observable<Response<BasePeasEntity<List<PearPriceBean>>>> getPeasPrice();
    /**
     *获取好友信息
     */
    @GET
    Observable<Response<BasePeasEntity<UserBaseInfoBean>>> getUserBaseInfo(@Url String url);
    /*
      *获取新手任务
     */
    @GET("mission/prove-missions")
    Observable<Response<BasePeasEntity<List<ProveBean>>>> getProveList();
    /**
     * 获取活跃用户
     */
    @GET("rd-user/list")
    Observable<Response<BasePeasEntity<List<ActiveUserBean>>>> getActiveUser(@Query("page")int page, @Query("pageSize")int pageSize);

    /**
     *跳过找到的人
     */
    @GET("find-user/pass")
    Observable<Response<BasePeasEntity<FindUserBean>>> passFindUser(@Query("is_first")int isFist);
    /**
     *和找到的人打招呼
     */
    @GET("find-user/hi")
    Observable<Response<BasePeasEntity<FindUserBean>>> hiFindUser(@Query("user_id")String userId);
    /**
     *找人按钮状态
     */
    @GET("find-user/button")
    Observable<Response<BasePeasEntity<FindBtnBean>>> getFindBtnStatus();
    /**
     *获取附近地址
     */
    @GET("gd-addresses")
    Observable<Response<BasePeasEntity<List<NearbyAddressBean>>>> getNearbyAddress(@Query("long")String longitude, @Query("lat")String lat, @Query("keywords")String keywords, @Query("page")int page, @Query("pageSize")int pageSize, @Query("type")int type);

    /**
     *获取权限相关政策
     */
    @GET("systems/policy")
    Observable<Response<BasePeasEntity<PolicyBean>>> getPolicy();
    /**
     * 获取广告次数失败信息
     */
    @GET("rd-no-ad")
    Observable<Response<BasePeasEntity<AdCountFainBean>>> getAdCountFail();

    /**
     * 获取种植礼物
     */
    @GET("plant-gifts")
    Observable<Response<BasePeasEntity<PlantGiftBean>>> getPlantSeeds();
    /**
     *获取广告位id
     */
    @GET("rd-ad/rd-positions")
    Observable<Response<BasePeasEntity<AdCodeIdBean>>> getAdCodeIds();
    /**
     *增加看广告次数
     */
    @FormUrlEncoded
    @POST("rd-ad")
    Observable<Response<BasePeasEntity<BaseBean>>> addSeeAdNum(@Field("type")int type);
    /**
     * 完成广告
     */
    @FormUrlEncoded
    @POST("rd-ad/complete")
    Observable<Response<BasePeasEntity<CompleteAdBean>>> completeAdNum(@Field("type")int type);
    /**
     * 获取是否能聊天
     */
    @GET("user-ban")
    Observable<Response<BasePeasEntity<CanChatBean>>> getCanChat();
    /**
     * 获取话题列表
     */
    @GET("topics")
    Observable<Response<BasePeasEntity<List<TopicListBean>>>> getTopics(@Query("page")int page, @Query("pageSize")int pageSize);
    /**
     * 搜索话题列表
     */
    @GET("topics")
    Observable<Response<BasePeasEntity<List<TopicListBean>>>> getTopics(@Query("page")int page, @Query("pageSize")int pageSize, @Query("keyword")String keyword);
    /**
     * 添加话题
     */
    @FormUrlEncoded
    @POST("topics")
    Observable<Response<BasePeasEntity<AddTopicBean>>> addTopic(@Field("name")String name);
    /**
     * 获取话题详情
     */
    @GET
    Observable<Response<BasePeasEntity<TopicDetailBean>>> getTopicDetail(@Url String url);
    /**
     * 获取动态主题列表
     */
    @GET("topic-dynamics")
    Observable<Response<BasePeasEntity<List<NearbyDynamicBean>>>> getTopicDynamicList(@Query("topic_id")String topicId, @Query("sort")int sort, @Query("page")int page, @Query("pageSize")int pageSize);

    /**
     * 获取动态热门主题列表
     */
    @GET("topic-dynamics")
    Observable<Response<BasePeasEntity<List<NearbyDynamicBean>>>> getHotTopicDynamicList(@Query("page")int page, @Query("pageSize")int pageSize);

    /**
     * 通过邀码绑定关系
     */
    @FormUrlEncoded
    @POST("user-invites")
    Observable<Response<BasePeasEntity<BaseBean>>> bindInvCode(@Field("code")String code);

    /**
     * 获取邀码绑定人员
     */
    @GET("user-invite/friends")
    Observable<Response<BasePeasEntity<List<InviteUserBean>>>> getInviteUser(@Query("type")int type,
                                                                             @Query("page")int page);

    /**
     *绑定支付宝支付
     */
    @FormUrlEncoded
    @POST("users/bind-ali")
    Observable<Response<BasePeasEntity<BaseBean>>> bindZhiAccount(@Field("mobile")String mobile,
                                                                  @Field("code")String code,
                                                                  @Field("ali_name")String aliNmae,
                                                                  @Field("ali_no")String aliNo);
    /**
     * 获取系统消息提示
     */
    @GET("systems/my-tips")
    Observable<Response<BasePeasEntity<SystemMsgTips>>> getSystemMsgTips();

    /**
     * 打招呼
     */
    @FormUrlEncoded
    @POST("users/say-hello")
    Observable<Response<BasePeasEntity<BaseBean>>> sayHello(@Field("user_id")String userId);

    /**
     * 获取家族表单信息
     */
    @GET("user-families/form")
    Observable<Response<BasePeasEntity<FamilyNormalBean>>> getFamilyNormalInfo();

    /**
     * 家族匹配
     */
    @FormUrlEncoded
    @POST("user-families")
    Observable<Response<BasePeasEntity<BaseMsgBean>>> matchFamilyPeople(@Field("surname")String surname,
                                                                        @Field("self_generation")String selfGeneration,
                                                                        @Field("father_generation")String fatherGeneration,
                                                                        @Field("children_generation")String childrenGeneration,
                                                                        @Field("grandpa_generation")String grandpaGeneration,
                                                                        @Field("grandson_generation")String grandsonGeneration);

    /**
     * 获取附近种植
     */
    @GET("user-plants")
    Observable<Response<BasePeasEntity<List<NearbyPlantBean>>>> getNearbyPants(@Query("page")int page,
                                                                               @Query("pageSize")int pageSize);

    /**
     * 种植
     */
    @FormUrlEncoded
    @POST("user-plants")
    Observable<Response<BasePeasEntity<PlantSucBean>>> pushPlants(@Field("plant_id")String plantId,
                                                                  @Field("user2")String otherUserId,
                                                                  @Field("status")int status,
                                                                  @Field("gift_id")String giftId);

    /**
     * 种植炸弹
     */
    @FormUrlEncoded
    @POST("plant-bombs")
    Observable<Response<BasePeasEntity<PlantBoomBean>>> plantBoom(@Field("be_planted_uid")String bePlantedUid);

    /**
     * 获取聊天团体信息
     */
    @GET("chat-groups")
    Observable<Response<BasePeasEntity<UserGroupBean>>> getUserGroup();

    /**
     * 加入聊天房间
     */

    @FormUrlEncoded
    @POST("chat-group-question/enter")
    Observable<Response<BasePeasEntity<JoinGroupBean>>> joinGroup(@Field("question_id")String questionId);

    /**
     * 获取聊天礼物
     */

    @GET("chat-gifts")
    Observable<Response<BasePeasEntity<List<GiveGiftBean>>>> getChatGift();

    /**
     * 获取聊天团体用户
     */

    @GET("chat-group/member")
    Observable<Response<BasePeasEntity<GroupTotalBean>>> getGroupUser(@Query("group_id")String groupId,
                                                                      @Query("page")int page,
                                                                      @Query("page_size")int pageSize);
    /**
     * 退出聊天群
     */
    @FormUrlEncoded
    @POST("chat-group/quit")
    Observable<Response<BasePeasEntity<BaseMsgBean>>> quitGroup(@Field("group_id")String groupId);

    /**
     * 重新加入聊天群
     */
    @FormUrlEncoded
    @POST("chat-group/join")
    Observable<Response<BasePeasEntity<BaseMsgBean>>> reJoinGroup(@Field("group_id")String groupId);
    /**
     * 获取黑名单
     */
    @GET("user-blacks")
    Observable<Response<BasePeasEntity<List<BlackUserBean>>>> getBlackList(@Query("page")int page,
                                                                           @Query("pageSize")int pageSize);
    /**
     * 移出黑名单
     */
    @DELETE
    Observable<Response<BasePeasEntity<BaseBean>>> removeBlack(@Url String url);
    /**
     * 获取家族匹配结果
     */
    @GET("user-families")
    Observable<Response<BasePeasEntity<MatchResultBean>>> getFamilyResult(@Query("page")int page,
                                                                          @Query("pageSize")int pageSize);
    /**
     *获取推荐用户
     */
    @GET("recommend-user")
    Observable<Response<BasePeasEntity<List<RecommendUserBean>>>> getRecommendUser(@Query("user_id")String userId,
                                                                                   @Query("page")int page,
                                                                                   @Query("page_size")int pageSize);

    /**
     *获取自己订阅的内容
     */
    @GET("follow-dynamics")
    Observable<Response<BasePeasEntity<List<NearbyDynamicBean>>>> getFollowDynamicList(@Query("page")int page,
                                                                                       @Query("pageSize")int pageSize);
    /**
     *获取所有我订阅的朋友的内容
     */
    @GET("user-dynamics")
    Observable<Response<BasePeasEntity<List<NearbyDynamicBean>>>> getFriendDynamicList(@Query("page")int page,
                                                                                       @Query("pageSize")int pageSize);

    /**
     *获取附近的动态
     */
    @GET("dynamics")
    Observable<Response<BasePeasEntity<List<NearbyDynamicBean>>>> getNearbyDynamicList(@Query("uid")String uid,
                                                                                       @Query("long")String longitude,
                                                                                       @Query("lat")String lat,
                                                                                       @Query("page")int page,
                                                                                       @Query("pageSize")int pageSize);

    /**
     *获取群信息
     */
    @GET
    Observable<Response<BasePeasEntity<GroupInfoBean>>> getGroupInfo(@Url String url);
    /**
     *获取自己的粉丝
     */
    @GET("follows")
    Observable<Response<BasePeasEntity<List<FansBean>>>> getFansList(@Query("type") int type,
                                                                     @Query("page")int page,
                                                                     @Query("pageSize")int pageSize);
    /**
     *获取个人访客
     */
    @GET("user-visitors")
    Observable<Response<BasePeasEntity<VisitorListBean>>> getVisitorsList(@Query("type") int type,
                                                                           @Query("page")int page,
                                                                           @Query("pageSize")int pageSize);
    /**
     * 关注用户
     */
    @FormUrlEncoded
    @POST("follows")
    Observable<Response<BasePeasEntity<FollowResultBean>>> followUser(@Field("type")int type,@Field("user_id")String userId);
    /**
     * 获取附近的用户
     */
    @GET("nearby-users")
    Observable<Response<BasePeasEntity<List<NearbyUserBean>>>> getNearbyList(@Query("long")String longitude,
                                                                             @Query("lat")String lat);
    /**
     * 获取附近的人
     */
    @GET("nearby-users")
    Observable<Response<BasePeasEntity<List<NearbyPersonBean>>>> getNearbyPersonList(@Query("long")String longitude,
                                                                                     @Query("lat")String lat,
                                                                                     @Query("sex")int sex,
                                                                                     @Query("page")int page,
                                                                                     @Query("pageSize")int pageSize);
    /**
     * 跳过附近的人
     */
    @FormUrlEncoded
    @POST("nearby-users/pass")
    Observable<Response<BasePeasEntity<PersonPassBean>>> passNearbyPerson(@Field("pass_user_id")String passUserId);
    /**
     * 和附近的人打招呼
     */
    @FormUrlEncoded
    @POST("nearby-users/greet")
    Observable<Response<BasePeasEntity<PersonPassBean>>> seyHello(@Field("to_user_id")String toUserId);
    /**
     * 获取打招呼列表
     */
    @GET("nearby-users/greetings")
    Observable<Response<BasePeasEntity<GreetBean>>> getHelloList(@Query("type")int type,
                                                                 @Query("page")int page,
                                                                 @Query("pageSize")int pageSize);
    /**
     * 查看打招呼
     */
    @FormUrlEncoded
    @POST("nearby-users/view-greeting")
    Observable<Response<BasePeasEntity<BaseBean>>> seeHello(@Field("nearby_greet_id")String greetId);
    /**
     * 清除打招呼提示
     */
    @POST("nearby-users/clear-greetings")
    Observable<Response<BasePeasEntity<BaseBean>>> clearHelloTip();
    /**
     * 获取附近的人的标签
     */
    @GET("nearby-tags")
    Observable<Response<BasePeasEntity<NearbyTagBean>>> getNearbyTags();
    /**
     * 评价附近的人
     */
    @FormUrlEncoded
    @POST("nearby-tag/eval")
    Observable<Response<BasePeasEntity<BaseMsgBean>>> evalNearbyUser(@Field("user_id")String userId,
                                                                     @Field("tag_ids")String tagIds);
    /**
     * 获取大学信息
     */
    @GET("systems/university")
    Observable<Response<BasePeasEntity<List<UniversityBean>>>> getUniversity(@Query("keyword") String keyword);
    /**
     * 获取前世匹配结果
     */
    @GET("user-predecessors")
    Observable<Response<BasePeasEntity<MatchResultBean>>> getLastPersonResult(@Query("page") int page,
                                                                               @Query("pageSize") int pageSize);
    /**
     * 获取默契匹配结果
     */
    @GET("user-tacit-peoples")
    Observable<Response<BasePeasEntity<MatchResultBean>>> getKnowResult(@Query("page") int page,
                                                                        @Query("pageSize") int pageSize);
    /**
     * 获取默契问题
     */
    @GET("user-tacit-peoples/form")
    Observable<Response<BasePeasEntity<KnowThatBean>>> getKnowThatQuestion();
    /**
     * 默契匹配
     */
    @FormUrlEncoded
    @POST("user-tacit-peoples")
    Observable<Response<BasePeasEntity<BaseMsgBean>>> matchKnowThat(@Field("select") String select);
    /**
     * 获取用户下一代信息（匹配我）
     */
    @GET("user-next/condition-form")
    Observable<Response<BasePeasEntity<NextTermMeBean>>> getNextTermMeInfo();

    /**
     * 获取用户下一代信息（匹配他人）
     */
    @GET("user-next/demand-form")
    Observable<Response<BasePeasEntity<NextTermOtherBean>>> getNextTermOtherInfo();

    /**
     * 获取下一代匹配结果
     */
    @GET("user-next")
    Observable<Response<BasePeasEntity<MatchResultBean>>> getNextPersonResult(@Query("page") int page,
                                                                              @Query("pageSize") int pageSize);

    /**
     * 提交自己的条件
     */
    @FormUrlEncoded
    @POST("user-next")
    Observable<Response<BasePeasEntity<BaseMsgBean>>> matchSelfInfo(@Field("height") String height,
                                                                    @Field("age") String age,
                                                                    @Field("provincial") String provincial,
                                                                    @Field("city") String city,
                                                                    @Field("city_code") String cityCode,
                                                                    @Field("education") String education,
                                                                    @Field("profession") String profession,
                                                                    @Field("character") String character,
                                                                    @Field("hobby") String hobby,
                                                                    @Field("animals") String animals,
                                                                    @Field("constellation") String constellation);

    /**
     * 按要求匹配
     */
    @FormUrlEncoded
    @POST("user-next/match")
    Observable<Response<BasePeasEntity<BaseMsgBean>>> matchNextPeople(@Field("min_height") String minHeight,
                                                                      @Field("max_height") String maxHeight,
                                                                      @Field("min_age") String minAge,
                                                                      @Field("max_age") String maxAge,
                                                                      @Field("provincial") String provincial,
                                                                      @Field("city") String city,
                                                                      @Field("city_code") String cityCode,
                                                                      @Field("education") String education,
                                                                      @Field("profession") String profession,
                                                                      @Field("character") String character,
                                                                      @Field("hobby") String hobby,
                                                                      @Field("animals") String animals,
                                                                      @Field("constellation") String constellation);

    /**
     * 获取用户信息
     */
    @GET
    Observable<Response<BasePeasEntity<UserInfoBean>>> getUserSelfInfo(@Url String url,@Query("expand")String str);


    /**
     *积分兑换内容
     */
    @FormUrlEncoded
    @POST("withdraw/exchange")
    Observable<Response<BasePeasEntity<BaseMsgBean>>> withdrawExchange(@Field("type")int type,@Field("num")String num);

    /**
     *获取我的个人模版信息
     */
    @GET
    Observable<Response<BasePeasEntity<ModelBean>>> getUserModel(@Url String str);

    /**
     *获取用户普通信息表
     */
    @GET("user-predecessors/form")
    Observable<Response<BasePeasEntity<NormalFormBean>>> getUserNormalForm();

    /**
     *用户模版信息提交
     */
    @FormUrlEncoded
    @POST("user-predecessors")
    Observable<Response<BasePeasEntity<BaseMsgBean>>> updateTestInfo(@Field("name")String name,@Field("age")String age,
                                                                      @Field("provincial")String provincial,@Field("city")String city,
                                                                      @Field("city_code")String cityCode);

    /**
     *获取我的优惠券
     */
    @GET
    Observable<Response<BasePeasEntity<List<SelfCouponBean>>>> getSelfUsedCoupon(@Url String str,@Query("page")int page,@Query("page_size")int pageSize,@Query("tab")int tab);

    /**
     *获取我的可用优惠券
     */
    @GET
    Observable<Response<BasePeasEntity<CouponBean>>> getShowCoupon(@Url String str);

    /**
     *获取提现配置
     */
    @GET("withdraw/configs")
    Observable<Response<BasePeasEntity<WithdrawConfigBean>>> getCashConfig(@Query("type") int type);

    /**
     *提现
     */
    @FormUrlEncoded
    @POST("wallet/withdraw")
    Observable<Response<BasePeasEntity<BaseMsgBean>>> withdrawNow(@Field("num")String num,
                                                                   @Field("type")int type,
                                                                   @Field("extra_action")int action);
    /**
     *提现
     */
    @FormUrlEncoded
    @POST("wallet/withdraw")
    Observable<Response<BasePeasEntity<BaseBean>>> withdrawNow(@Field("num")String num,
                                                                   @Field("type")int type);
    /**
     *获取提现记录
     */
    @GET("withdraws")
    Observable<Response<BasePeasEntity<List<CashDetailBean>>>> getCashDetail(@Query("page")int page,
                                                                              @Query("pageSize")int pageSize);
    /**
     *获取商家订单详情
     */
    @GET
    Observable<Response<BasePeasEntity<OrderDetailBean>>> getOrderDetail(@Url String url);

    /**
     *提交核销码
     */
    @FormUrlEncoded
    @POST("meeting-shop-orders")
    Observable<Response<BasePeasEntity<CodeUpdateBean>>> updateCode(@Field("coupon_codes[]")ArrayList<String> couponCodes,
                                                                    @Field("order_total")String orderTotal);

    /**
     *根据券码获取优惠券信息
     */
    @GET("meeting-shop-order/coupon")
    Observable<Response<BasePeasEntity<CouponInfoBean>>> getCouponInfo(@Query("coupon_code")String couponCode);

    /**
     *团队购买加成
     */
    @POST
    Observable<Response<BasePeasEntity<BaseMsgBean>>> teamBuyAddMoney(@Url String url);
    /**
     * 获取合场
     */
    @GET("meeting-place/list")
    Observable<Response<BasePeasEntity<MeetMainAddressBean>>> getMeetMainAddress(@Query("id")String id,@Query("long")String longitude, @Query("lat")String lat);
    /**
     * 添加合场
     */
    @FormUrlEncoded
    @POST("meeting-places")
    Observable<Response<BasePeasEntity<CreateAddressBean>>> addMeetAddress(@Field("id")String id, @Field("type")int type, @Field("long")String longitude, @Field("lat")String lat, @Field("name")String name, @Field("desc")String desc, @Field("cover")String img,@Field("p_name")String provence,@Field("city_name")String city,@Field("city_code")String cityCode,@Field("place")String location);
    /**
     * 搜索合场
     */
    @GET("meeting-places")
    Observable<Response<BasePeasEntity<List<MeetAddressBean>>>> searchMeetAddress(@Query("page") int page, @Query("pageSize") int pageSize, @Query("type") int type, @Query("keywords") String keywords, @Query("long")String longitude, @Query("lat")String lat);
    /**
     * 获取合场轮播
     */
    @GET("meeting-places")
    Observable<Response<BasePeasEntity<List<MeetAddressBean>>>> getBannerMeet(@Query("type") int type,@Query("long")String longitude, @Query("lat")String lat);
    /**
     * 获取合场页面数据
     */
    @GET
    Observable<Response<BasePeasEntity<CreateAddressBean>>> getMeetAddressDetail(@Url String url);
    /**
     * 获取合场详情里的列表
     */
    @GET
    Observable<Response<BasePeasEntity<MeetDetailBean>>> getMeetList(@Url String url, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 合场详情内容关注
     */
    @FormUrlEncoded
    @POST("meeting-place/follow")
    Observable<Response<BasePeasEntity<MeetUserBean>>> meetFollow(@Field("user_id")String uid, @Field("meeting_place_id")String placeId);
    /**
     * 合场详情内容问好
     */
    @FormUrlEncoded
    @POST("meeting-place/hi")
    Observable<Response<BasePeasEntity<MeetUserBean>>> meetHello(@Field("user_id")String uid, @Field("meeting_place_id")String placeId);
    /**
     * 合场详情内容跳过
     */
    @FormUrlEncoded
    @POST("meeting-place/pass")
    Observable<Response<BasePeasEntity<MeetUserBean>>> meetPass(@Field("user_id")String uid, @Field("meeting_place_id")String placeId);

    /**
     * 优惠卷详情查看
     */
    @GET("coupons")
    Observable<Response<BasePeasEntity<TotalCouponBean>>> getCoupons(@Query("provide_id")String id, @Query("coupon_id") String couponId);
    /**
     * 领取优惠卷
     */

    @FormUrlEncoded
    @POST("coupons")
    Observable<Response<BasePeasEntity<GetCouponSucBean>>> getCoupon(@Field("provide_id")String id,@Field("coupon_id")String couponId);
    /**
     * 获取我的优惠券
     */
    @GET
    Observable<Response<BasePeasEntity<List<UserCouponBean>>>> getSelfCoupon(@Url String url,@Query("page")int page,@Query("page_size") int size);
    /**
     * 查看优惠券券码
     */
    @GET("user-coupon/view")
    Observable<Response<BasePeasEntity<List<CouponCodeBean>>>> lookCoupon(@Query("coupon_id")String couponId);
    /**
     * 合成优惠券
     */
    @FormUrlEncoded
    @POST("user-coupon/compose")
    Observable<Response<BasePeasEntity<BaseMsgBean>>> composeCoupon(@Field("coupon_id")String couponId);
    /**
     * 赠送优惠券
     */
    @FormUrlEncoded
    @POST("user-coupon/give")
    Observable<Response<BasePeasEntity<BaseMsgBean>>> giveCoupon(@Field("coupon_id")String couponId,
                                                                 @Field("to_user_id")String toUserId,
                                                                 @Field("num")int num);
    /**
     * 隐藏优惠券
     */
    @FormUrlEncoded
    @POST("user-coupon/hide")
    Observable<Response<BasePeasEntity<BaseMsgBean>>> hideCoupon(@Field("coupon_id")String couponId);
    /**
     * 获取用户橱窗
     */
    @GET
    Observable<Response<BasePeasEntity<List<WindowBean>>>> getUserWindow(@Url String url,@Query("page")int page,@Query("page_size") int size);
    /**
     * 橱窗上架优惠券
     */
    @FormUrlEncoded
    @POST("user-shop-window/on-shelve")
    Observable<Response<BasePeasEntity<BaseMsgBean>>> grounding(@Field("coupon_id")String couponId,
                                                                @Field("bean_price")int beanPrice,
                                                                @Field("num")int num);
    /**
     * 修改橱窗上架的优惠券
     */
    @FormUrlEncoded
    @POST("user-shop-window/edit")
    Observable<Response<BasePeasEntity<BaseMsgBean>>> editCouponGrounding(@Field("coupon_id")String couponId,
                                                                          @Field("bean_price")int beanPrice,
                                                                          @Field("num")int num);
    /**
     * 橱窗下架优惠券
     */
    @FormUrlEncoded
    @POST("user-shop-window/off-shelve")
    Observable<Response<BasePeasEntity<BaseMsgBean>>> downCoupon(@Field("coupon_id")String couponId);
    /**
     * 购买橱窗中的优惠券
     */
    @FormUrlEncoded
    @POST("user-shop-window/buy")
    Observable<Response<BasePeasEntity<BaseMsgBean>>> buyCoupon(@Field("coupon_user_id")String couponUserId,
                                                                @Field("coupon_id")String couponId,
                                                                @Field("num")int num);
    /**
     * 获取合场页面用户信息
     */
    @GET
    Observable<Response<BasePeasEntity<MeetPlaceDetailBean>>> getMeetPlaceDetail(@Url String url);
    /**
     * 获取缘儿和联系信息
     */
    @GET("meets")
    Observable<Response<BasePeasEntity<List<MeetBean>>>> getMeetSystem(@Query("limit")int limit);
    /**
     * 获取人生公益主页数据
     */
    @GET("idou-lifes")
    Observable<Response<BasePeasEntity<List<LiftBean>>>> getLiftDate();
    /**
     * 获取转盘信息
     */
    @GET("rd-turntable")
    Observable<Response<BasePeasEntity<TurntableBean>>> getTurntableInfo();
    /**
     * 传递支付宝的信息
     */
    @FormUrlEncoded
    @POST("pay-orders")
    Observable<Response<BasePeasEntity<AliPayBean>>> payZhi(@Field("channel") String channel,
                                            @Field("product_id") String product_id,
                                            @Field("num")String num);

    /**
     * 传递微信支付信息
     */
    @FormUrlEncoded
    @POST("pay-orders")
    Observable<Response<BasePeasEntity<WxBackBean>>> payWei(@Field("channel") String channel,
                                                            @Field("product_id") String product_id,
                                                            @Field("num")String num);

    /**
     * 获取可以赠送的优惠券
     */
    @GET("user-shop-window/choose-coupon")
    Observable<Response<BasePeasEntity<List<UserCouponBean>>>> getCanSendCoupon(@Query("page")int page, @Query("page_size")int pageSzie);
    /**
     * 获取用户标签列表
     */
    @GET("labels")
    Observable<Response<BasePeasEntity<List<UserLabelBean>>>> getUserLabel(@Query("user_id")String userId);
    /**
     * 获取用户个人主页券
     */
    @GET
    Observable<Response<BasePeasEntity<List<UserCouponBean>>>> getUserCoupon(@Url String url);
    /**
     * 获取用户搜索历史
     */
    @GET("search-histories")
    Observable<Response<BasePeasEntity<List<HistoryBean>>>> getSearchHistory(@Query("page")int page, @Query("page_size")int pageSize);
    /**
     * 添加到搜索历史
     */
    @FormUrlEncoded
    @POST("search-histories")
    Observable<Response<BasePeasEntity<BaseBean>>> addSearchToHistory(@Field("user_id")String userId);
    /**
     * 搜索好友
     */
    @GET("friend/search")
    Observable<Response<BasePeasEntity<List<HistoryBean>>>> getSearchResult(@Query("keyword")String keyword);
    /**
     * 广播图
     */
    @GET("meeting-place/poster")
    Observable<Response<BasePeasEntity<List<String>>>> getModelBanner(@Query("user_id") String uid, @Query("long")String longitude, @Query("lat")String lat);
    /**
     *  发布动态
     */
    @Multipart
    @POST("release_dynamics")
    Observable<Response<BasePeasEntity<BaseBean>>> releaseDynamics(@Part("main_content") RequestBody mainContent,
                                    @PartMap Map<String, RequestBody> map,
                                    @Part("lat") RequestBody lat,
                                    @Part("lng") RequestBody lng,
                                    @Part("location_adress") RequestBody adress);
    /**
     *  发布动态
     */
    @FormUrlEncoded
    @POST("dynamics")
    Observable<Response<BasePeasEntity<ReleaseDynamicBean>>> releaseDynamics(@Field("long") String longitude,
                                                                       @Field("lat") String lat,
                                                                       @Field("images[]") ArrayList<String> images,
                                                                       @Field("content") String content,
                                                                       @Field("add_address") String adress,
                                                                       @Field("topicId") String topicId,
                                                                       @Field("topicName") String topicName,
                                                                       @Field("user_mission_log_id") String testId);
    /**
     * 上传相册图片
     */
    @FormUrlEncoded
    @POST("user-albums")
    Observable<Response<BasePeasEntity<UpdateFileBean>>> updateImg(@Field("images[]") List<String> images);
    /**
     * 获取我的状态列表
     */
    @GET("dynamics")
    Observable<Response<BasePeasEntity<List<NearbyDynamicBean>>>> getMySelfDynamicList(@Query("page") int page,
                                                                                       @Query("pageSize") int size);

    /**
     * 删除个人的状态
     */

    @DELETE
    Observable<Response<BasePeasEntity<BaseBean>>> delMyDynamic(@Url String str);

    /**
     * 简便的注册填写信息
     */
    @FormUrlEncoded
    @POST("users")
    Observable<Response<BasePeasEntity<UserInfoBean>>> setUserInfo(@Field("birthday")String birthday,
                                                                   @Field("sex")String sex,
                                                                   @Field("constellation")String constellation,
                                                                   @Field("photo")String photo,
                                                                   @Field("nickname")String nickname,
                                                                   @Field("truename")String trueName,
                                                                   @Field("occupation")String occupation,
                                                                   @Field("sign")String sign,
                                                                   @Field("home")String home,
                                                                   @Field("address")String address,
                                                                   @Field("email")String email);
    /**
     * Posts to the same "users" endpoint as setUserInfo and setUserInfoNoSex, but sends only the
     * "like" form field. It can therefore update that one value without resending the profile
     * fields that the other two methods carry. The like value is passed through as a single
     * pre-built string, so any joining of several choices has to happen in the caller. The
     * response is parsed into the same UserInfoBean that the other two "users" methods return.
     */
    @FormUrlEncoded
    @POST("users")
    Observable<Response<BasePeasEntity<UserInfoBean>>> setUserLike(@Field("like")String likeStr);

    /**
     * Another form POST to "users". It sends the same profile fields as setUserInfo, except that
     * "sex" is left out and "university_id" and "degree" are added. Retrofit leaves a null field
     * value out of the form body, so a caller can pass null for any argument it does not want to
     * send. Every non-null argument, including an empty string, is sent.
     */
    @FormUrlEncoded
    @POST("users")
    Observable<Response<BasePeasEntity<UserInfoBean>>> setUserInfoNoSex(@Field("birthday")String birthday,
                                                                   @Field("constellation")String constellation,
                                                                   @Field("photo")String photo,
                                                                   @Field("nickname")String nickname,
                                                                   @Field("truename")String trueName,
                                                                   @Field("occupation")String occupation,
                                                                   @Field("sign")String sign,
                                                                   @Field("home")String home,
                                                                   @Field("address")String address,
                                                                   @Field("email")String email,
                                                                   @Field("university_id")String universityId,
                                                                   @Field("degree")String degree);
    /**
     * 通用举报
     */
    @FormUrlEncoded
    @POST("user-reports")
    Observable<Response<BasePeasEntity<BaseBean>>> reportUser(@Field("report_user_id")String uid,
                                                              @Field("content")String content);

    /**
     * 动态举报
     */
    @FormUrlEncoded
    @POST("dynamic-reports")
    Observable<Response<BasePeasEntity<BaseBean>>> reportDynamic(@Field("dynamic_id")String uid,
                                                                 @Field("content")String content);

    /**
     * 主题举报
     */
    @FormUrlEncoded
    @POST("topic-reports")
    Observable<Response<BasePeasEntity<BaseBean>>> reportTopic(@Field("topic_id")String uid,
                                                               @Field("content")String content);

    /**
     * 删除评论
     */
    @DELETE
    Observable<Response<BasePeasEntity<BaseBean>>> delComment(@Url String str);

    /**
     * 获取评论详情
     */
    @GET
    Observable<Response<BasePeasEntity<CommentDetailBean>>> getCommentDetail(@Url String str,
                                                                             @Query("page")int page,
                                                                             @Query("pageSize")int pageSize);
    /**
     * 删除印象
     */
    @DELETE
    Observable<Response<BasePeasEntity<BaseBean>>> delImpression(@Url String str);

    /**
     * 拉黑
     */
    @FormUrlEncoded
    @POST("user-blacks")
    Observable<Response<BasePeasEntity<BaseBean>>> addToBlack(@Field("other_user_id")String otherUserId);

    /**
     * 获取帮助列表
     */
    @GET("help-articles")
    Observable<Response<BasePeasEntity<List<HelpListBean>>>> getHelpList();

    /**
     * 获取帮助详情
     */
    @GET
    Observable<Response<BasePeasEntity<HelpDetailBean>>> getHelpDetail(@Url String url);

    /**
     * 获取会员中心
     */
    @GET("member")
    Observable<Response<BasePeasEntity<VipCenterBean>>> getVipCenter();

    /**
     * 获取会员主页
     */
    @GET("member")
    Observable<Response<BasePeasEntity<VipMainBean>>> getVipMain();

    /**
     * 获取版本
     */
    @GET("versions")
    Observable<Response<BasePeasEntity<VersionBean>>> getVersion(@Query("version")String version,
                                                              @Query("type")int type);

    /**
     * 获取积分兑换信息
     */
    @GET("withdraw/configs/new")
    Observable<Response<BasePeasEntity<WithdrawConfigNewBean>>> getCashConfigNew(@Query("type")int type);

    /**
     * 提交分享
     */
    @FormUrlEncoded
    @POST("withdraw/prove-share")
    Observable<Response<BasePeasEntity<BaseMsgBean>>> proveImageUpdate(@Field("withdraw_id")String id,
                                                                       @Field("prove_img")String img);

}
