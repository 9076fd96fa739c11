/*
 * Looks up the name and detail text views of a nearby-address row by id and stores them in
 * NearbyAddressHolder; unbind nulls both fields and drops the holder. A view missing from the
 * source makes the lookup throw at construction. A second unbind throws IllegalStateException.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;

public class NearbyAddressAdapter$NearbyAddressHolder_ViewBinding implements Unbinder {
  private NearbyAddressAdapter.NearbyAddressHolder target;

  public NearbyAddressAdapter$NearbyAddressHolder_ViewBinding(
      NearbyAddressAdapter.NearbyAddressHolder target, View source) {
    this.target = target;

    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.item_nearby_name_tv, "field 'mNameTv'", TextView.class);
    target.mDetailTv = Utils.findRequiredViewAsType(source, R.id.item_nearby_detail_tv, "field 'mDetailTv'", TextView.class);
  }

  @Override
  public void unbind() {
    NearbyAddressAdapter.NearbyAddressHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameTv = null;
    target.mDetailTv = null;
  }
}
