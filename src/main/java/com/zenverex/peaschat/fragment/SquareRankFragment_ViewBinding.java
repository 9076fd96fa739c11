/*
 * Links SquareRankFragment's annotated fields to views in its inflated layout and routes clicks on
 * the outer layout to onViewClicked. The constructor does all lookups at once, and unbind reverses
 * them. unbind may run only once per binding.
 */
package com.zenverex.peaschat.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SquareRankFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the null check there blocks a second unbind.
   */
  private SquareRankFragment target;

  /**
   * Kept only so unbind can remove its click listener, since the fragment has no field for this
   * view.
   */
  private View outLlView;

  public SquareRankFragment_ViewBinding(final SquareRankFragment target, View source) {
    this.target = target;

    View view;
    // ButterKnife's required lookups throw if the id is missing from the layout or the view has
    // the wrong type, so a layout edit that drops one of these ids fails at bind time.
    target.mTwoIv = Utils.findRequiredViewAsType(source, R.id.ft_square_two_iv, "field 'mTwoIv'", CircleImageView.class);
    target.mOneIv = Utils.findRequiredViewAsType(source, R.id.ft_square_one_iv, "field 'mOneIv'", CircleImageView.class);
    target.mThreeIv = Utils.findRequiredViewAsType(source, R.id.ft_square_three_iv, "field 'mThreeIv'", CircleImageView.class);
    target.mTopLl = Utils.findRequiredViewAsType(source, R.id.ft_square_top_ll, "field 'mTopLl'", LinearLayout.class);
    target.mTwoName = Utils.findRequiredViewAsType(source, R.id.ft_square_two_name, "field 'mTwoName'", TextView.class);
    target.mOneName = Utils.findRequiredViewAsType(source, R.id.ft_square_one_name, "field 'mOneName'", TextView.class);
    target.mThreeName = Utils.findRequiredViewAsType(source, R.id.ft_square_three_name, "field 'mThreeName'", TextView.class);
    target.mCenterLl = Utils.findRequiredViewAsType(source, R.id.ft_square_center_ll, "field 'mCenterLl'", LinearLayout.class);
    target.mTwoNumber = Utils.findRequiredViewAsType(source, R.id.ft_square_two_number, "field 'mTwoNumber'", TextView.class);
    target.mOneNumber = Utils.findRequiredViewAsType(source, R.id.ft_square_one_number, "field 'mOneNumber'", TextView.class);
    target.mThreeNumber = Utils.findRequiredViewAsType(source, R.id.ft_square_three_number, "field 'mThreeNumber'", TextView.class);
    // Only a click target here, so the view is fetched without a cast.
    view = Utils.findRequiredView(source, R.id.ft_square_out_ll, "method 'onViewClicked'");
    outLlView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap opens the ranking
    // activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SquareRankFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment outlive its views without holding them.
    target.mTwoIv = null;
    target.mOneIv = null;
    target.mThreeIv = null;
    target.mTopLl = null;
    target.mTwoName = null;
    target.mOneName = null;
    target.mThreeName = null;
    target.mCenterLl = null;
    target.mTwoNumber = null;
    target.mOneNumber = null;
    target.mThreeNumber = null;

    // The listener captures target, so clearing it drops the view's reference back to the
    // fragment.
    outLlView.setOnClickListener(null);
    outLlView = null;
  }
}
