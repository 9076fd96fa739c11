/*
 * Binds the single rounded image view of an image holder by id and type, failing if the view is
 * absent, and nulls it again on unbind, which throws when called a second time.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.zenverex.peaschat.R;

public class PersonDynamicImageAdapter$MoreImageHolder_ViewBinding implements Unbinder {
  private PersonDynamicImageAdapter.MoreImageHolder target;

  public PersonDynamicImageAdapter$MoreImageHolder_ViewBinding(
      PersonDynamicImageAdapter.MoreImageHolder target, View source) {
    this.target = target;

    target.mImgIv = Utils.findRequiredViewAsType(source, R.id.item_image_img_iv, "field 'mImgIv'", RoundedImageView.class);
  }

  @Override
  public void unbind() {
    PersonDynamicImageAdapter.MoreImageHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgIv = null;
  }
}
