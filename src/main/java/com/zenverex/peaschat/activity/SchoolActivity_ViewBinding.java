/*
 * Looks up SchoolActivity's EditText and RecyclerView by id in the given view, or in the window's
 * decor view by default, and assigns them to its fields. unbind clears the stored target first,
 * then nulls both view fields.
 */
package com.zenverex.peaschat.activity;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;

public class SchoolActivity_ViewBinding implements Unbinder {
  private SchoolActivity target;

  public SchoolActivity_ViewBinding(SchoolActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SchoolActivity_ViewBinding(SchoolActivity target, View source) {
    this.target = target;

    target.mEditEt = Utils.findRequiredViewAsType(source, R.id.ay_school_edit_et, "field 'mEditEt'", EditText.class);
    target.mListLv = Utils.findRequiredViewAsType(source, R.id.ay_school_list_lv, "field 'mListLv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SchoolActivity target = this.target;
    // Throws on a second unbind because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditEt = null;
    target.mListLv = null;
  }
}
