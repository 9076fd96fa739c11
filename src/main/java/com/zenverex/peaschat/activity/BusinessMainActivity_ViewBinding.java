/*
 * Binds BusinessMainActivity's views. Each annotated view is looked up under the given root into
 * the activity's fields, checked against its expected type. The phone label, back row and share
 * row each get a debounced listener that passes the clicked view to the one onViewClicked(View)
 * handler, which tells them apart by id. unbind releases the activity, clears every field and
 * removes the three listeners.
 */
package com.zenverex.peaschat.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.iwgang.countdownview.CountdownView;

import com.zenverex.peaschat.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class BusinessMainActivity_ViewBinding implements Unbinder {
    private BusinessMainActivity target;

    private View view7f090087;
    private View view7f09007b;
    private View view7f090089;

    /**
     * With no explicit root, the activity window's decor view is searched.
     */
    public BusinessMainActivity_ViewBinding(BusinessMainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BusinessMainActivity_ViewBinding(final BusinessMainActivity target, View source) {
        this.target = target;

        View view;
        target.mToolBar = Utils.findRequiredViewAsType(source, R.id.ay_business_tool_bar, "field 'mToolBar'", Toolbar.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.ay_business_tab_layout, "field 'mTabLayout'", MagicIndicator.class);
        target.mPagerVp = Utils.findRequiredViewAsType(source, R.id.ay_business_view_vp, "field 'mPagerVp'", ViewPager.class);
        target.mImgBanner = Utils.findRequiredViewAsType(source, R.id.ay_business_img_banner, "field 'mImgBanner'", BGABanner.class);
        target.mImgBg = Utils.findRequiredViewAsType(source, R.id.ay_business_img_bg, "field 'mImgBg'", ImageView.class);
        target.mNameTv = Utils.findRequiredViewAsType(source, R.id.ay_business_name_tv, "field 'mNameTv'", TextView.class);
        target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.ay_business_time_tv, "field 'mTimeTv'", TextView.class);
        target.mAddressTv = Utils.findRequiredViewAsType(source, R.id.ay_business_address_tv, "field 'mAddressTv'", TextView.class);
        // The phone label is both a field and a click target, so it is found once, cast to
        // TextView for the field and then given the listener.
        view = Utils.findRequiredView(source, R.id.ay_business_phone_tv, "field 'mPhoneTv' and method 'onViewClicked'");
        target.mPhoneTv = Utils.castView(view, R.id.ay_business_phone_tv, "field 'mPhoneTv'", TextView.class);
        // Kept so unbind can detach this listener later.
        view7f090087 = view;
        // Butter Knife's debouncing listener drops repeat clicks that arrive before the main
        // thread re-enables it, so a quick double tap dials only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTimeSpec = Utils.findRequiredViewAsType(source, R.id.ay_business_time_spec, "field 'mTimeSpec'", TextView.class);
        target.mCountTips = Utils.findRequiredViewAsType(source, R.id.ay_business_count_tips, "field 'mCountTips'", TextView.class);
        target.mCountRl = Utils.findRequiredViewAsType(source, R.id.ay_business_count_rl, "field 'mCountRl'", RelativeLayout.class);
        target.mCountTime = Utils.findRequiredViewAsType(source, R.id.ay_business_count_time, "field 'mCountTime'", CountdownView.class);
        // The back row is only a click target; no field holds it, so this reference is the only
        // handle unbind has.
        view = Utils.findRequiredView(source, R.id.ay_business_back_ll, "method 'onViewClicked'");
        view7f09007b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Like the back row, the share row is referenced only here.
        view = Utils.findRequiredView(source, R.id.ay_business_share_ll, "method 'onViewClicked'");
        view7f090089 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BusinessMainActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is cleared first, so this binding no longer points at the activity.
        this.target = null;

        target.mToolBar = null;
        target.mTabLayout = null;
        target.mPagerVp = null;
        target.mImgBanner = null;
        target.mImgBg = null;
        target.mNameTv = null;
        target.mTimeTv = null;
        target.mAddressTv = null;
        target.mPhoneTv = null;
        target.mTimeSpec = null;
        target.mCountTips = null;
        target.mCountRl = null;
        target.mCountTime = null;

        // All three listeners are removed before their references are dropped, so the views no
        // longer call into the released activity.
        view7f090087.setOnClickListener(null);
        view7f090087 = null;
        view7f09007b.setOnClickListener(null);
        view7f09007b = null;
        view7f090089.setOnClickListener(null);
        view7f090089 = null;
    }
}
