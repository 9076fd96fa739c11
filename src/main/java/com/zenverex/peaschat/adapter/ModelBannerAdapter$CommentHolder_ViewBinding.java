/*
 * Binds the image view and the outer layout of a ModelBannerAdapter.CommentHolder row through
 * ButterKnife, and clears both fields on unbind.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;

public class ModelBannerAdapter$CommentHolder_ViewBinding implements Unbinder {
  private ModelBannerAdapter.CommentHolder target;

  public ModelBannerAdapter$CommentHolder_ViewBinding(ModelBannerAdapter.CommentHolder target,
      View source) {
    this.target = target;

    // A missing id or a mismatched view type fails here with an exception naming the field.
    target.mImageIv = Utils.findRequiredViewAsType(source, R.id.item_model_image_iv, "field 'mImageIv'", ImageView.class);
    target.mOutLl = Utils.findRequiredViewAsType(source, R.id.item_model_out_ll, "field 'mOutLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ModelBannerAdapter.CommentHolder target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageIv = null;
    target.mOutLl = null;
  }
}
