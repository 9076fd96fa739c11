/*
 * Binds the InfoActivity screen: fourteen activity fields get views looked up by resource id, and
 * ten views get click listeners that call the activity's onViewClicked. One clickable view is also
 * stored as an activity field; the other nine exist only as click targets and are referenced only
 * by this class's private fields. The constructor must run after the layout is in place, because
 * any missing id or wrong view type throws. unbind clears the fields, detaches all ten listeners
 * and can succeed only once.
 */
package com.zenverex.peaschat.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xg.xroot.widget.LabelsView;
import com.xg.xroot.widget.NoScrollListView;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.widget.dragview.DragScrollView;
import com.zenverex.peaschat.widget.dragview.DragView;

public class InfoActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and read back by unbind. A null value makes unbind throw instead of
     * clearing twice.
     */
    private InfoActivity target;
    /**
     * Keeps a view that received a click listener. Nine more fields below do the same, and for
     * nine of these views the activity has no field, so this reference is the only one unbind has
     * to reach them.
     */
    private View view7f0901a0;
    private View view7f090195;
    private View view7f09019d;
    private View view7f0901a3;
    private View view7f090198;
    private View view7f0901a1;
    private View view7f090192;
    private View view7f0901a5;
    private View view7f090190;
    private View view7f09019a;

    /**
     * Searches the window's decor view, so the activity's content view must already be set or the
     * first lookup throws.
     */
    public InfoActivity_ViewBinding(InfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lookups and listener setup run in the order below. If a lookup throws, the earlier fields
     * stay assigned and the remaining views get no listener.
     */
    public InfoActivity_ViewBinding(final InfoActivity target, View source) {
        this.target = target;

        View view;
        // Besides finding the view, this checks that it is a DragView; the quoted text is used
        // only in the failure message.
        target.mDragDv = Utils.findRequiredViewAsType(source, R.id.ay_info_drag_dv, "field 'mDragDv'", DragView.class);
        target.mDragSv = Utils.findRequiredViewAsType(source, R.id.ay_info_drag_sv, "field 'mDragSv'", DragScrollView.class);
        // This view is both an activity field and a click target, so it is fetched untyped once
        // and then checked with castView.
        view = Utils.findRequiredView(source, R.id.ay_info_save_tv, "field 'mSaveTv' and method 'onViewClicked'");
        target.mSaveTv = Utils.castView(view, R.id.ay_info_save_tv, "field 'mSaveTv'", TextView.class);
        view7f0901a0 = view;
        // The listener holds target through the captured final parameter, which keeps the activity
        // reachable from the view until unbind.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All ten clickable views end up here, so the activity must branch on the passed
                // view, for example by its id.
                target.onViewClicked(p0);
            }
        });
        target.mNumberTv = Utils.findRequiredViewAsType(source, R.id.ay_info_number_tv, "field 'mNumberTv'", TextView.class);
        target.mCodeTv = Utils.findRequiredViewAsType(source, R.id.ay_info_code_tv, "field 'mCodeTv'", TextView.class);
        target.mNameTv = Utils.findRequiredViewAsType(source, R.id.ay_info_name_tv, "field 'mNameTv'", TextView.class);
        target.mSignTv = Utils.findRequiredViewAsType(source, R.id.ay_info_sign_tv, "field 'mSignTv'", TextView.class);
        target.mBirthdayTv = Utils.findRequiredViewAsType(source, R.id.ay_info_birthday_tv, "field 'mBirthdayTv'", TextView.class);
        target.mStarTv = Utils.findRequiredViewAsType(source, R.id.ay_info_star_tv, "field 'mStarTv'", TextView.class);
        target.mEducationTv = Utils.findRequiredViewAsType(source, R.id.ay_info_education_tv, "field 'mEducationTv'", TextView.class);
        target.mSchoolTv = Utils.findRequiredViewAsType(source, R.id.ay_info_school_tv, "field 'mSchoolTv'", TextView.class);
        target.mAddressTv = Utils.findRequiredViewAsType(source, R.id.ay_info_address_tv, "field 'mAddressTv'", TextView.class);
        target.mLabelLv = Utils.findRequiredViewAsType(source, R.id.ay_info_label_lv, "field 'mLabelLv'", LabelsView.class);
        // Both list-style views are checked by type: the lookup fails unless the layout holds a
        // LabelsView and a NoScrollListView at these ids.
        target.mListLv = Utils.findRequiredViewAsType(source, R.id.ay_info_list_lv, "field 'mListLv'", NoScrollListView.class);
        // From here on, each view is bound only for clicks; the description names only the method,
        // and nothing is assigned on the activity.
        view = Utils.findRequiredView(source, R.id.ay_info_copy_tv, "method 'onViewClicked'");
        view7f090195 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Each row below repeats the click-only pattern: find the required view, keep it in its
        // own private field, and attach a debouncing listener.
        view = Utils.findRequiredView(source, R.id.ay_info_name_ll, "method 'onViewClicked'");
        view7f09019d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ay_info_sign_ll, "method 'onViewClicked'");
        view7f0901a3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ay_info_education_ll, "method 'onViewClicked'");
        view7f090198 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ay_info_school_ll, "method 'onViewClicked'");
        view7f0901a1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ay_info_birthday_ll, "method 'onViewClicked'");
        view7f090192 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ay_info_star_ll, "method 'onViewClicked'");
        view7f0901a5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ay_info_address_ll, "method 'onViewClicked'");
        view7f090190 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // A DebouncingOnClickListener ignores a second click that comes before its re-enable is
        // posted back on the main thread, so a fast double tap reaches onViewClicked once.
        view = Utils.findRequiredView(source, R.id.ay_info_label_ll, "method 'onViewClicked'");
        view7f09019a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Reads target into a local and clears the field before anything else, so a repeated call
     * fails the null check instead of writing to an activity that is already released.
     */
    @Override
    public void unbind() {
        InfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the fourteen assigned fields are cleared; the click-only views never had activity
        // fields, so nothing else on the activity needs resetting.
        target.mDragDv = null;
        target.mDragSv = null;
        target.mSaveTv = null;
        target.mNumberTv = null;
        target.mCodeTv = null;
        target.mNameTv = null;
        target.mSignTv = null;
        target.mBirthdayTv = null;
        target.mStarTv = null;
        target.mEducationTv = null;
        target.mSchoolTv = null;
        target.mAddressTv = null;
        target.mLabelLv = null;
        target.mListLv = null;

        // Removing all ten listeners ends each view's link through its listener to the activity.
        // Nulling the fields then lets this binding drop the views as well.
        view7f0901a0.setOnClickListener(null);
        view7f0901a0 = null;
        view7f090195.setOnClickListener(null);
        view7f090195 = null;
        view7f09019d.setOnClickListener(null);
        view7f09019d = null;
        view7f0901a3.setOnClickListener(null);
        view7f0901a3 = null;
        view7f090198.setOnClickListener(null);
        view7f090198 = null;
        view7f0901a1.setOnClickListener(null);
        view7f0901a1 = null;
        view7f090192.setOnClickListener(null);
        view7f090192 = null;
        view7f0901a5.setOnClickListener(null);
        view7f0901a5 = null;
        view7f090190.setOnClickListener(null);
        view7f090190 = null;
        view7f09019a.setOnClickListener(null);
        view7f09019a = null;
    }
}
