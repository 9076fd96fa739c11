/*
 * Binds NewLabelActivity's save button, chip grid and label list to their views by id, and wires
 * the save button's click to onViewClicked. The save view is also kept in its own field, so unbind
 * can detach the click listener after the activity fields are cleared.
 */
package com.zenverex.peaschat.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xg.xroot.widget.NoScrollGridView;
import com.xg.xroot.widget.NoScrollListView;
import com.zenverex.peaschat.R;

public class NewLabelActivity_ViewBinding implements Unbinder {
  private NewLabelActivity target;

  private View saveView;

  public NewLabelActivity_ViewBinding(NewLabelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewLabelActivity_ViewBinding(final NewLabelActivity target, View source) {
    this.target = target;

    View view;
    // A single lookup serves both the mSaveTv field and the click handler, so the view is found
    // once and then cast.
    view = Utils.findRequiredView(source, R.id.ay_new_save_tv, "field 'mSaveTv' and method 'onViewClicked'");
    target.mSaveTv = Utils.castView(view, R.id.ay_new_save_tv, "field 'mSaveTv'", TextView.class);
    saveView = view;
    // DebouncingOnClickListener is the library's click listener that guards against repeated rapid
    // clicks triggering onViewClicked more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mChooseGv = Utils.findRequiredViewAsType(source, R.id.ay_new_choose_gv, "field 'mChooseGv'", NoScrollGridView.class);
    target.mListLv = Utils.findRequiredViewAsType(source, R.id.ay_new_label_lv, "field 'mListLv'", NoScrollListView.class);
  }

  @Override
  public void unbind() {
    NewLabelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSaveTv = null;
    target.mChooseGv = null;
    target.mListLv = null;

    // The listener is removed from the kept view, so it no longer refers to the activity through
    // target.
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
