/*
 * Binds the views of SetInfoActivity from a root view and sends clicks on four of them to its
 * single onViewClicked handler. The constructor looks up each required view and stores it in the
 * activity's field. For the year, month, day and next views it also keeps a reference here and
 * attaches a debouncing click listener. unbind must run once, after binding, to clear those
 * activity fields and detach the listeners; a second call throws.
 */
package com.zenverex.peaschat.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;

public class SetInfoActivity_ViewBinding implements Unbinder {
  private SetInfoActivity target;

  /**
   * Kept only so unbind can detach this view's listener; the three fields below serve the same
   * purpose for their views.
   */
  private View view2131296936;

  private View view2131296925;

  private View view2131296918;

  private View view2131296927;

  public SetInfoActivity_ViewBinding(SetInfoActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SetInfoActivity_ViewBinding(final SetInfoActivity target, View source) {
    this.target = target;

    View view;
    target.mTopTv = Utils.findRequiredViewAsType(source, R.id.ay_set_top_tv, "field 'mTopTv'", TextView.class);
    target.mNameEt = Utils.findRequiredViewAsType(source, R.id.ay_set_name_et, "field 'mNameEt'", EditText.class);
    // If the id is missing, the lookup fails with an error whose message includes this description
    // naming the field and the method.
    view = Utils.findRequiredView(source, R.id.ay_set_year_tv, "field 'mYearTv' and method 'onViewClicked'");
    target.mYearTv = Utils.castView(view, R.id.ay_set_year_tv, "field 'mYearTv'", TextView.class);
    view2131296936 = view;
    // Debouncing drops rapid repeat clicks; because the year, month, day and next views share one
    // handler, onViewClicked must tell them apart by the id of p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ay_set_month_tv, "field 'mMonthTv' and method 'onViewClicked'");
    target.mMonthTv = Utils.castView(view, R.id.ay_set_month_tv, "field 'mMonthTv'", TextView.class);
    view2131296925 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ay_set_day_tv, "field 'mDayTv' and method 'onViewClicked'");
    target.mDayTv = Utils.castView(view, R.id.ay_set_day_tv, "field 'mDayTv'", TextView.class);
    view2131296918 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ay_set_next_bt, "field 'mNextBt' and method 'onViewClicked'");
    target.mNextBt = Utils.castView(view, R.id.ay_set_next_bt, "field 'mNextBt'", Button.class);
    view2131296927 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetInfoActivity target = this.target;
    // Guards against unbinding twice: target is nulled right after this check, so a second call
    // finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTv = null;
    target.mNameEt = null;
    target.mYearTv = null;
    target.mMonthTv = null;
    target.mDayTv = null;
    target.mNextBt = null;

    // Removing the listeners drops the anonymous classes' references to the activity, so views
    // that live on no longer reach it.
    view2131296936.setOnClickListener(null);
    view2131296936 = null;
    view2131296925.setOnClickListener(null);
    view2131296925 = null;
    view2131296918.setOnClickListener(null);
    view2131296918 = null;
    view2131296927.setOnClickListener(null);
    view2131296927 = null;
  }
}
