/*
 * Butter Knife binding for MessageFragment: the constructor finds the header LinearLayout in the
 * inflated view and stores it in mTopLl, and unbind clears that field and the kept target.
 */
package com.zenverex.peaschat.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;

/**
 * Binds MessageFragment's views.
 */
public class MessageFragment_ViewBinding implements Unbinder {
  private MessageFragment target;

  public MessageFragment_ViewBinding(MessageFragment target, View source) {
    this.target = target;

    target.mTopLl = Utils.findRequiredViewAsType(source, R.id.ft_message_top_ll, "field 'mTopLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MessageFragment target = this.target;
    // Only the first unbind succeeds; it nulls target, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopLl = null;
  }
}
