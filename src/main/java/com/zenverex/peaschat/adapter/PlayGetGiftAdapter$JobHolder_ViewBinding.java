/*
 * Finds the name text, image and outer layout of a gift holder by id and type, throwing if any is
 * absent, and nulls the three fields on unbind. The target field is cleared before the views, so
 * unbind works once and any later call throws IllegalStateException.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;

public class PlayGetGiftAdapter$JobHolder_ViewBinding implements Unbinder {
  private PlayGetGiftAdapter.JobHolder target;

  public PlayGetGiftAdapter$JobHolder_ViewBinding(PlayGetGiftAdapter.JobHolder target,
      View source) {
    this.target = target;

    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.item_gift_name_tv, "field 'mNameTv'", TextView.class);
    target.mImageIv = Utils.findRequiredViewAsType(source, R.id.item_gift_image_iv, "field 'mImageIv'", ImageView.class);
    target.mOutLl = Utils.findRequiredViewAsType(source, R.id.item_gift_out_ll, "field 'mOutLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PlayGetGiftAdapter.JobHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameTv = null;
    target.mImageIv = null;
    target.mOutLl = null;
  }
}
