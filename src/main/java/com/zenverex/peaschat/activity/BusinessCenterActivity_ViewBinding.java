/*
 * Binds BusinessCenterActivity's views: it looks up the list, refresh layout and check label into
 * the activity's fields and wires the check row's click to onViewClicked. unbind reverses every
 * step.
 */
package com.zenverex.peaschat.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenverex.peaschat.R;

public class BusinessCenterActivity_ViewBinding implements Unbinder {
    private BusinessCenterActivity target;

    private View view7f09007e;

    public BusinessCenterActivity_ViewBinding(BusinessCenterActivity target) {
        // With no explicit root, views are looked up under the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public BusinessCenterActivity_ViewBinding(final BusinessCenterActivity target, View source) {
        this.target = target;

        View view;
        target.mListRv = Utils.findRequiredViewAsType(source, R.id.ay_business_list_rv, "field 'mListRv'", RecyclerView.class);
        target.mRefreshRl = Utils.findRequiredViewAsType(source, R.id.ay_business_refresh_rl, "field 'mRefreshRl'", SmartRefreshLayout.class);
        target.mCheckTv = Utils.findRequiredViewAsType(source, R.id.ay_business_check_tv, "field 'mCheckTv'", TextView.class);
        // The check row is only a click target, so no activity field holds it. Its view is kept
        // here so unbind can remove the listener.
        view = Utils.findRequiredView(source, R.id.ay_business_check_ll, "method 'onViewClicked'");
        view7f09007e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        BusinessCenterActivity target = this.target;
        // A second unbind fails fast instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mListRv = null;
        target.mRefreshRl = null;
        target.mCheckTv = null;

        // The listener is removed before the reference is dropped, so the row no longer calls into
        // the released activity.
        view7f09007e.setOnClickListener(null);
        view7f09007e = null;
    }
}
