/*
 * Butter Knife view binding for CheckingCodeActivity. The constructor finds six views under the
 * given root and stores them in the activity's fields. It gives the add-number and check views
 * debounced click listeners, and both forward the clicked view to the same onViewClicked, so that
 * method must tell them apart by the view. unbind clears every field and listener and may run only
 * once.
 */
package com.zenverex.peaschat.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;

public class CheckingCodeActivity_ViewBinding implements Unbinder {
    private CheckingCodeActivity target;

    /**
     * Kept only so unbind can remove the add-number view's click listener; the field after it does
     * the same for the check row.
     */
    private View view7f0900af;
    private View view7f0900b0;

    public CheckingCodeActivity_ViewBinding(CheckingCodeActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public CheckingCodeActivity_ViewBinding(final CheckingCodeActivity target, View source) {
        this.target = target;

        View view;
        target.mMoneyEt = Utils.findRequiredViewAsType(source, R.id.ay_checking_money_et, "field 'mMoneyEt'", EditText.class);
        target.mNumberEt = Utils.findRequiredViewAsType(source, R.id.ay_checking_number_et, "field 'mNumberEt'", EditText.class);
        // findRequiredView throws if the id is absent from the layout; the quoted text names the
        // field and method in that error message.
        view = Utils.findRequiredView(source, R.id.ay_checking_add_number, "field 'mAddNumber' and method 'onViewClicked'");
        target.mAddNumber = Utils.castView(view, R.id.ay_checking_add_number, "field 'mAddNumber'", TextView.class);
        view7f0900af = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mListRv = Utils.findRequiredViewAsType(source, R.id.ay_checking_list_rv, "field 'mListRv'", RecyclerView.class);
        target.mCheckTv = Utils.findRequiredViewAsType(source, R.id.ay_checking_check_tv, "field 'mCheckTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ay_checking_check_ll, "field 'mCheckLl' and method 'onViewClicked'");
        target.mCheckLl = Utils.castView(view, R.id.ay_checking_check_ll, "field 'mCheckLl'", LinearLayout.class);
        view7f0900b0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        CheckingCodeActivity target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMoneyEt = null;
        target.mNumberEt = null;
        target.mAddNumber = null;
        target.mListRv = null;
        target.mCheckTv = null;
        target.mCheckLl = null;

        view7f0900af.setOnClickListener(null);
        view7f0900af = null;
        view7f0900b0.setOnClickListener(null);
        view7f0900b0 = null;
    }
}
