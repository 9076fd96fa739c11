/*
 * Connects FirstQuestionActivity's six views to its fields by id. It routes clicks on the cancel
 * image to onViewClicked through a debouncing listener. Only the cancel image has a click
 * listener, so its view is also kept in a field for unbind.
 */
package com.zenverex.peaschat.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;

public class FirstQuestionActivity_ViewBinding implements Unbinder {
  private FirstQuestionActivity target;

  /**
   * Holds the cancel image view so unbind can detach its click listener after the target fields
   * are cleared.
   */
  private View view7f090144;

  public FirstQuestionActivity_ViewBinding(FirstQuestionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FirstQuestionActivity_ViewBinding(final FirstQuestionActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.ay_first_title_tv, "field 'mTitleTv'", TextView.class);
    target.mSpecTv = Utils.findRequiredViewAsType(source, R.id.ay_first_spec_tv, "field 'mSpecTv'", TextView.class);
    target.mMoodLv = Utils.findRequiredViewAsType(source, R.id.ay_first_mood_lv, "field 'mMoodLv'", ListView.class);
    target.mTipsTv = Utils.findRequiredViewAsType(source, R.id.ay_first_tips_tv, "field 'mTipsTv'", TextView.class);
    // Looked up as a plain View first, because the same lookup serves both the mCancelIv field and
    // the click binding. castView then checks the type.
    view = Utils.findRequiredView(source, R.id.ay_first_cancel_iv, "field 'mCancelIv' and method 'onViewClicked'");
    target.mCancelIv = Utils.castView(view, R.id.ay_first_cancel_iv, "field 'mCancelIv'", ImageView.class);
    view7f090144 = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the current one has
    // been handled, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mGlideLl = Utils.findRequiredViewAsType(source, R.id.ay_first_glide_ll, "field 'mGlideLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FirstQuestionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mSpecTv = null;
    target.mMoodLv = null;
    target.mTipsTv = null;
    target.mCancelIv = null;
    target.mGlideLl = null;

    // Removing the listener ends the view's reference to the cleared target. Nulling the field
    // means a second unbind would fail at the target check above anyway.
    view7f090144.setOnClickListener(null);
    view7f090144 = null;
  }
}
