/*
 * Looks up the four views of an impression row in a source view by id, casts each one to its
 * declared type and stores it in the matching BlackNameHolder field. unbind later nulls those
 * fields and drops the holder. It works only once: a second call finds target null and throws
 * IllegalStateException.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.zenverex.peaschat.R;

public class MyImpressionAdapter$BlackNameHolder_ViewBinding implements Unbinder {
  private MyImpressionAdapter.BlackNameHolder target;

  public MyImpressionAdapter$BlackNameHolder_ViewBinding(MyImpressionAdapter.BlackNameHolder target,
      View source) {
    this.target = target;

    target.mTipIv = Utils.findRequiredViewAsType(source, R.id.item_user_tip_iv, "field 'mTipIv'", ImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.item_user_name_tv, "field 'mNameTv'", TextView.class);
    target.mImageIv = Utils.findRequiredViewAsType(source, R.id.item_user_image_iv, "field 'mImageIv'", RoundedImageView.class);
    target.mDelIv = Utils.findRequiredViewAsType(source, R.id.item_user_del_iv, "field 'mDelIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyImpressionAdapter.BlackNameHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail fast instead of nulling an
    // already cleared holder.
    this.target = null;

    target.mTipIv = null;
    target.mNameTv = null;
    target.mImageIv = null;
    target.mDelIv = null;
  }
}
