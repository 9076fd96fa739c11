/*
 * Binds the single name TextView of a label row into a LabelHolder and nulls it on unbind, which
 * may run only once.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;

public class ChooseLabelAdapter$LabelHolder_ViewBinding implements Unbinder {
  private ChooseLabelAdapter.LabelHolder target;

  public ChooseLabelAdapter$LabelHolder_ViewBinding(ChooseLabelAdapter.LabelHolder target,
      View source) {
    this.target = target;

    // Throws at construction if the row layout lacks item_choose_name_tv or if that view is not a
    // TextView.
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.item_choose_name_tv, "field 'mNameTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ChooseLabelAdapter.LabelHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameTv = null;
  }
}
