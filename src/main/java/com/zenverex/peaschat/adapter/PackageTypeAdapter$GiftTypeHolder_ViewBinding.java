/*
 * Fills the title text view and the nested gift list of a gift-type row holder from the row's
 * inflated view, failing if either id is absent or of the wrong type, and later nulls both fields;
 * unbind may run only once, since a second call finds the target cleared and throws.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;

public class PackageTypeAdapter$GiftTypeHolder_ViewBinding implements Unbinder {
  private PackageTypeAdapter.GiftTypeHolder target;

  public PackageTypeAdapter$GiftTypeHolder_ViewBinding(PackageTypeAdapter.GiftTypeHolder target,
      View source) {
    this.target = target;

    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.item_type_title_tv, "field 'mTitleTv'", TextView.class);
    target.mGiftRv = Utils.findRequiredViewAsType(source, R.id.item_type_gift_rv, "field 'mGiftRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PackageTypeAdapter.GiftTypeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mGiftRv = null;
  }
}
