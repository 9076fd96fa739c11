/*
 * Connects CashTotalActivity to its layout. It looks up the tab strip, pager, header views and
 * balance labels by id, and sends clicks on the right-hand history button to onViewClicked. unbind
 * clears these fields and removes that listener, and it may run only once.
 */
package com.zenverex.peaschat.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.zenverex.peaschat.R;

public class CashTotalActivity_ViewBinding implements Unbinder {
    private CashTotalActivity target;

    /**
     * Kept so that unbind can detach the history button's listener.
     */
    private View rightTvView;

    public CashTotalActivity_ViewBinding(CashTotalActivity target) {
        // Looks up views from the window's decor view, so every id must be in the activity's
        // content.
        this(target, target.getWindow().getDecorView());
    }

    public CashTotalActivity_ViewBinding(CashTotalActivity target, View source) {
        this.target = target;

        // Each required lookup fails at bind time if the id is missing or the view has another
        // type, and the quoted field name is given in the error.
        target.mTabTl = Utils.findRequiredViewAsType(source, R.id.ay_cash_tab_tl, "field 'mTabTl'", CommonTabLayout.class);
        target.mCenterRl = Utils.findRequiredViewAsType(source, R.id.ay_cash_center_rl, "field 'mCenterRl'", RelativeLayout.class);
        target.mPagerVp = Utils.findRequiredViewAsType(source, R.id.ay_cash_pager_vp, "field 'mPagerVp'", ViewPager.class);
        target.mTotalBalance = Utils.findRequiredViewAsType(source, R.id.ay_cash_total_balance, "field 'mTotalBalance'", TextView.class);
        target.mTotalPear = Utils.findRequiredViewAsType(source, R.id.ay_cash_total_pear, "field 'mTotalPear'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.ay_cash_right_tv, "method 'onViewClicked'");
        rightTvView = view;
        // Debounced, so a rapid double tap opens the history page only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        CashTotalActivity target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTabTl = null;
        target.mCenterRl = null;
        target.mPagerVp = null;
        target.mTotalBalance = null;
        target.mTotalPear = null;

        rightTvView.setOnClickListener(null);
        rightTvView = null;
    }
}
