/*
 * Binds the one image view of a plant holder by id and expected type, failing when the view is
 * missing, and nulls it on unbind; the target is cleared first, so a repeat call throws.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;

public class PersonPlantsAdapter$MoreImageHolder_ViewBinding implements Unbinder {
  private PersonPlantsAdapter.MoreImageHolder target;

  public PersonPlantsAdapter$MoreImageHolder_ViewBinding(PersonPlantsAdapter.MoreImageHolder target,
      View source) {
    this.target = target;

    target.mImgIv = Utils.findRequiredViewAsType(source, R.id.item_image_img_iv, "field 'mImgIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    PersonPlantsAdapter.MoreImageHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgIv = null;
  }
}
