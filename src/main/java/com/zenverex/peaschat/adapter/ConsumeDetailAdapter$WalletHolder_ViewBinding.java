/*
 * Finds the four views of a wallet row by id inside the row view and assigns them to the holder's
 * fields, then sets those fields back to null in unbind. Each lookup fails if its id is missing or
 * the view has a different class. Unbind works once, and a second call throws because the target
 * was already cleared.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;

public class ConsumeDetailAdapter$WalletHolder_ViewBinding implements Unbinder {
  private ConsumeDetailAdapter.WalletHolder target;

  public ConsumeDetailAdapter$WalletHolder_ViewBinding(ConsumeDetailAdapter.WalletHolder target,
      View source) {
    this.target = target;

    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.item_wallet_name_tv, "field 'mNameTv'", TextView.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.item_wallet_time_tv, "field 'mTimeTv'", TextView.class);
    target.mMoneyTv = Utils.findRequiredViewAsType(source, R.id.item_wallet_money_tv, "field 'mMoneyTv'", TextView.class);
    target.mOutLl = Utils.findRequiredViewAsType(source, R.id.item_wallet_out_ll, "field 'mOutLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ConsumeDetailAdapter.WalletHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields is what makes a second unbind throw.
    this.target = null;

    target.mNameTv = null;
    target.mTimeTv = null;
    target.mMoneyTv = null;
    target.mOutLl = null;
  }
}
