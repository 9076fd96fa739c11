/*
 * Wires ConfirmLabelActivity's grid, list and save text to the layout, sending each save tap
 * through a debouncing listener to onViewClicked; unbind nulls the fields and detaches the
 * listener, and it may be called only once.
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

/**
 * Binds the views of ConfirmLabelActivity; the save text calls onViewClicked.
 */
public class ConfirmLabelActivity_ViewBinding implements Unbinder {
  private ConfirmLabelActivity target;

  private View viewSaveTv;

  public ConfirmLabelActivity_ViewBinding(ConfirmLabelActivity target) {
    // The decor view is used as the root, so the activity's content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ConfirmLabelActivity_ViewBinding(final ConfirmLabelActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is missing from the layout, naming
    // the field and method that needed it.
    view = Utils.findRequiredView(source, R.id.ay_confirm_save_tv, "field 'mSaveTv' and method 'onViewClicked'");
    target.mSaveTv = Utils.castView(view, R.id.ay_confirm_save_tv, "field 'mSaveTv'", TextView.class);
    // Kept only so that unbind can remove the click listener.
    viewSaveTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mChooseGv = Utils.findRequiredViewAsType(source, R.id.ay_confirm_choose_gv, "field 'mChooseGv'", NoScrollGridView.class);
    target.mListLv = Utils.findRequiredViewAsType(source, R.id.ay_confirm_label_lv, "field 'mListLv'", NoScrollListView.class);
  }

  @Override
  public void unbind() {
    ConfirmLabelActivity target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSaveTv = null;
    target.mChooseGv = null;
    target.mListLv = null;

    viewSaveTv.setOnClickListener(null);
    viewSaveTv = null;
  }
}
