/*
 * Looks up the HomeWorkActivity screen's views by resource id and assigns them to the activity's
 * fields. Six of these views get a click listener that forwards to the activity's one
 * onViewClicked method. All lookups happen in the constructor; a missing id or mismatched view
 * type throws and ends binding at that point. unbind reverses the work: it clears the activity's
 * fields, removes the six listeners and forgets the views. A second call to unbind throws.
 */
package com.zenverex.peaschat.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.zenverex.peaschat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class HomeWorkActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind. Its null state is how unbind detects that it was
     * already called.
     */
    private HomeWorkActivity target;
    /**
     * This field and the five below each keep one clickable view, so unbind can reach it later to
     * remove its listener.
     */
    private View view7f090338;
    private View view7f090329;
    private View view7f090337;
    private View view7f090330;
    private View view7f090335;
    private View view7f09033a;

    /**
     * Uses the window's decor view as the search root, so binding works only after the content
     * view has been set on the activity.
     */
    public HomeWorkActivity_ViewBinding(HomeWorkActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Clickable views are mixed in among plain lookups. An exception at any step leaves the fields
     * and listeners that came before it in place.
     */
    public HomeWorkActivity_ViewBinding(final HomeWorkActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType both finds the view and checks it is a RecyclerView; the quoted
        // text only appears in the exception message.
        target.mBgRv = Utils.findRequiredViewAsType(source, R.id.ay_work_bg_rv, "field 'mBgRv'", RecyclerView.class);
        target.mCountTime = Utils.findRequiredViewAsType(source, R.id.ay_work_count_time, "field 'mCountTime'", CountdownView.class);
        // The view is fetched untyped first because it serves both the mPowerIv field and the
        // click listener; castView then checks that it is an ImageView.
        view = Utils.findRequiredView(source, R.id.ay_work_power_iv, "field 'mPowerIv' and method 'onViewClicked'");
        target.mPowerIv = Utils.castView(view, R.id.ay_work_power_iv, "field 'mPowerIv'", ImageView.class);
        view7f090338 = view;
        // A DebouncingOnClickListener drops a second click that arrives before its re-enable runs
        // on the main thread, so a quick double tap reaches the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every clickable view on this screen forwards to this same method, so it has to
                // branch on the view it receives.
                target.onViewClicked(p0);
            }
        });
        // mJobRv and mBgRv are both RecyclerViews but bound under separate ids, so each gets its
        // own instance.
        target.mJobRv = Utils.findRequiredViewAsType(source, R.id.ay_work_job_rv, "field 'mJobRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ay_work_back_home, "field 'mBackHome' and method 'onViewClicked'");
        target.mBackHome = Utils.castView(view, R.id.ay_work_back_home, "field 'mBackHome'", ImageView.class);
        view7f090329 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mBgIv = Utils.findRequiredViewAsType(source, R.id.ay_work_bg_iv, "field 'mBgIv'", ImageView.class);
        target.mUserName = Utils.findRequiredViewAsType(source, R.id.ay_work_user_name, "field 'mUserName'", TextView.class);
        target.mUserMoney = Utils.findRequiredViewAsType(source, R.id.ay_work_user_money, "field 'mUserMoney'", TextView.class);
        target.mUserLl = Utils.findRequiredViewAsType(source, R.id.ay_work_user_ll, "field 'mUserLl'", LinearLayout.class);
        target.mCoinNumber = Utils.findRequiredViewAsType(source, R.id.ay_work_coin_number, "field 'mCoinNumber'", TextView.class);
        // Same untyped-fetch-then-cast pattern as above; the cast fails if the layout holds
        // something other than an ImageView under this id.
        view = Utils.findRequiredView(source, R.id.ay_work_make_up, "field 'mMakeUp' and method 'onViewClicked'");
        target.mMakeUp = Utils.castView(view, R.id.ay_work_make_up, "field 'mMakeUp'", ImageView.class);
        view7f090337 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mPowerTv = Utils.findRequiredViewAsType(source, R.id.ay_work_power_tv, "field 'mPowerTv'", TextView.class);
        target.mFriendLl = Utils.findRequiredViewAsType(source, R.id.ay_work_friend_ll, "field 'mFriendLl'", LinearLayout.class);
        target.mUserIv = Utils.findRequiredViewAsType(source, R.id.ay_work_user_iv, "field 'mUserIv'", ImageView.class);
        target.mTimeCv = Utils.findRequiredViewAsType(source, R.id.ay_work_time_cv, "field 'mTimeCv'", CountdownView.class);
        view = Utils.findRequiredView(source, R.id.ay_work_count_ll, "field 'mCountLl' and method 'onViewClicked'");
        target.mCountLl = Utils.castView(view, R.id.ay_work_count_ll, "field 'mCountLl'", LinearLayout.class);
        view7f090330 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ay_work_get_money, "field 'mGetMoney' and method 'onViewClicked'");
        target.mGetMoney = Utils.castView(view, R.id.ay_work_get_money, "field 'mGetMoney'", TextView.class);
        view7f090335 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ay_work_start_work, "field 'mStartWork' and method 'onViewClicked'");
        target.mStartWork = Utils.castView(view, R.id.ay_work_start_work, "field 'mStartWork'", TextView.class);
        view7f09033a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These last lookups run after all six listeners are attached, so a missing id here throws
        // with the listeners already set.
        target.mBannerFl = Utils.findRequiredViewAsType(source, R.id.ay_work_banner_fl, "field 'mBannerFl'", RelativeLayout.class);
        target.mBackIv = Utils.findRequiredViewAsType(source, R.id.ay_work_back_iv, "field 'mBackIv'", ImageView.class);
        target.mBottomHead = Utils.findRequiredViewAsType(source, R.id.ay_work_bottom_head, "field 'mBottomHead'", CircleImageView.class);
        // mDoubleV is bound without a type, so any view type under this id is accepted.
        target.mDoubleV = Utils.findRequiredView(source, R.id.ay_work_double_v, "field 'mDoubleV'");
        target.mUserHead = Utils.findRequiredViewAsType(source, R.id.ay_work_user_head, "field 'mUserHead'", CircleImageView.class);
    }

    /**
     * The local copy is taken before the field is cleared, so the body can still write through to
     * the activity after this binding marks itself released.
     */
    @Override
    public void unbind() {
        HomeWorkActivity target = this.target;
        // This makes the method single-use: once target is nulled, any later call lands here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field the constructor set is cleared, so the activity holds no views after
        // unbinding and any later use throws NullPointerException.
        target.mBgRv = null;
        target.mCountTime = null;
        target.mPowerIv = null;
        target.mJobRv = null;
        target.mBackHome = null;
        target.mBgIv = null;
        target.mUserName = null;
        target.mUserMoney = null;
        target.mUserLl = null;
        target.mCoinNumber = null;
        target.mMakeUp = null;
        target.mPowerTv = null;
        target.mFriendLl = null;
        target.mUserIv = null;
        target.mTimeCv = null;
        target.mCountLl = null;
        target.mGetMoney = null;
        target.mStartWork = null;
        target.mBannerFl = null;
        target.mBackIv = null;
        target.mBottomHead = null;
        target.mDoubleV = null;
        target.mUserHead = null;

        // Listeners are removed in the same order the views were bound. Nulling each field
        // afterwards lets this binding object drop its views as well.
        view7f090338.setOnClickListener(null);
        view7f090338 = null;
        view7f090329.setOnClickListener(null);
        view7f090329 = null;
        view7f090337.setOnClickListener(null);
        view7f090337 = null;
        view7f090330.setOnClickListener(null);
        view7f090330 = null;
        view7f090335.setOnClickListener(null);
        view7f090335 = null;
        view7f09033a.setOnClickListener(null);
        view7f09033a = null;
    }
}
