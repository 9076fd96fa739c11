/*
 * Fills the rounded image and title fields of an impression holder from its row view by id and
 * type, throwing if either view is missing, and nulls them on unbind; a second unbind throws
 * because the target is already cleared.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.zenverex.peaschat.R;

public class PersonImpressionAdapter$PersonHolder_ViewBinding implements Unbinder {
  private PersonImpressionAdapter.PersonHolder target;

  public PersonImpressionAdapter$PersonHolder_ViewBinding(PersonImpressionAdapter.PersonHolder target,
      View source) {
    this.target = target;

    target.mImageIv = Utils.findRequiredViewAsType(source, R.id.item_person_image_iv, "field 'mImageIv'", RoundedImageView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.item_person_title_tv, "field 'mTitleTv'", TextView.class);
  }

  @Override
  public void unbind() {
    PersonImpressionAdapter.PersonHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageIv = null;
    target.mTitleTv = null;
  }
}
