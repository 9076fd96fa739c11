/*
 * Binds ChooseProveActivity's list view into its field and clears it on unbind, which throws
 * IllegalStateException if called a second time.
 */
package com.zenverex.peaschat.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;

public class ChooseProveActivity_ViewBinding implements Unbinder {
  private ChooseProveActivity target;

  public ChooseProveActivity_ViewBinding(ChooseProveActivity target) {
    // Looks views up from the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ChooseProveActivity_ViewBinding(ChooseProveActivity target, View source) {
    this.target = target;

    target.mListLv = Utils.findRequiredViewAsType(source, R.id.ay_choose_list_lv, "field 'mListLv'", ListView.class);
  }

  @Override
  public void unbind() {
    ChooseProveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListLv = null;
  }
}
