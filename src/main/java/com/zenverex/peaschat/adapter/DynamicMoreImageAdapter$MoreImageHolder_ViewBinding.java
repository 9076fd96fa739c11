/*
 * Binds the single rounded image field of a DynamicMoreImageAdapter.MoreImageHolder to its view in
 * an image cell, and nulls it again on unbind. A second unbind throws because the target is
 * cleared first.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.zenverex.peaschat.R;

public class DynamicMoreImageAdapter$MoreImageHolder_ViewBinding implements Unbinder {
  private DynamicMoreImageAdapter.MoreImageHolder target;

  public DynamicMoreImageAdapter$MoreImageHolder_ViewBinding(
      DynamicMoreImageAdapter.MoreImageHolder target, View source) {
    this.target = target;

    // Throws if the cell layout lacks this id or the view is not a RoundedImageView.
    target.mImgIv = Utils.findRequiredViewAsType(source, R.id.item_image_img_iv, "field 'mImgIv'", RoundedImageView.class);
  }

  @Override
  public void unbind() {
    DynamicMoreImageAdapter.MoreImageHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgIv = null;
  }
}
