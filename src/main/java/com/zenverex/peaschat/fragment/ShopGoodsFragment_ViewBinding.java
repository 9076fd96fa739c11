/*
 * Links ShopGoodsFragment's mListRv field to the RecyclerView with id ft_shop_list_rv inside the
 * given view, and clears that field again on unbind.
 */
package com.zenverex.peaschat.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;

public class ShopGoodsFragment_ViewBinding implements Unbinder {
  private ShopGoodsFragment target;

  public ShopGoodsFragment_ViewBinding(ShopGoodsFragment target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a RecyclerView, and names the field mListRv in the
    // message.
    target.mListRv = Utils.findRequiredViewAsType(source, R.id.ft_shop_list_rv, "field 'mListRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShopGoodsFragment target = this.target;
    // Unbind may run only once: the first call nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListRv = null;
  }
}
