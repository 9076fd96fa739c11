/*
 * Binds NewTopicFragment's mListRv to the RecyclerView with id ft_new_list_rv, throwing at bind
 * time if it is missing or of another type, and nulls it in unbind, which throws on a second call.
 */
package com.zenverex.peaschat.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;

public class NewTopicFragment_ViewBinding implements Unbinder {
  private NewTopicFragment target;

  public NewTopicFragment_ViewBinding(NewTopicFragment target, View source) {
    this.target = target;

    target.mListRv = Utils.findRequiredViewAsType(source, R.id.ft_new_list_rv, "field 'mListRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NewTopicFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListRv = null;
  }
}
