/*
 * Connects a shop category row holder to its name text, its nested goods RecyclerView and its
 * outer layout, looking each one up by id in the row's root view; unbind nulls them again.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;

public class HomeShopOutAdapter$ExperienceHolder_ViewBinding implements Unbinder {
  private HomeShopOutAdapter.ExperienceHolder target;

  @UiThread
  public HomeShopOutAdapter$ExperienceHolder_ViewBinding(HomeShopOutAdapter.ExperienceHolder target,
      View source) {
    this.target = target;

    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.item_shop_name_tv, "field 'mNameTv'", TextView.class);
    // The nested list must be a RecyclerView in the layout, or this lookup throws an
    // IllegalStateException naming the field.
    target.mGoodsRv = Utils.findRequiredViewAsType(source, R.id.item_shop_goods_rv, "field 'mGoodsRv'", RecyclerView.class);
    target.mOutLl = Utils.findRequiredViewAsType(source, R.id.item_shop_out_ll, "field 'mOutLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeShopOutAdapter.ExperienceHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameTv = null;
    target.mGoodsRv = null;
    target.mOutLl = null;
  }
}
