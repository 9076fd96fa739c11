/*
 * Connects the fragment's @BindView fields to views found under the inflated layout and wires the
 * three @OnClick views to onViewClicked, then undoes both in unbind. The constructor looks up each
 * id under source and casts it to the field's type. The three clickable views are also kept in
 * fields here, so unbind can clear their listeners after the fragment's fields are nulled. Each
 * binding can be cleared only once.
 */
package com.zenverex.peaschat.coll;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xg.xroot.widget.LabelsView;
import com.zenverex.peaschat.R;

public class UserInfoFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, which marks the binding as cleared.
   */
  private UserInfoFragment target;

  /**
   * Views that carry click listeners, kept so unbind can remove those listeners.
   */
  private View view2131297841;

  private View view2131297837;

  private View view2131297836;

  /**
   * findRequiredViewAsType throws when a view is missing or has the wrong type, so layout and
   * field types must agree; the description string only names the field in that error.
   */
  public UserInfoFragment_ViewBinding(final UserInfoFragment target, View source) {
    this.target = target;

    View view;
    target.mImpressionRv = Utils.findRequiredViewAsType(source, R.id.ft_user_impression_rv, "field 'mImpressionRv'", RecyclerView.class);
    target.mNumberTv = Utils.findRequiredViewAsType(source, R.id.ft_user_number_tv, "field 'mNumberTv'", TextView.class);
    target.mAddTime = Utils.findRequiredViewAsType(source, R.id.ft_user_add_time, "field 'mAddTime'", TextView.class);
    target.mShipLl = Utils.findRequiredViewAsType(source, R.id.ft_user_ship_ll, "field 'mShipLl'", LinearLayout.class);
    target.mShipTv = Utils.findRequiredViewAsType(source, R.id.ft_user_ship_tv, "field 'mShipTv'", TextView.class);
    target.mHomeTv = Utils.findRequiredViewAsType(source, R.id.ft_user_home_tv, "field 'mHomeTv'", TextView.class);
    target.mBirthdayTv = Utils.findRequiredViewAsType(source, R.id.ft_user_birthday_tv, "field 'mBirthdayTv'", TextView.class);
    target.mStarTv = Utils.findRequiredViewAsType(source, R.id.ft_user_star_tv, "field 'mStarTv'", TextView.class);
    target.mSignTv = Utils.findRequiredViewAsType(source, R.id.ft_user_sign_tv, "field 'mSignTv'", TextView.class);
    target.mDegreeTv = Utils.findRequiredViewAsType(source, R.id.ft_user_degree_tv, "field 'mDegreeTv'", TextView.class);
    target.mSchoolTv = Utils.findRequiredViewAsType(source, R.id.ft_user_school_tv, "field 'mSchoolTv'", TextView.class);
    target.mTipTv = Utils.findRequiredViewAsType(source, R.id.ft_user_tips_tv, "field 'mTipTv'", TextView.class);
    target.mImpressionTv = Utils.findRequiredViewAsType(source, R.id.ft_user_impression_tv, "field 'mImpressionTv'", TextView.class);
    // A clickable view is looked up once, cast into its field, stored and given a listener.
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap calls onViewClicked
    // once.
    view = Utils.findRequiredView(source, R.id.ft_user_eva_tv, "field 'mEvaTv' and method 'onViewClicked'");
    target.mEvaTv = Utils.castView(view, R.id.ft_user_eva_tv, "field 'mEvaTv'", TextView.class);
    view2131297841 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // onViewClicked tells the views apart by id, so the same listener body serves all three.
        target.onViewClicked(clickedView);
      }
    });
    target.mLabelLv = Utils.findRequiredViewAsType(source, R.id.ft_user_label_lv, "field 'mLabelLv'", LabelsView.class);
    target.mEvaLv = Utils.findRequiredViewAsType(source, R.id.ft_user_eva_lv, "field 'mEvaLv'", LabelsView.class);
    view = Utils.findRequiredView(source, R.id.ft_user_empty_label, "field 'mEmptyLabel' and method 'onViewClicked'");
    target.mEmptyLabel = Utils.castView(view, R.id.ft_user_empty_label, "field 'mEmptyLabel'", ImageView.class);
    view2131297837 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ft_user_empty_image, "field 'mEmptyImage' and method 'onViewClicked'");
    target.mEmptyImage = Utils.castView(view, R.id.ft_user_empty_image, "field 'mEmptyImage'", ImageView.class);
    view2131297836 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    UserInfoFragment target = this.target;
    // A second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's view fields are null, so fragment code that touches them after
    // unbind gets null.
    target.mImpressionRv = null;
    target.mNumberTv = null;
    target.mAddTime = null;
    target.mShipLl = null;
    target.mShipTv = null;
    target.mHomeTv = null;
    target.mBirthdayTv = null;
    target.mStarTv = null;
    target.mSignTv = null;
    target.mDegreeTv = null;
    target.mSchoolTv = null;
    target.mTipTv = null;
    target.mImpressionTv = null;
    target.mEvaTv = null;
    target.mLabelLv = null;
    target.mEvaLv = null;
    target.mEmptyLabel = null;
    target.mEmptyImage = null;

    // Removing the listeners stops the views from calling into the fragment after unbind.
    view2131297841.setOnClickListener(null);
    view2131297841 = null;
    view2131297837.setOnClickListener(null);
    view2131297837 = null;
    view2131297836.setOnClickListener(null);
    view2131297836 = null;
  }
}
