/*
 * Connects CloseRankFragment's annotated view fields to views found under the source view, and
 * sends clicks on two views to onViewClicked. Each lookup throws if its id is missing or the view
 * has another type. The clickable views are kept so unbind can detach their listeners. unbind
 * nulls the fragment's view fields and throws on a second call.
 */
package com.zenverex.peaschat.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenverex.peaschat.R;

public class CloseRankFragment_ViewBinding implements Unbinder {
    private CloseRankFragment target;

    /**
     * The two clickable views, held only so unbind can remove their click listeners.
     */
    private View view2131297452;
    private View view2131297448;

    public CloseRankFragment_ViewBinding(final CloseRankFragment target, View source) {
        this.target = target;

        View view;
        target.mRefreshRl = Utils.findRequiredViewAsType(source, R.id.ft_close_refresh_rl, "field 'mRefreshRl'", SmartRefreshLayout.class);
        target.mRankLv = Utils.findRequiredViewAsType(source, R.id.ft_close_rank_lv, "field 'mRankLv'", ListView.class);
        target.mTipTv = Utils.findRequiredViewAsType(source, R.id.ft_close_tip_tv, "field 'mTipTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ft_close_way_tv, "field 'mWayTv' and method 'onViewClicked'");
        target.mWayTv = Utils.castView(view, R.id.ft_close_way_tv, "field 'mWayTv'", TextView.class);
        view2131297452 = view;
        // ButterKnife's DebouncingOnClickListener suppresses repeated clicks in quick succession,
        // so a burst of taps reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mNoDate = Utils.findRequiredViewAsType(source, R.id.ft_close_no_date, "field 'mNoDate'", LinearLayout.class);
        // ft_close_no_tv has a click handler but no field, so view2131297448 is the only reference
        // to it.
        view = Utils.findRequiredView(source, R.id.ft_close_no_tv, "method 'onViewClicked'");
        view2131297448 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CloseRankFragment target = this.target;
        // Clearing target before anything else makes a second unbind throw instead of running
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshRl = null;
        target.mRankLv = null;
        target.mTipTv = null;
        target.mWayTv = null;
        target.mNoDate = null;

        view2131297452.setOnClickListener(null);
        view2131297452 = null;
        view2131297448.setOnClickListener(null);
        view2131297448 = null;
    }
}
