/*
 * Binds a SquareDogRankFragment to its layout. The constructor looks up eleven views by id, casts
 * them into the fragment's fields, and attaches a debounced click listener to ft_square_out_ll
 * that calls the fragment's no-argument onViewClicked. unbind undoes all of this and may run only
 * once; a second call throws IllegalStateException.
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

public class SquareDogRankFragment_ViewBinding implements Unbinder {
  private SquareDogRankFragment target;

  /**
   * Keeps the clickable view so unbind can remove its listener, which captures the fragment.
   */
  private View view7f0900e8;

  public SquareDogRankFragment_ViewBinding(final SquareDogRankFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view is of another
    // type, so the layout must contain every id used here with a matching class.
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
    view = Utils.findRequiredView(source, R.id.ft_square_out_ll, "method 'onViewClicked'");
    view7f0900e8 = view;
    // DebouncingOnClickListener ignores taps that arrive before the previous click has been
    // handled, so rapid taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets the fields be cleared after this.target is set to null, and setting it
    // to null first makes a repeated unbind hit the null check and throw.
    SquareDogRankFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    view7f0900e8.setOnClickListener(null);
    view7f0900e8 = null;
  }
}
