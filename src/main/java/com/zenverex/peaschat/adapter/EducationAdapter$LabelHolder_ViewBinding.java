/*
 * Binds the one label text field of an EducationAdapter.LabelHolder to its view, and nulls it on
 * unbind. A repeated unbind throws IllegalStateException because the target reference is already
 * gone.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;

public class EducationAdapter$LabelHolder_ViewBinding implements Unbinder {
  private EducationAdapter.LabelHolder target;

  public EducationAdapter$LabelHolder_ViewBinding(EducationAdapter.LabelHolder target,
      View source) {
    this.target = target;

    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.item_user_name_tv, "field 'mNameTv'", TextView.class);
  }

  @Override
  public void unbind() {
    EducationAdapter.LabelHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameTv = null;
  }
}
