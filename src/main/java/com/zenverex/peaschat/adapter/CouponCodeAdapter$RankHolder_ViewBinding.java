/*
 * Binds the views of one coupon code row onto a CouponCodeAdapter.RankHolder and clears them
 * again. The constructor looks up four required views by id, and unbind nulls them and rejects a
 * second call by checking the kept holder reference.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;

public class CouponCodeAdapter$RankHolder_ViewBinding implements Unbinder {
  private CouponCodeAdapter.RankHolder target;

  /**
   * Every lookup is required, so a missing id or a mismatched view class throws with the quoted
   * field name.
   */
  @UiThread
  public CouponCodeAdapter$RankHolder_ViewBinding(CouponCodeAdapter.RankHolder target, View source) {
    this.target = target;

    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.item_coupon_title_tv, "field 'mTitleTv'", TextView.class);
    target.mCodeIv = Utils.findRequiredViewAsType(source, R.id.item_coupon_code_iv, "field 'mCodeIv'", ImageView.class);
    target.mCodeTv = Utils.findRequiredViewAsType(source, R.id.item_coupon_code_tv, "field 'mCodeTv'", TextView.class);
    target.mOutLl = Utils.findRequiredViewAsType(source, R.id.item_coupon_out_ll, "field 'mOutLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponCodeAdapter.RankHolder target = this.target;
    // After a first unbind the target is null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mCodeIv = null;
    target.mCodeTv = null;
    target.mOutLl = null;
  }
}
