/*
 * Finds the name TextView in a mood-reason row by its id and assigns it to the NameHolder;
 * unbind() nulls it and the holder reference, and a second call throws IllegalStateException.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;

public class MoodReasonAdapter$NameHolder_ViewBinding implements Unbinder {
  private MoodReasonAdapter.NameHolder target;

  public MoodReasonAdapter$NameHolder_ViewBinding(MoodReasonAdapter.NameHolder target, View source) {
    this.target = target;

    // Throws if the row layout lacks this id.
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.item_reason_name_tv, "field 'mNameTv'", TextView.class);
  }

  @Override
  public void unbind() {
    MoodReasonAdapter.NameHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameTv = null;
  }
}
