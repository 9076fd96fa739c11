/*
 * Binds the fourteen annotated views of a FamilyActivity from a root view. Clicks on the next text
 * and the search icon both go to the single onViewClicked, which tells them apart by the clicked
 * view's id. unbind may run only once; it nulls every bound field and removes both click
 * listeners.
 */
package com.zenverex.peaschat.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;

public class FamilyActivity_ViewBinding implements Unbinder {
  private FamilyActivity target;

  /**
   * Keeps the next and search views so unbind can detach their listeners after the activity's
   * fields are nulled.
   */
  private View view2131296571;

  private View view2131296574;

  public FamilyActivity_ViewBinding(FamilyActivity target) {
    // The decor view serves as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public FamilyActivity_ViewBinding(final FamilyActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another class throws, leaving the
    // activity only partly bound.
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.ay_family_top_title, "field 'mTopTitle'", TextView.class);
    target.mTopTips = Utils.findRequiredViewAsType(source, R.id.ay_family_top_tips, "field 'mTopTips'", TextView.class);
    target.mOneEt = Utils.findRequiredViewAsType(source, R.id.ay_family_one_et, "field 'mOneEt'", EditText.class);
    target.mThreeEt = Utils.findRequiredViewAsType(source, R.id.ay_family_three_et, "field 'mThreeEt'", EditText.class);
    target.mFiveEt = Utils.findRequiredViewAsType(source, R.id.ay_family_five_et, "field 'mFiveEt'", EditText.class);
    target.mBottomTitle = Utils.findRequiredViewAsType(source, R.id.ay_family_bottom_title, "field 'mBottomTitle'", TextView.class);
    target.mBottomTips = Utils.findRequiredViewAsType(source, R.id.ay_family_bottom_tips, "field 'mBottomTips'", TextView.class);
    target.mTwoEt = Utils.findRequiredViewAsType(source, R.id.ay_family_two_et, "field 'mTwoEt'", EditText.class);
    target.mFourEt = Utils.findRequiredViewAsType(source, R.id.ay_family_four_et, "field 'mFourEt'", EditText.class);
    target.mSixEt = Utils.findRequiredViewAsType(source, R.id.ay_family_six_et, "field 'mSixEt'", EditText.class);
    View view;
    // Fetched as a View first so one reference fills the typed field, the listener and the saved
    // view.
    view = Utils.findRequiredView(source, R.id.ay_family_next_tv, "field 'mNextTv' and method 'onViewClicked'");
    target.mNextTv = Utils.castView(view, R.id.ay_family_next_tv, "field 'mNextTv'", TextView.class);
    view2131296571 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    // The search icon is bound the same way and shares the same handler method.
    view = Utils.findRequiredView(source, R.id.ay_family_search_iv, "field 'mSearchIv' and method 'onViewClicked'");
    target.mSearchIv = Utils.castView(view, R.id.ay_family_search_iv, "field 'mSearchIv'", ImageView.class);
    view2131296574 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mCenterLl is bound and later nulled, but it gets no listener.
    target.mPageTv = Utils.findRequiredViewAsType(source, R.id.ay_family_page_tv, "field 'mPageTv'", TextView.class);
    target.mCenterLl = Utils.findRequiredViewAsType(source, R.id.ay_family_center_ll, "field 'mCenterLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FamilyActivity target = this.target;
    // A second unbind throws here instead of touching already-cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitle = null;
    target.mTopTips = null;
    target.mOneEt = null;
    target.mThreeEt = null;
    target.mFiveEt = null;
    target.mBottomTitle = null;
    target.mBottomTips = null;
    target.mTwoEt = null;
    target.mFourEt = null;
    target.mSixEt = null;
    target.mNextTv = null;
    target.mSearchIv = null;
    target.mPageTv = null;
    target.mCenterLl = null;

    // Removing the listeners drops their references to the activity held through the views.
    view2131296571.setOnClickListener(null);
    view2131296571 = null;
    view2131296574.setOnClickListener(null);
    view2131296574 = null;
  }
}
