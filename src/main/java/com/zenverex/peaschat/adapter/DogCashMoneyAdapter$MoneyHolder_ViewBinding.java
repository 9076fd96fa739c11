/*
 * Connects a DogCashMoneyAdapter.MoneyHolder to its row's amount, tip, first-time marker and
 * container views, and clears them on unbind. The fields are set once in the constructor; unbind
 * may run only once.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;

public class DogCashMoneyAdapter$MoneyHolder_ViewBinding implements Unbinder {
  private DogCashMoneyAdapter.MoneyHolder target;

  public DogCashMoneyAdapter$MoneyHolder_ViewBinding(DogCashMoneyAdapter.MoneyHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the row or the view is not the expected type;
    // the quoted name identifies the field.
    target.mMoneyTv = Utils.findRequiredViewAsType(source, R.id.item_cash_money_tv, "field 'mMoneyTv'", TextView.class);
    target.mTipsTv = Utils.findRequiredViewAsType(source, R.id.item_cash_tip_tv, "field 'mTipsTv'", TextView.class);
    target.mIsFirst = Utils.findRequiredViewAsType(source, R.id.item_cash_is_first, "field 'mIsFirst'", TextView.class);
    target.mOutLl = Utils.findRequiredViewAsType(source, R.id.item_cash_out_ll, "field 'mOutLl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DogCashMoneyAdapter.MoneyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a repeated unbind fail at the check above.
    this.target = null;

    target.mMoneyTv = null;
    target.mTipsTv = null;
    target.mIsFirst = null;
    target.mOutLl = null;
  }
}
