/*
 * Looks up the outer layout, image and two text views of a life-item holder by id and expected
 * type, throwing if any is missing, and nulls all four fields on unbind. The target is cleared
 * before the fields, so a second unbind call fails with IllegalStateException instead of running
 * again.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;

public class PeasLifeAdapter$BlackNameHolder_ViewBinding implements Unbinder {
  private PeasLifeAdapter.BlackNameHolder target;

  public PeasLifeAdapter$BlackNameHolder_ViewBinding(PeasLifeAdapter.BlackNameHolder target,
      View source) {
    this.target = target;

    target.mOutLl = Utils.findRequiredViewAsType(source, R.id.item_peas_out_ll, "field 'mOutLl'", LinearLayout.class);
    target.mImageIv = Utils.findRequiredViewAsType(source, R.id.item_peas_image_iv, "field 'mImageIv'", ImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.item_peas_name_tv, "field 'mNameTv'", TextView.class);
    target.mDetailTv = Utils.findRequiredViewAsType(source, R.id.item_peas_detail_tv, "field 'mDetailTv'", TextView.class);
  }

  @Override
  public void unbind() {
    PeasLifeAdapter.BlackNameHolder target = this.target;
    // A null target means unbind already ran once for this holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOutLl = null;
    target.mImageIv = null;
    target.mNameTv = null;
    target.mDetailTv = null;
  }
}
