/*
 * Fills target.mListLv from source and throws if that id is missing or is not a ListView. unbind,
 * allowed once, nulls the field and drops target.
 */
package com.zenverex.peaschat.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;

/**
 * Binds MeetFragment's views.
 */
public class MeetFragment_ViewBinding implements Unbinder {
  private MeetFragment target;

  public MeetFragment_ViewBinding(MeetFragment target, View source) {
    this.target = target;

    target.mListLv = Utils.findRequiredViewAsType(source, R.id.ft_meet_list_lv, "field 'mListLv'", ListView.class);
  }

  @Override
  public void unbind() {
    MeetFragment target = this.target;
    // A second unbind throws here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListLv = null;
  }
}
