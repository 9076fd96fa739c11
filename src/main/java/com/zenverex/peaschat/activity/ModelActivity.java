/*
 * Profile page for the user whose id arrives in the "userId" extra. init sizes a top image and a
 * banner to 70% of the screen height and sets the avatar across the image's bottom edge. It then
 * asks the presenter for the user model and for the banner images. getModelSuc fills the views and
 * shows either the follow button or the chat button. A successful follow and a FollowUserEvent
 * both fetch the model again to redraw that state. The activity is also the banner's adapter and
 * delegate, and a one-time guide overlay is shown over the guide row until it is dismissed.
 */
package com.zenverex.peaschat.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.gyf.barlibrary.ImmersionBar;
import com.xg.xroot.pic.glide.GlideUtils;
import com.xg.xroot.utils.AndroidUtil;
import com.xg.xroot.utils.LogCat;
import com.xg.xroot.utils.ToastUtil;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.adapter.ModelBannerAdapter;
import com.zenverex.peaschat.base.BaseMvpActivity;
import com.zenverex.peaschat.bean.FollowResultBean;
import com.zenverex.peaschat.bean.ModelBean;
import com.zenverex.peaschat.dialog.ThirdDevelopTipDialog;
import com.zenverex.peaschat.event.FollowUserEvent;
import com.zenverex.peaschat.guide.Guide;
import com.zenverex.peaschat.guide.GuideBuilder;
import com.zenverex.peaschat.guide.ModelComponent;
import com.zenverex.peaschat.mvp.contract.ModelContract;
import com.zenverex.peaschat.mvp.presenter.ModelPresenter;
import com.zenverex.peaschat.utils.CountUtil;
import com.zenverex.peaschat.utils.GenderUtil;
import com.zenverex.peaschat.utils.TokenUtil;
import com.zenverex.peaschat.utils.UserCreditUtil;
import com.zenverex.peaschat.widget.DensityUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.disposables.Disposable;
import io.rong.imkit.RongIM;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class ModelActivity extends BaseMvpActivity<ModelPresenter> implements ModelContract.View, BGABanner.Adapter<ImageView, String>, BGABanner.Delegate<ImageView, String> {

    @BindView(R.id.ay_model_top_iv)
    ImageView mTopIv;
    @BindView(R.id.ay_model_green_iv)
    ImageView mGreenIv;
    @BindView(R.id.ay_model_name_tv)
    TextView mNameTv;
    @BindView(R.id.ay_model_distance_tv)
    TextView mDistanceTv;
    @BindView(R.id.ay_model_age_tv)
    TextView mAgeTv;
    @BindView(R.id.ay_model_head_iv)
    CircleImageView mHeadIv;
    @BindView(R.id.ay_model_is_vip)
    ImageView mIsVip;
    @BindView(R.id.ay_model_level_tv)
    TextView mLevelTv;
    @BindView(R.id.ay_model_follow_ll)
    LinearLayout mFollowLl;
    @BindView(R.id.ay_model_chat_ll)
    LinearLayout mChatLl;
    @BindView(R.id.ay_model_img_banner)
    BGABanner mImgBanner;
    @BindView(R.id.ay_model_guide_ll)
    LinearLayout mGuideLl;
    @BindView(R.id.ay_model_title_ll)
    LinearLayout mTitleLl;

    /**
     * Extras holder that the click handlers rebuild before each navigation; in init a local
     * variable of the same name shadows it.
     */
    private Bundle bundle;
    private ModelBannerAdapter bannerAdapter;

    /**
     * Read once when the activity object is created; used to size the top image and banner.
     */
    protected int mScreenWidth = AndroidUtil.getScreenWidth();
    protected int mScreenHeight = AndroidUtil.getScreenHeight();
    /**
     * 70% of mScreenHeight, truncated: a 1999 px screen gives (int) 1399.3 = 1399.
     */
    private int imageHeight;

    /**
     * Coordinates read from TokenUtil in init and sent only with the banner request.
     */
    private String userId, longitude, latitude;
    private ModelBean modelBean;
    private ModelBean.UserBean userBean;

    @Override
    protected void init() {
        super.init();
        setFullScreen();
        ImmersionBar.setTitleBar(mActivity, mTitleLl);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            userId = bundle.getString("userId", "");
        }

        // A null or empty id stops init before any request, so userBean stays null and the follow
        // and chat clicks do nothing.
        if (TextUtils.isEmpty(userId)) {
            ToastUtil.toastSystemInfo("无权访问");
            return;
        }

        longitude = TokenUtil.getLon();
        latitude = TokenUtil.getLat();

        imageHeight = (int) ((mScreenHeight) * 0.7);
        RelativeLayout.LayoutParams topParam = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, imageHeight);
        mTopIv.setLayoutParams(topParam);

        RelativeLayout.LayoutParams imgParam = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, imageHeight);
        mImgBanner.setLayoutParams(imgParam);

        // The avatar is 80dp square, and its top margin is imageHeight minus 40dp, so its centre
        // sits on the image's bottom edge. At density 3 with imageHeight 1400, the margin is 1280
        // and the avatar spans 1280 to 1520.
        RelativeLayout.LayoutParams headParam = new RelativeLayout.LayoutParams(DensityUtil.dipToPix(mContext, 80), DensityUtil.dipToPix(mContext, 80));
        headParam.setMargins(0, imageHeight - DensityUtil.dipToPix(mContext, 40), 0, 0);
        headParam.addRule(RelativeLayout.CENTER_HORIZONTAL);
        mHeadIv.setLayoutParams(headParam);

        // Two separate requests, each answered through its own callback: getModelSuc or
        // getBannerSuc.
        mPresenter.getUserModel(userId, mContext);
        mPresenter.getBanner(userId, longitude, latitude, mContext);
    }

    @Override
    public void getModelSuc(ModelBean bean) {
        this.modelBean = bean;
        // userBean is kept for the click handlers, which check it before following or chatting.
        userBean = this.modelBean.getUser();
        GlideUtils.glide(this.modelBean.getImg(), mTopIv);
        GlideUtils.glide(userBean.getPhoto(), mHeadIv);
        mNameTv.setText(userBean.getNickname());
        // Combines distance in km and meeting count into one line.
        mDistanceTv.setText("距离" + userBean.getDistance() + "km.相遇" + userBean.getMeet_num() + "次");
        mAgeTv.setText(String.valueOf(userBean.getAge()));
        GenderUtil.setSexImg(mAgeTv, userBean.getSex());
        mIsVip.setVisibility(userBean.isIs_vip() ? View.VISIBLE : View.GONE);
        UserCreditUtil.setPraise(mGreenIv, userBean.getCredit());

        // The stored count is 0 until the guide is first dismissed; onDismiss in showGuideView
        // writes 1.
        if (CountUtil.getGuideShowCount("GUIDE_COUNT_MODEL") == 0) {
            showGuideView(mGuideLl, R.mipmap.icon_way_guide_model);
        }

        // Relation 0 or 1 shows the follow button; any other value shows the chat button.
        // Refetching after a follow re-runs this choice.
        if (this.modelBean.getRelation() == 0 || this.modelBean.getRelation() == 1) {
            mFollowLl.setVisibility(View.VISIBLE);
            mChatLl.setVisibility(View.GONE);
        } else {
            mFollowLl.setVisibility(View.GONE);
            mChatLl.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getFail(int code, String msg) {
        // Code 243 shows the message and closes the page; any other code only shows the message.
        if (code == 243) {
            ToastUtil.toastInfo(msg);
            animFinish();
        } else {
            ToastUtil.toastSystemInfo(msg);
        }
    }

    /**
     * With no threadMode given, EventBus calls this on the thread that posted the event. It
     * refetches the model so the follow and chat buttons match the new relation.
     */
    @Subscribe
    public void onEventMainThread(FollowUserEvent event) {
        LogCat.e("==== 关注成功 pass====");
        mPresenter.getUserModel(userId, mContext);
    }

    @Override
    public void followSuc(int follow, int state, FollowResultBean bean) {
        mPresenter.getUserModel(userId, mContext);
    }

    @Override
    public void followFail(int code, String msg) {
        ToastUtil.toastSystemInfo(msg);
    }

    @Override
    public void getBannerSuc(List<String> banners) {
        initNewBanner(banners);
    }

    private void initNewBanner(List<String> banners) {
        // No tip texts are given, so only the image list feeds the banner; this activity fills
        // each item and receives its clicks.
        mImgBanner.setData(banners, null);
        mImgBanner.setAdapter(this);
        mImgBanner.setDelegate(this);
    }


    @Override
    public void onBannerItemClick(BGABanner banner, ImageView itemView, String model, int position) {
    }

    @Override
    public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
        // Each banner model is an image address loaded into its item view.
        GlideUtils.glideNoCenter(model, itemView);
    }

    @OnClick({R.id.ay_model_follow_ll, R.id.ay_model_home_iv, R.id.ay_model_coupon_iv, R.id.ay_model_chat_ll, R.id.ay_model_window_iv})
    public void onViewClicked(View view) {
        // The home screen gets the id under "user_id", while the coupon and window screens get it
        // under "userId"; those receiving screens read these keys.
        switch (view.getId()) {
            case R.id.ay_model_follow_ll:
                if (userBean != null) {
                    mPresenter.followUser(0, userId, 0, mContext);
                }
                break;
            case R.id.ay_model_home_iv:
                bundle = new Bundle();
                bundle.putString("user_id", userId);
                startAnimActivity(HomeMainActivity.class, bundle);
                break;
            case R.id.ay_model_coupon_iv:
                bundle = new Bundle();
                bundle.putString("userId", userId);
                if (userBean != null) {
                    bundle.putString("userName", userBean.getNickname());
                }
                startAnimActivity(CouponCenterActivity.class, bundle);
                break;
            case R.id.ay_model_chat_ll:
                if (userBean != null) {
                    RongIM.getInstance().startPrivateChat(mContext, userBean.getUser_id(), userBean.getNickname());
                }
                break;
            case R.id.ay_model_window_iv:
                bundle = new Bundle();
                bundle.putString("userId", userId);
                startAnimActivity(WindowActivity.class, bundle);
                break;
        }
    }

    /**
     * 引导图层
     */
    private void showGuideView(View targetView, int guideResId) {
        // Highlights the target view under an overlay with alpha 200, corner 10 and padding 20;
        // touches outside are ignored, and dismissing stores the count that keeps it from showing
        // again.
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(targetView)
                .setAlpha(200)
                .setHighTargetGraphStyle(0)
                .setHighTargetCorner(10)
                .setHighTargetPadding(20)
                .setOverlayTarget(false)
                .setOutsideTouchable(false);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {

            }

            @Override
            public void onDismiss() {
                CountUtil.saveGuideShowCount("GUIDE_COUNT_MODEL", 1);
            }
        });

        builder.addComponent(new ModelComponent(guideResId));
        Guide guide = builder.createGuide();
        guide.setShouldCheckLocInWindow(true);
        guide.show((Activity) mContext);
    }

    private void showTipsDialog() {
        // Shows the tip dialog with margin 40; cancelling by an outside touch is turned off.
        ThirdDevelopTipDialog.newInstance()
                .setMargin(40)
                .setAnimStyle(R.style.DefaultAnimation)
                .setOutCancel(false)
                .show(getSupportFragmentManager());
    }

    @Override
    protected ModelPresenter setPresenter() {
        return new ModelPresenter();
    }

    @Override
    public void checkDisposable(Disposable disposable) {
        addDisposable(disposable);
    }

    @Override
    protected int loadLayout() {
        return R.layout.activity_model;
    }

}
