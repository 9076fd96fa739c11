/*
 * Connects the six view fields of a dog-image row holder to views found by id in the row layout,
 * and clears them again on unbind. The holder is kept in target from construction until unbind,
 * which may run only once.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;

public class DogImageListAdapter$DogImageHolder_ViewBinding implements Unbinder {
  private DogImageListAdapter.DogImageHolder target;

  public DogImageListAdapter$DogImageHolder_ViewBinding(DogImageListAdapter.DogImageHolder target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent under source or the view is of another class, and the
    // quoted field name names the field in that failure.
    target.mImageIv = Utils.findRequiredViewAsType(source, R.id.item_dog_image_iv, "field 'mImageIv'", ImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.item_dog_name_tv, "field 'mNameTv'", TextView.class);
    target.mLevelTv = Utils.findRequiredViewAsType(source, R.id.item_dog_level_tv, "field 'mLevelTv'", TextView.class);
    target.mExpTv = Utils.findRequiredViewAsType(source, R.id.item_dog_exp_tv, "field 'mExpTv'", TextView.class);
    target.mMinExp = Utils.findRequiredViewAsType(source, R.id.item_dog_min_exp, "field 'mMinExp'", TextView.class);
    target.mTipsTv = Utils.findRequiredViewAsType(source, R.id.item_dog_tips_tv, "field 'mTipsTv'", TextView.class);
  }

  @Override
  public void unbind() {
    DogImageListAdapter.DogImageHolder target = this.target;
    // Calling unbind twice throws here because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageIv = null;
    target.mNameTv = null;
    target.mLevelTv = null;
    target.mExpTv = null;
    target.mMinExp = null;
    target.mTipsTv = null;
  }
}
