/*
 * Connects CashOutActivity to its layout. It looks up each view field by id and sends clicks on
 * the add-account and cash buttons to onViewClicked. unbind undoes this by clearing the fields and
 * removing both listeners, and it may run only once per binding.
 */
package com.zenverex.peaschat.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xg.xroot.widget.NoScrollGridView;
import com.zenverex.peaschat.R;

/**
 * Holds the two clickable views so that unbind can take their listeners off again.
 */
public class CashOutActivity_ViewBinding implements Unbinder {
    private CashOutActivity target;

    private View addTvView;
    private View cashTvView;

    public CashOutActivity_ViewBinding(CashOutActivity target) {
        // Uses the window's decor view as the root, so every id must be somewhere in the
        // activity's content.
        this(target, target.getWindow().getDecorView());
    }

    public CashOutActivity_ViewBinding(CashOutActivity target, View source) {
        this.target = target;

        // Each lookup is required; if a view with that id is missing or has the wrong type,
        // binding fails, and the quoted name appears in the error.
        target.mRateTv = Utils.findRequiredViewAsType(source, R.id.ay_cash_rate_tv, "field 'mRateTv'", TextView.class);
        target.mCashMoney = Utils.findRequiredViewAsType(source, R.id.ay_cash_cash_money, "field 'mCashMoney'", TextView.class);
        target.mAccountTv = Utils.findRequiredViewAsType(source, R.id.ay_cash_account_tv, "field 'mAccountTv'", TextView.class);
        target.mSpecTv = Utils.findRequiredViewAsType(source, R.id.ay_cash_spec_tv, "field 'mSpecTv'", TextView.class);
        target.mNumberTv = Utils.findRequiredViewAsType(source, R.id.ay_cash_number_tv, "field 'mNumberTv'", TextView.class);
        target.mBindLl = Utils.findRequiredViewAsType(source, R.id.ay_cash_bind_ll, "field 'mBindLl'", LinearLayout.class);
        target.mGridGv = Utils.findRequiredViewAsType(source, R.id.ay_cash_grid_gv, "field 'mGridGv'", NoScrollGridView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.ay_cash_add_tv, "method 'onViewClicked'");
        addTvView = view;
        // The debouncing listener drops a click that comes in while an earlier one is still being
        // handled, which stops a double tap from sending two withdrawal requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ay_cash_cash_tv, "method 'onViewClicked'");
        cashTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CashOutActivity target = this.target;
        // A second unbind throws, because target has already been set to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRateTv = null;
        target.mCashMoney = null;
        target.mAccountTv = null;
        target.mSpecTv = null;
        target.mNumberTv = null;
        target.mBindLl = null;
        target.mGridGv = null;

        // Removing the listeners means these views no longer hold a reference back to the activity
        // after it is unbound.
        addTvView.setOnClickListener(null);
        addTvView = null;
        cashTvView.setOnClickListener(null);
        cashTvView = null;
    }
}
