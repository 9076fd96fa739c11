/*
 * Binds HarvestGiftFragment's gift RecyclerView from the inflated layout and clears that field on
 * unbind.
 */
package com.zenverex.peaschat.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;

public class HarvestGiftFragment_ViewBinding implements Unbinder {
  private HarvestGiftFragment target;

  public HarvestGiftFragment_ViewBinding(HarvestGiftFragment target, View source) {
    this.target = target;

    target.mGiftLv = Utils.findRequiredViewAsType(source, R.id.ft_harvest_gift_rv, "field 'mGiftLv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HarvestGiftFragment target = this.target;
    // Unbinding twice throws; the first call drops the target, so the binding no longer holds the
    // fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGiftLv = null;
  }
}
