/*
 * Connects NearbyPersonFragment to its inflated layout. The constructor looks up each view by id
 * and stores it in the matching fragment field. For eight of those views it also installs a click
 * listener that forwards to the fragment's single onViewClicked handler. unbind reverses this by
 * nulling the fragment's thirteen fields and detaching the eight listeners, and it may succeed
 * only once per binding.
 */
package com.zenverex.peaschat.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zenverex.peaschat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class NearbyPersonFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here means the bindings were already cleared.
   */
  private NearbyPersonFragment target;

  /**
   * Views that carry a click listener are kept so unbind can remove those listeners, each of which
   * captures the fragment, after the fragment's fields are cleared.
   */
  private View hiListClickView;
  private View headIvClickView;
  private View passIvClickView;
  private View hiIvClickView;
  private View oneTvClickView;
  private View twoTvClickView;
  private View threeIvClickView;
  private View fourTvClickView;

  public NearbyPersonFragment_ViewBinding(final NearbyPersonFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException quoting the given description if source has no
    // view with this id, so a layout lacking any of these views fails at bind time instead of
    // leaving a null field.
    view = Utils.findRequiredView(source, R.id.ft_nearby_hi_list, "field 'mHiList' and method 'onViewClicked'");
    // castView checks the found view against the requested class and throws if it is of another
    // type.
    target.mHiList = Utils.castView(view, R.id.ft_nearby_hi_list, "field 'mHiList'", ImageView.class);
    hiListClickView = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the current
    // click has been handled and the main thread has run once more, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eight listeners call the same handler, which tells the sources apart by the view it
        // receives.
        target.onViewClicked(v);
      }
    });
    // Views without a click handler are looked up and type-checked in one call.
    target.mOvalIv = Utils.findRequiredViewAsType(source, R.id.ft_nearby_oval_iv, "field 'mOvalIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ft_nearby_head_iv, "field 'mHeadIv' and method 'onViewClicked'");
    target.mHeadIv = Utils.castView(view, R.id.ft_nearby_head_iv, "field 'mHeadIv'", CircleImageView.class);
    headIvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.ft_nearby_user_name, "field 'mUserName'", TextView.class);
    target.mCenterAv = Utils.findRequiredViewAsType(source, R.id.ft_nearby_center_av, "field 'mCenterAv'", LottieAnimationView.class);
    target.mCenterLl = Utils.findRequiredViewAsType(source, R.id.ft_nearby_center_ll, "field 'mCenterLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ft_nearby_pass_iv, "field 'mPassIv' and method 'onViewClicked'");
    target.mPassIv = Utils.castView(view, R.id.ft_nearby_pass_iv, "field 'mPassIv'", ImageView.class);
    passIvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ft_nearby_hi_iv, "field 'mHiIv' and method 'onViewClicked'");
    target.mHiIv = Utils.castView(view, R.id.ft_nearby_hi_iv, "field 'mHiIv'", ImageView.class);
    hiIvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ft_nearby_one_tv, "field 'mOneTv' and method 'onViewClicked'");
    target.mOneTv = Utils.castView(view, R.id.ft_nearby_one_tv, "field 'mOneTv'", TextView.class);
    oneTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ft_nearby_two_tv, "field 'mTwoTv' and method 'onViewClicked'");
    target.mTwoTv = Utils.castView(view, R.id.ft_nearby_two_tv, "field 'mTwoTv'", TextView.class);
    twoTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ft_nearby_three_iv, "field 'mThreeIv' and method 'onViewClicked'");
    // mThreeIv is bound as a TextView, so the view with this id must be a TextView or a subclass
    // of one.
    target.mThreeIv = Utils.castView(view, R.id.ft_nearby_three_iv, "field 'mThreeIv'", TextView.class);
    threeIvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ft_nearby_four_tv, "field 'mFourTv' and method 'onViewClicked'");
    target.mFourTv = Utils.castView(view, R.id.ft_nearby_four_tv, "field 'mFourTv'", TextView.class);
    fourTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mBtnLl = Utils.findRequiredViewAsType(source, R.id.ft_nearby_btn_ll, "field 'mBtnLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copying to a local and nulling the field before the work means a second unbind call fails
    // this check and throws instead of touching the views again.
    NearbyPersonFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields lets the old view hierarchy be released while the fragment
    // object itself may live on.
    target.mHiList = null;
    target.mOvalIv = null;
    target.mHeadIv = null;
    target.mUserName = null;
    target.mCenterAv = null;
    target.mCenterLl = null;
    target.mPassIv = null;
    target.mHiIv = null;
    target.mOneTv = null;
    target.mTwoTv = null;
    target.mThreeIv = null;
    target.mFourTv = null;
    target.mBtnLl = null;

    // Removing each listener drops the view's reference to the anonymous class, and through it to
    // the fragment.
    hiListClickView.setOnClickListener(null);
    hiListClickView = null;
    headIvClickView.setOnClickListener(null);
    headIvClickView = null;
    passIvClickView.setOnClickListener(null);
    passIvClickView = null;
    hiIvClickView.setOnClickListener(null);
    hiIvClickView = null;
    oneTvClickView.setOnClickListener(null);
    oneTvClickView = null;
    twoTvClickView.setOnClickListener(null);
    twoTvClickView = null;
    threeIvClickView.setOnClickListener(null);
    threeIvClickView = null;
    fourTvClickView.setOnClickListener(null);
    fourTvClickView = null;
  }
}
