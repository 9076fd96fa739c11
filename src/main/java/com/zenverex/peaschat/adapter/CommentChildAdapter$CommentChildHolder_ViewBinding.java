/*
 * Looks up each view of a reply row by id inside the given root view and stores it on the matching
 * holder field, then clears those fields again in unbind. The constructor must run before unbind,
 * and unbind works only once: a second call finds the target already null and throws.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CommentChildAdapter$CommentChildHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; set to null by unbind to mark the bindings as cleared.
   */
  private CommentChildAdapter.CommentChildHolder target;

  public CommentChildAdapter$CommentChildHolder_ViewBinding(CommentChildAdapter.CommentChildHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent from the row or the view is not of the
    // given class, and the quoted field name goes into that error message.
    target.mHeadIv = Utils.findRequiredViewAsType(source, R.id.item_child_head_iv, "field 'mHeadIv'", CircleImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.item_child_name_tv, "field 'mNameTv'", TextView.class);
    target.mAgeTv = Utils.findRequiredViewAsType(source, R.id.item_child_age_tv, "field 'mAgeTv'", TextView.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.item_child_time_tv, "field 'mTimeTv'", TextView.class);
    target.mZanTv = Utils.findRequiredViewAsType(source, R.id.item_child_zan_tv, "field 'mZanTv'", TextView.class);
    target.mContentTv = Utils.findRequiredViewAsType(source, R.id.item_child_content_tv, "field 'mContentTv'", TextView.class);
    target.mEvaLl = Utils.findRequiredViewAsType(source, R.id.item_child_eva_ll, "field 'mEvaLl'", LinearLayout.class);
    target.mDelTv = Utils.findRequiredViewAsType(source, R.id.item_child_del_tv, "field 'mDelTv'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local so the holder's fields can still be cleared after the field
    // itself is nulled.
    CommentChildAdapter.CommentChildHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the field before clearing the views is what makes any later unbind call hit the
    // check above.
    this.target = null;

    target.mHeadIv = null;
    target.mNameTv = null;
    target.mAgeTv = null;
    target.mTimeTv = null;
    target.mZanTv = null;
    target.mContentTv = null;
    target.mEvaLl = null;
    target.mDelTv = null;
  }
}
