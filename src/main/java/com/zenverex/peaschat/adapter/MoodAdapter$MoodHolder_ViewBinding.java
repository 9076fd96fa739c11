/*
 * Attaches the four views of a MoodAdapter.MoodHolder row to its fields with ButterKnife, and
 * unbind nulls them.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;

public class MoodAdapter$MoodHolder_ViewBinding implements Unbinder {
  private MoodAdapter.MoodHolder target;

  public MoodAdapter$MoodHolder_ViewBinding(MoodAdapter.MoodHolder target, View source) {
    this.target = target;

    // Throws, naming the field, when the id is absent or the view is not a LinearLayout.
    target.mOutLl = Utils.findRequiredViewAsType(source, R.id.item_mood_out_ll, "field 'mOutLl'", LinearLayout.class);
    target.mImageIv = Utils.findRequiredViewAsType(source, R.id.item_mood_image_iv, "field 'mImageIv'", ImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.item_mood_name_tv, "field 'mNameTv'", TextView.class);
    // The divider is looked up as a plain View, so no type check applies, but a missing id still
    // throws.
    target.mLineV = Utils.findRequiredView(source, R.id.item_mood_line_v, "field 'mLineV'");
  }

  @Override
  public void unbind() {
    MoodAdapter.MoodHolder target = this.target;
    // Calling unbind twice throws here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOutLl = null;
    target.mImageIv = null;
    target.mNameTv = null;
    target.mLineV = null;
  }
}
