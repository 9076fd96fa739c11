/*
 * Looks up the five views of a message-notice row by id, checks each against its MsgNoticeHolder
 * field's type and assigns it; unbind() nulls every field and the target, so a second call throws
 * IllegalStateException.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MsgNoticeAdapter$MsgNoticeHolder_ViewBinding implements Unbinder {
  private MsgNoticeAdapter.MsgNoticeHolder target;

  public MsgNoticeAdapter$MsgNoticeHolder_ViewBinding(MsgNoticeAdapter.MsgNoticeHolder target,
      View source) {
    this.target = target;

    // The icon is requested as a CircleImageView to match the holder field's declared type; a
    // different view class at this id makes the lookup throw.
    target.mTypeIv = Utils.findRequiredViewAsType(source, R.id.item_msg_type_iv, "field 'mTypeIv'", CircleImageView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.item_msg_title_tv, "field 'mTitleTv'", TextView.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.item_msg_time_tv, "field 'mTimeTv'", TextView.class);
    target.mContentTv = Utils.findRequiredViewAsType(source, R.id.item_msg_content_tv, "field 'mContentTv'", TextView.class);
    target.mOutLl = Utils.findRequiredViewAsType(source, R.id.item_msg_out_ll, "field 'mOutLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MsgNoticeAdapter.MsgNoticeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first lets a repeat call hit the check above.
    this.target = null;

    target.mTypeIv = null;
    target.mTitleTv = null;
    target.mTimeTv = null;
    target.mContentTv = null;
    target.mOutLl = null;
  }
}
