/*
 * Binds UserMainActivity's view fields to views found by id under a root view, and sends clicks on
 * eleven of those views to the activity's single onViewClicked(View) handler. The one-argument
 * constructor uses the window's decor view as that root. Each clickable view is also kept in a
 * field of this class so unbind can detach its listener without looking it up again. unbind drops
 * the activity reference, nulls every bound field and then removes the listeners; a second call
 * throws IllegalStateException.
 */
package com.zenverex.peaschat.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.airbnb.lottie.LottieAnimationView;
import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zenverex.peaschat.R;

/**
 * The owner creates one instance after its layout is inflated and calls unbind once when those
 * views are no longer in use.
 */
public class UserMainActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity whose fields are assigned; unbind sets it to null, and a null value marks
     * the bindings as already cleared.
     */
    private UserMainActivity target;

    /**
     * The eleven fields below keep the views that received click listeners, one per listener, so
     * unbind can reset them; each is assigned once in the constructor.
     */
    private View view7f090302;
    private View view7f0902fb;
    private View view7f0901b8;
    private View view7f0901ba;
    private View view7f0901b9;
    private View view7f09030d;
    private View view7f090310;
    private View view7f090303;
    private View view7f0902fe;
    private View view7f09030b;
    private View view7f09030f;

    /**
     * Lookups start from the decor view, so any id in the window's hierarchy resolves, but the
     * content view must already be set or every required lookup fails.
     */
    public UserMainActivity_ViewBinding(UserMainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Fields are assigned in top-to-bottom order, so a missing or mistyped view stops the
     * constructor partway and leaves the earlier fields already set on the activity.
     */
    public UserMainActivity_ViewBinding(final UserMainActivity target, View source) {
        this.target = target;

        // Reused temporary holding each clickable view between its lookup, its cast and its
        // listener registration.
        View view;
        // Looks up the id and casts to the given class in one step; the quoted description is used
        // in the error raised when the view is absent or of another type.
        target.mImgBanner = Utils.findRequiredViewAsType(source, R.id.ay_user_img_banner, "field 'mImgBanner'", BGABanner.class);
        // For clickable views the lookup and the cast are split so the uncast View can be stored
        // and given a listener; the description names both the field and the handler.
        view = Utils.findRequiredView(source, R.id.ay_user_dog_in, "field 'mDogIn' and method 'onViewClicked'");
        target.mDogIn = Utils.castView(view, R.id.ay_user_dog_in, "field 'mDogIn'", ImageView.class);
        // Kept only so unbind can remove the listener from this same view.
        view7f090302 = view;
        // Every listener in this constructor forwards the clicked view to the same
        // onViewClicked(View), so the activity has to tell the eleven sources apart by the view it
        // receives. DebouncingOnClickListener drops a repeat click that arrives before the earlier
        // one has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mBannerRl = Utils.findRequiredViewAsType(source, R.id.ay_user_banner_rl, "field 'mBannerRl'", RelativeLayout.class);
        target.mNameTv = Utils.findRequiredViewAsType(source, R.id.ay_user_name_tv, "field 'mNameTv'", TextView.class);
        target.mDistanceTv = Utils.findRequiredViewAsType(source, R.id.ay_user_distance_tv, "field 'mDistanceTv'", TextView.class);
        target.mAgeTv = Utils.findRequiredViewAsType(source, R.id.ay_user_age_tv, "field 'mAgeTv'", TextView.class);
        target.mLevelTv = Utils.findRequiredViewAsType(source, R.id.ay_user_level_tv, "field 'mLevelTv'", TextView.class);
        target.mFollowTv = Utils.findRequiredViewAsType(source, R.id.ay_user_follow_tv, "field 'mFollowTv'", TextView.class);
        target.mGreenIv = Utils.findRequiredViewAsType(source, R.id.ay_user_green_iv, "field 'mGreenIv'", ImageView.class);
        target.mBoomNum = Utils.findRequiredViewAsType(source, R.id.ay_user_boom_num, "field 'mBoomNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ay_user_boom_ll, "field 'mBoomLl' and method 'onViewClicked'");
        target.mBoomLl = Utils.castView(view, R.id.ay_user_boom_ll, "field 'mBoomLl'", LinearLayout.class);
        view7f0902fb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Each of the three land groups binds an image, an animation view and a containing
        // RelativeLayout; only the container gets a click listener.
        target.mLandOne = Utils.findRequiredViewAsType(source, R.id.ay_land_land_one, "field 'mLandOne'", ImageView.class);
        target.mAnimOne = Utils.findRequiredViewAsType(source, R.id.ay_land_anim_one, "field 'mAnimOne'", LottieAnimationView.class);
        view = Utils.findRequiredView(source, R.id.ay_land_ono_rl, "field 'mOnoRl' and method 'onViewClicked'");
        target.mOnoRl = Utils.castView(view, R.id.ay_land_ono_rl, "field 'mOnoRl'", RelativeLayout.class);
        view7f0901b8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mLandTwo = Utils.findRequiredViewAsType(source, R.id.ay_land_land_two, "field 'mLandTwo'", ImageView.class);
        target.mAnimTwo = Utils.findRequiredViewAsType(source, R.id.ay_land_anim_two, "field 'mAnimTwo'", LottieAnimationView.class);
        view = Utils.findRequiredView(source, R.id.ay_land_two_rl, "field 'mTwoRl' and method 'onViewClicked'");
        target.mTwoRl = Utils.castView(view, R.id.ay_land_two_rl, "field 'mTwoRl'", RelativeLayout.class);
        view7f0901ba = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mLandThree = Utils.findRequiredViewAsType(source, R.id.ay_land_land_three, "field 'mLandThree'", ImageView.class);
        target.mAnimThree = Utils.findRequiredViewAsType(source, R.id.ay_land_anim_three, "field 'mAnimThree'", LottieAnimationView.class);
        view = Utils.findRequiredView(source, R.id.ay_land_three_rl, "field 'mThreeRl' and method 'onViewClicked'");
        target.mThreeRl = Utils.castView(view, R.id.ay_land_three_rl, "field 'mThreeRl'", RelativeLayout.class);
        view7f0901b9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These three land containers are bound for the activity's own use and get no listener.
        target.mLandLl = Utils.findRequiredViewAsType(source, R.id.ay_user_land_ll, "field 'mLandLl'", LinearLayout.class);
        target.mLandCover = Utils.findRequiredViewAsType(source, R.id.ay_user_land_cover, "field 'mLandCover'", LinearLayout.class);
        target.mLandRl = Utils.findRequiredViewAsType(source, R.id.ay_user_land_rl, "field 'mLandRl'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.ay_user_more_ll, "field 'mMoreLl' and method 'onViewClicked'");
        target.mMoreLl = Utils.castView(view, R.id.ay_user_more_ll, "field 'mMoreLl'", LinearLayout.class);
        view7f09030d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The list and its header are bound only; nothing here sets an adapter or listener on
        // them.
        target.mUserRv = Utils.findRequiredViewAsType(source, R.id.ay_user_user_rv, "field 'mUserRv'", RecyclerView.class);
        target.headerView = Utils.findRequiredViewAsType(source, R.id.headerView, "field 'headerView'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ay_user_set_iv, "field 'mSetIv' and method 'onViewClicked'");
        target.mSetIv = Utils.castView(view, R.id.ay_user_set_iv, "field 'mSetIv'", ImageView.class);
        view7f090310 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mMoodIv = Utils.findRequiredViewAsType(source, R.id.ay_user_mood_iv, "field 'mMoodIv'", ImageView.class);
        // The toolbar, tab strip, collapsing layout, app bar and pager are bound without
        // listeners.
        target.mToolBar = Utils.findRequiredViewAsType(source, R.id.ay_user_tool_bar, "field 'mToolBar'", Toolbar.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.ay_user_tab_layout, "field 'mTabLayout'", CommonTabLayout.class);
        target.mCollTollLayout = Utils.findRequiredViewAsType(source, R.id.ay_user_coll_toll_layout, "field 'mCollTollLayout'", CollapsingToolbarLayout.class);
        target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.ay_user_app_barLayout, "field 'mAppBarLayout'", AppBarLayout.class);
        target.mViewVp = Utils.findRequiredViewAsType(source, R.id.ay_user_view_vp, "field 'mViewVp'", ViewPager.class);
        // The four action rows from here on all route to the same onViewClicked(View) as the
        // earlier clickable views.
        view = Utils.findRequiredView(source, R.id.ay_user_follow_ll, "field 'mFollowLl' and method 'onViewClicked'");
        target.mFollowLl = Utils.castView(view, R.id.ay_user_follow_ll, "field 'mFollowLl'", LinearLayout.class);
        view7f090303 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ay_user_chat_ll, "field 'mChatLl' and method 'onViewClicked'");
        target.mChatLl = Utils.castView(view, R.id.ay_user_chat_ll, "field 'mChatLl'", LinearLayout.class);
        view7f0902fe = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ay_user_mode_ll, "field 'mModeLl' and method 'onViewClicked'");
        target.mModeLl = Utils.castView(view, R.id.ay_user_mode_ll, "field 'mModeLl'", LinearLayout.class);
        view7f09030b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ay_user_release_ll, "field 'mReleaseLl' and method 'onViewClicked'");
        target.mReleaseLl = Utils.castView(view, R.id.ay_user_release_ll, "field 'mReleaseLl'", LinearLayout.class);
        view7f09030f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Last binding; it has no listener, so unbind only nulls its field.
        target.mBtnLl = Utils.findRequiredViewAsType(source, R.id.ay_user_btn_ll, "field 'mBtnLl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Local copy lets the field be cleared first while the fields below are still reached
        // through it.
        UserMainActivity target = this.target;
        // Guards against a second unbind, which would otherwise try to reset listeners through
        // fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field stops the activity from keeping views alive through these references;
        // reading any of them after unbind gives null.
        target.mImgBanner = null;
        target.mDogIn = null;
        target.mBannerRl = null;
        target.mNameTv = null;
        target.mDistanceTv = null;
        target.mAgeTv = null;
        target.mLevelTv = null;
        target.mFollowTv = null;
        target.mGreenIv = null;
        target.mBoomNum = null;
        target.mBoomLl = null;
        target.mLandOne = null;
        target.mAnimOne = null;
        target.mOnoRl = null;
        target.mLandTwo = null;
        target.mAnimTwo = null;
        target.mTwoRl = null;
        target.mLandThree = null;
        target.mAnimThree = null;
        target.mThreeRl = null;
        target.mLandLl = null;
        target.mLandCover = null;
        target.mLandRl = null;
        target.mMoreLl = null;
        target.mUserRv = null;
        target.headerView = null;
        target.mSetIv = null;
        target.mMoodIv = null;
        target.mToolBar = null;
        target.mTabLayout = null;
        target.mCollTollLayout = null;
        target.mAppBarLayout = null;
        target.mViewVp = null;
        target.mFollowLl = null;
        target.mChatLl = null;
        target.mModeLl = null;
        target.mReleaseLl = null;
        target.mBtnLl = null;

        // Each anonymous listener captures the activity, so removing it stops the views from
        // holding the activity through their listeners.
        view7f090302.setOnClickListener(null);
        // The binding then drops its own reference to the view.
        view7f090302 = null;
        view7f0902fb.setOnClickListener(null);
        view7f0902fb = null;
        view7f0901b8.setOnClickListener(null);
        view7f0901b8 = null;
        view7f0901ba.setOnClickListener(null);
        view7f0901ba = null;
        view7f0901b9.setOnClickListener(null);
        view7f0901b9 = null;
        view7f09030d.setOnClickListener(null);
        view7f09030d = null;
        view7f090310.setOnClickListener(null);
        view7f090310 = null;
        view7f090303.setOnClickListener(null);
        view7f090303 = null;
        view7f0902fe.setOnClickListener(null);
        view7f0902fe = null;
        view7f09030b.setOnClickListener(null);
        view7f09030b = null;
        view7f09030f.setOnClickListener(null);
        view7f09030f = null;
    }
}
