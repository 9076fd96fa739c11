/*
 * Binds ChooseLabelActivity's count text and two tag views into its fields, and sends clicks on
 * the save button to onViewClicked. Unbind clears the fields and removes the click listener, and a
 * second unbind throws IllegalStateException.
 */
package com.zenverex.peaschat.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xg.xroot.widget.LabelsView;
import com.zenverex.peaschat.R;

public class ChooseLabelActivity_ViewBinding implements Unbinder {
  private ChooseLabelActivity target;

  /**
   * Kept so that unbind can remove the click listener from the save button.
   */
  private View viewSave;

  public ChooseLabelActivity_ViewBinding(ChooseLabelActivity target) {
    // Uses the window's decor view as the root for lookups, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public ChooseLabelActivity_ViewBinding(final ChooseLabelActivity target, View source) {
    this.target = target;

    target.mNumTv = Utils.findRequiredViewAsType(source, R.id.ay_choose_num_tv, "field 'mNumTv'", TextView.class);
    target.mLabelLv = Utils.findRequiredViewAsType(source, R.id.ay_choose_label_lv, "field 'mLabelLv'", LabelsView.class);
    target.mClassLv = Utils.findRequiredViewAsType(source, R.id.ay_choose_class_lv, "field 'mClassLv'", LabelsView.class);
    viewSave = Utils.findRequiredView(source, R.id.ay_choose_save_tv, "method 'onViewClicked'");
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap on save does not post
    // twice.
    viewSave.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChooseLabelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNumTv = null;
    target.mLabelLv = null;
    target.mClassLv = null;

    viewSave.setOnClickListener(null);
    viewSave = null;
  }
}
