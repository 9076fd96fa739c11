/*
 * Binds the layout's crop view into CutImgActivity.mCropIv and clears that field on unbind.
 * Unbinding a second time throws, because the target reference is dropped by the first call.
 */
package com.zenverex.peaschat.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xg.xroot.pic.crop.CropImageView;
import com.zenverex.peaschat.R;

public class CutImgActivity_ViewBinding implements Unbinder {
  private CutImgActivity target;

  public CutImgActivity_ViewBinding(CutImgActivity target) {
    // Without an explicit source, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CutImgActivity_ViewBinding(CutImgActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a CropImageView.
    target.mCropIv = Utils.findRequiredViewAsType(source, R.id.ay_cut_crop_iv, "field 'mCropIv'", CropImageView.class);
  }

  @Override
  public void unbind() {
    CutImgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCropIv = null;
  }
}
