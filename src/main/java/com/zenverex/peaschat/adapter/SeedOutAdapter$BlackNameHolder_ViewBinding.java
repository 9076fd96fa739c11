/*
 * Looks up a group row's title text and inner seed list by id and stores them in a
 * SeedOutAdapter.BlackNameHolder, and unbind sets both fields back to null. A missing or mistyped
 * id throws during lookup, and a second unbind throws IllegalStateException.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;

public class SeedOutAdapter$BlackNameHolder_ViewBinding implements Unbinder {
  private SeedOutAdapter.BlackNameHolder target;

  public SeedOutAdapter$BlackNameHolder_ViewBinding(SeedOutAdapter.BlackNameHolder target,
      View source) {
    this.target = target;

    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.item_out_title_tv, "field 'mTitleTv'", TextView.class);
    target.mSeedRv = Utils.findRequiredViewAsType(source, R.id.item_out_seed_rv, "field 'mSeedRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SeedOutAdapter.BlackNameHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mSeedRv = null;
  }
}
