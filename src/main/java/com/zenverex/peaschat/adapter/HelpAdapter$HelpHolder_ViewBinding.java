/*
 * Wires the help row's single name TextView from an inflated row into the holder, and throws if
 * the id is missing. It clears the field on unbind, and a second unbind throws.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;

public class HelpAdapter$HelpHolder_ViewBinding implements Unbinder {
  private HelpAdapter.HelpHolder target;

  public HelpAdapter$HelpHolder_ViewBinding(HelpAdapter.HelpHolder target, View source) {
    this.target = target;

    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.item_help_name_tv, "field 'mNameTv'", TextView.class);
  }

  @Override
  public void unbind() {
    HelpAdapter.HelpHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameTv = null;
  }
}
