/*
 * Finds the cash-detail row's five text views (title, money, reason, result, time) in a source
 * view and stores them on a CashDetailAdapter.TestMoneyHolder. unbind nulls the same five fields.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;

public class CashDetailAdapter$TestMoneyHolder_ViewBinding implements Unbinder {
  private CashDetailAdapter.TestMoneyHolder target;

  public CashDetailAdapter$TestMoneyHolder_ViewBinding(CashDetailAdapter.TestMoneyHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not a TextView, and
    // quotes the field name in the message.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.item_detail_title_tv, "field 'mTitleTv'", TextView.class);
    target.mMoneyTv = Utils.findRequiredViewAsType(source, R.id.item_detail_money_tv, "field 'mMoneyTv'", TextView.class);
    target.mReasonTv = Utils.findRequiredViewAsType(source, R.id.item_detail_reason_tv, "field 'mReasonTv'", TextView.class);
    target.mResultTv = Utils.findRequiredViewAsType(source, R.id.item_detail_result_tv, "field 'mResultTv'", TextView.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.item_detail_time_tv, "field 'mTimeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashDetailAdapter.TestMoneyHolder target = this.target;
    // Unbinding twice throws, because target is nulled before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mMoneyTv = null;
    target.mReasonTv = null;
    target.mResultTv = null;
    target.mTimeTv = null;
  }
}
