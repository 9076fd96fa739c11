/*
 * Looks up the HomePlayActivity screen's views by resource id and stores them in the activity's
 * fields. Clicks on six of those views all go to the activity's single onViewClicked handler. The
 * constructor does every lookup at once and throws if an id is missing or has the wrong view type,
 * so the layout must already be inflated. Each clickable view is also kept in a private field
 * here, so unbind can detach its listener and clear every reference. unbind can succeed only once
 * per instance.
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

import com.airbnb.lottie.LottieAnimationView;
import com.zenverex.peaschat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class HomePlayActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared first in unbind. A null value marks this binding as
     * already released.
     */
    private HomePlayActivity target;
    /**
     * Keeps a view that received a click listener so unbind can remove it. The next five fields do
     * the same for the other clickable views; each is set once in the constructor and nulled in
     * unbind.
     */
    private View view7f09023f;
    private View view7f090236;
    private View view7f090242;
    private View view7f090243;
    private View view7f090235;
    private View view7f090237;

    /**
     * Binds against the window's decor view, so it only finds views once the activity's content
     * view is set. If called earlier, the first lookup throws IllegalStateException.
     */
    public HomePlayActivity_ViewBinding(HomePlayActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lookups run in the order below and stop at the first failure. A failure partway leaves the
     * earlier fields of target assigned and the later views without listeners.
     */
    public HomePlayActivity_ViewBinding(final HomePlayActivity target, View source) {
        this.target = target;

        View view;
        // The quoted string is used only in the exception message when the id is absent or the
        // view is not an ImageView.
        target.mBgIv = Utils.findRequiredViewAsType(source, R.id.ay_play_bg_iv, "field 'mBgIv'", ImageView.class);
        target.mBgRv = Utils.findRequiredViewAsType(source, R.id.ay_play_bg_rv, "field 'mBgRv'", RecyclerView.class);
        // Bound as a plain View, so no type check is made and any view under this id is accepted.
        target.mCoverV = Utils.findRequiredView(source, R.id.ay_play_cover_v, "field 'mCoverV'");
        target.mBackIv = Utils.findRequiredViewAsType(source, R.id.ay_play_back_iv, "field 'mBackIv'", ImageView.class);
        target.mBottomHead = Utils.findRequiredViewAsType(source, R.id.ay_play_bottom_head, "field 'mBottomHead'", CircleImageView.class);
        target.mDoubleV = Utils.findRequiredView(source, R.id.ay_play_double_v, "field 'mDoubleV'");
        target.mUserName = Utils.findRequiredViewAsType(source, R.id.ay_play_user_name, "field 'mUserName'", TextView.class);
        target.mUserMoney = Utils.findRequiredViewAsType(source, R.id.ay_play_user_money, "field 'mUserMoney'", TextView.class);
        target.mUserHead = Utils.findRequiredViewAsType(source, R.id.ay_play_user_head, "field 'mUserHead'", CircleImageView.class);
        target.mUserLl = Utils.findRequiredViewAsType(source, R.id.ay_play_user_ll, "field 'mUserLl'", LinearLayout.class);
        target.mCoinNumber = Utils.findRequiredViewAsType(source, R.id.ay_play_coin_number, "field 'mCoinNumber'", TextView.class);
        target.mWaysRv = Utils.findRequiredViewAsType(source, R.id.ay_play_ways_rv, "field 'mWaysRv'", RecyclerView.class);
        target.mWaysLl = Utils.findRequiredViewAsType(source, R.id.ay_play_ways_ll, "field 'mWaysLl'", LinearLayout.class);
        target.mTimeCv = Utils.findRequiredViewAsType(source, R.id.ay_play_time_cv, "field 'mTimeCv'", CountdownView.class);
        // For clickable views, the view is fetched untyped first and castView then checks its
        // type, so one lookup serves both the field and the listener.
        view = Utils.findRequiredView(source, R.id.ay_play_count_ll, "field 'mCountLl' and method 'onViewClicked'");
        target.mCountLl = Utils.castView(view, R.id.ay_play_count_ll, "field 'mCountLl'", LinearLayout.class);
        view7f09023f = view;
        // The anonymous listener captures target, so the view keeps the activity reachable until
        // unbind removes the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All six clickable views call this same method, so it must tell them apart by the
                // view passed in, for example by its id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ay_play_already_apply, "field 'mAlreadyApply' and method 'onViewClicked'");
        target.mAlreadyApply = Utils.castView(view, R.id.ay_play_already_apply, "field 'mAlreadyApply'", TextView.class);
        view7f090236 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ay_play_get_money, "field 'mGetMoney' and method 'onViewClicked'");
        target.mGetMoney = Utils.castView(view, R.id.ay_play_get_money, "field 'mGetMoney'", TextView.class);
        view7f090242 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ay_play_start_work, "field 'mStartWork' and method 'onViewClicked'");
        target.mStartWork = Utils.castView(view, R.id.ay_play_start_work, "field 'mStartWork'", TextView.class);
        view7f090243 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ay_play_accept_tv, "field 'mAcceptTv' and method 'onViewClicked'");
        target.mAcceptTv = Utils.castView(view, R.id.ay_play_accept_tv, "field 'mAcceptTv'", TextView.class);
        view7f090235 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ay_play_back_home, "field 'mBackHome' and method 'onViewClicked'");
        target.mBackHome = Utils.castView(view, R.id.ay_play_back_home, "field 'mBackHome'", ImageView.class);
        view7f090237 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These two lookups come after all listeners are attached, so a missing id here throws
        // with all six listeners already set.
        target.mBannerFl = Utils.findRequiredViewAsType(source, R.id.ay_play_banner_fl, "field 'mBannerFl'", RelativeLayout.class);
        target.mBgAv = Utils.findRequiredViewAsType(source, R.id.ay_play_bg_av, "field 'mBgAv'", LottieAnimationView.class);
    }

    /**
     * The target reference is read and cleared before any field is touched, so a second call hits
     * the null check instead of writing into a released activity.
     */
    @Override
    public void unbind() {
        HomePlayActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, using any of these activity fields throws NullPointerException until the
        // views are bound again.
        target.mBgIv = null;
        target.mBgRv = null;
        target.mCoverV = null;
        target.mBackIv = null;
        target.mBottomHead = null;
        target.mDoubleV = null;
        target.mUserName = null;
        target.mUserMoney = null;
        target.mUserHead = null;
        target.mUserLl = null;
        target.mCoinNumber = null;
        target.mWaysRv = null;
        target.mWaysLl = null;
        target.mTimeCv = null;
        target.mCountLl = null;
        target.mAlreadyApply = null;
        target.mGetMoney = null;
        target.mStartWork = null;
        target.mAcceptTv = null;
        target.mBackHome = null;
        target.mBannerFl = null;
        target.mBgAv = null;

        // Removing each listener cuts the link from the view through the anonymous listener to the
        // activity. The field is then nulled so this object drops the view too.
        view7f09023f.setOnClickListener(null);
        view7f09023f = null;
        view7f090236.setOnClickListener(null);
        view7f090236 = null;
        view7f090242.setOnClickListener(null);
        view7f090242 = null;
        view7f090243.setOnClickListener(null);
        view7f090243 = null;
        view7f090235.setOnClickListener(null);
        view7f090235 = null;
        view7f090237.setOnClickListener(null);
        view7f090237 = null;
    }
}
