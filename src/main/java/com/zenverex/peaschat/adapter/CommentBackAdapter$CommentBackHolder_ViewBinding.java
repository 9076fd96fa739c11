/*
 * Binds the one content TextView of a comment-reply row into a CommentBackHolder and nulls it on
 * unbind. The lookup throws if item_back_content_tv is missing or is not a TextView, and a second
 * unbind throws because target is already null.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;

public class CommentBackAdapter$CommentBackHolder_ViewBinding implements Unbinder {
  private CommentBackAdapter.CommentBackHolder target;

  public CommentBackAdapter$CommentBackHolder_ViewBinding(CommentBackAdapter.CommentBackHolder target,
      View source) {
    this.target = target;

    target.mContentTv = Utils.findRequiredViewAsType(source, R.id.item_back_content_tv, "field 'mContentTv'", TextView.class);
  }

  @Override
  public void unbind() {
    CommentBackAdapter.CommentBackHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentTv = null;
  }
}
