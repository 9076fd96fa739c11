/*
 * Butter Knife binding for CheckingCodeSucActivity: it binds the money text view and makes the
 * look row call onViewClicked through a debounced listener. unbind clears both and may run only
 * once.
 */
package com.zenverex.peaschat.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;

public class CheckingCodeSucActivity_ViewBinding implements Unbinder {
    private CheckingCodeSucActivity target;

    private View view7f0900b3;

    public CheckingCodeSucActivity_ViewBinding(CheckingCodeSucActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CheckingCodeSucActivity_ViewBinding(final CheckingCodeSucActivity target, View source) {
        this.target = target;

        View view;
        target.mMoneyTv = Utils.findRequiredViewAsType(source, R.id.ay_checking_money_tv, "field 'mMoneyTv'", TextView.class);
        // The look row is not stored in any activity field; it is looked up only to attach the
        // listener, which calls onViewClicked with no arguments.
        view = Utils.findRequiredView(source, R.id.ay_checking_look_ll, "method 'onViewClicked'");
        view7f0900b3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        CheckingCodeSucActivity target = this.target;
        // Calling unbind twice throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMoneyTv = null;

        view7f0900b3.setOnClickListener(null);
        view7f0900b3 = null;
    }
}
