/*
 * Connects the four views of a MoneyConfigAdapter.MoneyHolder row to its fields through
 * ButterKnife, and unbind clears them again.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;

public class MoneyConfigAdapter$MoneyHolder_ViewBinding implements Unbinder {
  private MoneyConfigAdapter.MoneyHolder target;

  public MoneyConfigAdapter$MoneyHolder_ViewBinding(MoneyConfigAdapter.MoneyHolder target,
      View source) {
    this.target = target;

    // Lookups throw when an id is missing or the view has another type, and the quoted field name
    // goes into the message.
    target.mMoneyTv = Utils.findRequiredViewAsType(source, R.id.item_cash_money_tv, "field 'mMoneyTv'", TextView.class);
    target.mTipsTv = Utils.findRequiredViewAsType(source, R.id.item_cash_tip_tv, "field 'mTipsTv'", TextView.class);
    target.mIsLock = Utils.findRequiredViewAsType(source, R.id.item_cash_is_lock, "field 'mIsLock'", TextView.class);
    // mOutLl is a RelativeLayout despite its name. The class given here must match the holder
    // field.
    target.mOutLl = Utils.findRequiredViewAsType(source, R.id.item_cash_out_ll, "field 'mOutLl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MoneyConfigAdapter.MoneyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Marking the binding released before nulling the fields makes any repeated unbind throw
    // above.
    this.target = null;

    target.mMoneyTv = null;
    target.mTipsTv = null;
    target.mIsLock = null;
    target.mOutLl = null;
  }
}
