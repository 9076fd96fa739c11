/*
 * Wires a SchoolAdapter.PersonHolder to its row views. The constructor looks up the name text and
 * the outer layout in the source view and stores them on the holder. unbind later nulls them, and
 * it may run only once per binding.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;

public class SchoolAdapter$PersonHolder_ViewBinding implements Unbinder {
  private SchoolAdapter.PersonHolder target;

  public SchoolAdapter$PersonHolder_ViewBinding(SchoolAdapter.PersonHolder target, View source) {
    this.target = target;

    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.item_school_name_tv, "field 'mNameTv'", TextView.class);
    target.mOutLl = Utils.findRequiredViewAsType(source, R.id.item_school_out_ll, "field 'mOutLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SchoolAdapter.PersonHolder target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameTv = null;
    target.mOutLl = null;
  }
}
