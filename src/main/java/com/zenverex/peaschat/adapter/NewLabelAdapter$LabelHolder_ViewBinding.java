/*
 * Finds the title text view and the label grid inside a row view and stores them on a
 * NewLabelAdapter.LabelHolder. unbind later clears those references and drops the holder.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xg.xroot.widget.NoScrollGridView;
import com.zenverex.peaschat.R;

public class NewLabelAdapter$LabelHolder_ViewBinding implements Unbinder {
  private NewLabelAdapter.LabelHolder target;

  @UiThread
  public NewLabelAdapter$LabelHolder_ViewBinding(NewLabelAdapter.LabelHolder target, View source) {
    this.target = target;

    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.item_new_title_tv, "field 'mTitleTv'", TextView.class);
    target.mLabelGv = Utils.findRequiredViewAsType(source, R.id.item_new_label_gv, "field 'mLabelGv'", NoScrollGridView.class);
  }

  @Override
  public void unbind() {
    NewLabelAdapter.LabelHolder target = this.target;
    // Because target is cleared first, a second unbind call fails here with IllegalStateException
    // instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mLabelGv = null;
  }
}
