/*
 * Finds the label name text view in a grid cell and stores it on a NewLabelInAdapter.LabelHolder.
 * unbind clears it again.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;

public class NewLabelInAdapter$LabelHolder_ViewBinding implements Unbinder {
  private NewLabelInAdapter.LabelHolder target;

  @UiThread
  public NewLabelInAdapter$LabelHolder_ViewBinding(NewLabelInAdapter.LabelHolder target,
      View source) {
    this.target = target;

    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.item_in_name_tv, "field 'mNameTv'", TextView.class);
  }

  @Override
  public void unbind() {
    NewLabelInAdapter.LabelHolder target = this.target;
    // A repeated unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameTv = null;
  }
}
