/*
 * Binds the two views of a ProveAdapter.ProveHolder by id from an item view and clears them again
 * in unbind. A missing id or a wrong view class makes the constructor throw with the field name,
 * and a second unbind throws IllegalStateException.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;

public class ProveAdapter$ProveHolder_ViewBinding implements Unbinder {
  private ProveAdapter.ProveHolder target;

  public ProveAdapter$ProveHolder_ViewBinding(ProveAdapter.ProveHolder target, View source) {
    this.target = target;

    target.mImageIv = Utils.findRequiredViewAsType(source, R.id.item_prove_image_iv, "field 'mImageIv'", ImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.item_prove_name_tv, "field 'mNameTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ProveAdapter.ProveHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageIv = null;
    target.mNameTv = null;
  }
}
