/*
 * Binds the ten views of ShowCouponActivity from a root view. Eight display views are only looked
 * up and cast. The phone text and the shop row also get debouncing listeners that call
 * onViewClicked, and those two views are kept in fields so unbind can detach the listeners. unbind
 * nulls every bound field and may run only once.
 */
package com.zenverex.peaschat.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;

public class ShowCouponActivity_ViewBinding implements Unbinder {
  private ShowCouponActivity target;

  /**
   * Holds the phone view for unbind; the next field holds the shop row.
   */
  private View view2131296474;

  private View view2131296472;

  public ShowCouponActivity_ViewBinding(ShowCouponActivity target) {
    // Searches the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public ShowCouponActivity_ViewBinding(final ShowCouponActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with its quoted description if the id is missing or the view has another
    // type; mBusinessImage must be an ImageView, and every other display view here must be a
    // TextView.
    target.mShopName = Utils.findRequiredViewAsType(source, R.id.ay_coupon_shop_name, "field 'mShopName'", TextView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.ay_coupon_name_tv, "field 'mNameTv'", TextView.class);
    target.mSpecTv = Utils.findRequiredViewAsType(source, R.id.ay_coupon_spec_tv, "field 'mSpecTv'", TextView.class);
    target.mDescTv = Utils.findRequiredViewAsType(source, R.id.ay_coupon_desc_tv, "field 'mDescTv'", TextView.class);
    target.mBusinessImage = Utils.findRequiredViewAsType(source, R.id.ay_coupon_business_image, "field 'mBusinessImage'", ImageView.class);
    target.mBusinessName = Utils.findRequiredViewAsType(source, R.id.ay_coupon_business_name, "field 'mBusinessName'", TextView.class);
    target.mBusinessAddress = Utils.findRequiredViewAsType(source, R.id.ay_coupon_business_address, "field 'mBusinessAddress'", TextView.class);
    target.mBusinessTime = Utils.findRequiredViewAsType(source, R.id.ay_coupon_business_time, "field 'mBusinessTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ay_coupon_business_phone, "field 'mBusinessPhone' and method 'onViewClicked'");
    target.mBusinessPhone = Utils.castView(view, R.id.ay_coupon_business_phone, "field 'mBusinessPhone'", TextView.class);
    view2131296474 = view;
    // The debouncing listener drops taps that come in quick succession, so a fast double tap calls
    // the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ay_coupon_business_ll, "field 'mBusinessLl' and method 'onViewClicked'");
    // The shop row must be a LinearLayout in the layout, otherwise castView fails.
    target.mBusinessLl = Utils.castView(view, R.id.ay_coupon_business_ll, "field 'mBusinessLl'", LinearLayout.class);
    view2131296472 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShowCouponActivity target = this.target;
    // target is nulled right after the check, so a second unbind throws instead of touching
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShopName = null;
    target.mNameTv = null;
    target.mSpecTv = null;
    target.mDescTv = null;
    target.mBusinessImage = null;
    target.mBusinessName = null;
    target.mBusinessAddress = null;
    target.mBusinessTime = null;
    target.mBusinessPhone = null;
    target.mBusinessLl = null;

    // Removing the listeners releases the anonymous classes' references to the activity.
    view2131296474.setOnClickListener(null);
    view2131296474 = null;
    view2131296472.setOnClickListener(null);
    view2131296472 = null;
  }
}
