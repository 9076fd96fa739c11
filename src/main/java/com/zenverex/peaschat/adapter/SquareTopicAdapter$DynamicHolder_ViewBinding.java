/*
 * Connects a SquareTopicAdapter.DynamicHolder to its name and count views by id inside source and
 * clears both in unbind, which throws if called a second time.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;

public class SquareTopicAdapter$DynamicHolder_ViewBinding implements Unbinder {
  private SquareTopicAdapter.DynamicHolder target;

  public SquareTopicAdapter$DynamicHolder_ViewBinding(SquareTopicAdapter.DynamicHolder target,
      View source) {
    this.target = target;

    // These ids match the square list row, but each lookup searches only this row's source.
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.item_square_name_tv, "field 'mNameTv'", TextView.class);
    target.mNumberTv = Utils.findRequiredViewAsType(source, R.id.item_square_number_tv, "field 'mNumberTv'", TextView.class);
  }

  @Override
  public void unbind() {
    SquareTopicAdapter.DynamicHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameTv = null;
    target.mNumberTv = null;
  }
}
