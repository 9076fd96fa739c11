/*
 * Connects a SquareListAdapter.SquareListHolder to its row's image, name, content, count and outer
 * layout views, looking each up by id inside source, and clears all five in unbind. A second
 * unbind finds target already null and throws.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;

public class SquareListAdapter$SquareListHolder_ViewBinding implements Unbinder {
  private SquareListAdapter.SquareListHolder target;

  public SquareListAdapter$SquareListHolder_ViewBinding(SquareListAdapter.SquareListHolder target,
      View source) {
    this.target = target;

    target.mImageIv = Utils.findRequiredViewAsType(source, R.id.item_square_image_iv, "field 'mImageIv'", ImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.item_square_name_tv, "field 'mNameTv'", TextView.class);
    target.mContentTv = Utils.findRequiredViewAsType(source, R.id.item_square_content_tv, "field 'mContentTv'", TextView.class);
    target.mNumberTv = Utils.findRequiredViewAsType(source, R.id.item_square_number_tv, "field 'mNumberTv'", TextView.class);
    // Like the lookups above, this throws, naming the field, if item_square_out_ll is missing or
    // is not a LinearLayout.
    target.mOutLl = Utils.findRequiredViewAsType(source, R.id.item_square_out_ll, "field 'mOutLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SquareListAdapter.SquareListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageIv = null;
    target.mNameTv = null;
    target.mContentTv = null;
    target.mNumberTv = null;
    target.mOutLl = null;
  }
}
