/*
 * Looks up the man and woman views under the given root and stores them in SetGenderActivity's
 * fields. Those two views and the next button get debouncing click listeners that forward to
 * onViewClicked. The next button gets no field. unbind clears the two fields, detaches all three
 * listeners and throws if it is run again.
 */
package com.zenverex.peaschat.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;

/**
 * Binds the two gender choices of SetGenderActivity; they and the next button call
 * onViewClicked.
 */
public class SetGenderActivity_ViewBinding implements Unbinder {
  private SetGenderActivity target;

  private View viewManTv;
  private View viewWomanTv;
  private View viewGenderNextBt;

  public SetGenderActivity_ViewBinding(SetGenderActivity target) {
    // The decor view is used as the root, so the content view must be set before binding, or
    // findRequiredView throws.
    this(target, target.getWindow().getDecorView());
  }

  public SetGenderActivity_ViewBinding(final SetGenderActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ay_gender_man_tv, "field 'mManTv' and method 'onViewClicked'");
    target.mManTv = Utils.castView(view, R.id.ay_gender_man_tv, "field 'mManTv'", TextView.class);
    viewManTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ay_gender_woman_tv, "field 'mWomanTv' and method 'onViewClicked'");
    target.mWomanTv = Utils.castView(view, R.id.ay_gender_woman_tv, "field 'mWomanTv'", TextView.class);
    viewWomanTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Listener only: the activity reads this button's id in onViewClicked but keeps no field for
    // it.
    view = Utils.findRequiredView(source, R.id.ay_gender_next_bt, "method 'onViewClicked'");
    viewGenderNextBt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetGenderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mManTv = null;
    target.mWomanTv = null;

    // Detaching through the kept views stops further taps from reaching the activity after unbind.
    viewManTv.setOnClickListener(null);
    viewManTv = null;
    viewWomanTv.setOnClickListener(null);
    viewWomanTv = null;
    viewGenderNextBt.setOnClickListener(null);
    viewGenderNextBt = null;
  }
}
