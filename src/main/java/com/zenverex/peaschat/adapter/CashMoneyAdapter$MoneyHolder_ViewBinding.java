/*
 * Looks up the four views of one cash-amount row and stores them into a MoneyHolder, then clears
 * them on unbind. The constructor does every lookup at once. unbind may run only once: afterwards
 * the holder's fields are null, and a second call throws.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;

public class CashMoneyAdapter$MoneyHolder_ViewBinding implements Unbinder {
  private CashMoneyAdapter.MoneyHolder target;

  public CashMoneyAdapter$MoneyHolder_ViewBinding(CashMoneyAdapter.MoneyHolder target,
      View source) {
    this.target = target;

    // Each lookup throws with the field name in its message if the id is absent or the view has
    // another type, so a layout missing any of these ids fails when the holder is created.
    target.mMoneyTv = Utils.findRequiredViewAsType(source, R.id.item_cash_money_tv, "field 'mMoneyTv'", TextView.class);
    target.mTipsTv = Utils.findRequiredViewAsType(source, R.id.item_cash_tip_tv, "field 'mTipsTv'", TextView.class);
    target.mIsFirst = Utils.findRequiredViewAsType(source, R.id.item_cash_is_first, "field 'mIsFirst'", TextView.class);
    target.mOutLl = Utils.findRequiredViewAsType(source, R.id.item_cash_out_ll, "field 'mOutLl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CashMoneyAdapter.MoneyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMoneyTv = null;
    target.mTipsTv = null;
    target.mIsFirst = null;
    target.mOutLl = null;
  }
}
