/*
 * Binds the views of the former-search form into FormerActivity's fields and sends taps on the age
 * row, the city row and the find button to that activity's single onViewClicked handler. The
 * constructor looks up every view once and attaches the listeners. unbind reverses this: it clears
 * the fields and detaches the listeners. unbind works only once, because target is nulled on the
 * first call.
 */
package com.zenverex.peaschat.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;

public class FormerActivity_ViewBinding implements Unbinder {
    private FormerActivity target;

    private View ageLlView;
    private View cityLlView;
    private View findBtView;

    public FormerActivity_ViewBinding(FormerActivity target) {
        // This constructor searches the activity's whole window decor view, so every bound id must
        // be somewhere in that window's view tree.
        this(target, target.getWindow().getDecorView());
    }

    public FormerActivity_ViewBinding(final FormerActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not of the given class;
        // the quoted text names the field in that error.
        target.mNameEt = Utils.findRequiredViewAsType(source, R.id.ay_former_name_et, "field 'mNameEt'", EditText.class);
        target.mAgeTv = Utils.findRequiredViewAsType(source, R.id.ay_former_age_tv, "field 'mAgeTv'", TextView.class);
        target.mCityTv = Utils.findRequiredViewAsType(source, R.id.ay_former_city_tv, "field 'mCityTv'", TextView.class);

        View view;
        // Each click view is kept in a field so unbind can detach its listener. Butter Knife's
        // debouncing listeners share one debounce, so a quick second tap on any of these views is
        // dropped.
        view = Utils.findRequiredView(source, R.id.ay_former_age_ll, "method 'onViewClicked'");
        ageLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ay_former_city_ll, "method 'onViewClicked'");
        cityLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ay_former_find_bt, "method 'onViewClicked'");
        findBtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // target is nulled before any work, so a repeated unbind hits the IllegalStateException
        // instead of clearing fields twice.
        FormerActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mNameEt = null;
        target.mAgeTv = null;
        target.mCityTv = null;

        // The listeners are cleared first so the views stop holding anonymous listeners that
        // capture the activity.
        ageLlView.setOnClickListener(null);
        ageLlView = null;
        cityLlView.setOnClickListener(null);
        cityLlView = null;
        findBtView.setOnClickListener(null);
        findBtView = null;
    }
}
