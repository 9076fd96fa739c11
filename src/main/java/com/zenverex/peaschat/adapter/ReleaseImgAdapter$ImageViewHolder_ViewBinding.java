/*
 * Connects a ReleaseImgAdapter.ImageViewHolder to the rounded image view and the delete icon of
 * one image tile. The constructor fetches both views by id from the tile's root view, and unbind
 * sets them back to null.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.zenverex.peaschat.R;

public class ReleaseImgAdapter$ImageViewHolder_ViewBinding implements Unbinder {
  private ReleaseImgAdapter.ImageViewHolder target;

  public ReleaseImgAdapter$ImageViewHolder_ViewBinding(ReleaseImgAdapter.ImageViewHolder target,
      View source) {
    this.target = target;

    // Throws if source has no view with that id or the view is not a RoundedImageView. The quoted
    // name goes into the error message.
    target.mImgIv = Utils.findRequiredViewAsType(source, R.id.item_release_img_iv, "field 'mImgIv'", RoundedImageView.class);
    target.mDelIv = Utils.findRequiredViewAsType(source, R.id.item_release_del_iv, "field 'mDelIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    ReleaseImgAdapter.ImageViewHolder target = this.target;
    // A second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgIv = null;
    target.mDelIv = null;
  }
}
