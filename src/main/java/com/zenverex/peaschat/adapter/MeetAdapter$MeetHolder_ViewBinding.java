/*
 * Looks up the outer layout, title, tips text and avatar group view of a meet row by id in the
 * root view and assigns them to the fields of MeetAdapter.MeetHolder. Unbind clears the target
 * reference first and then all four fields.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;
import com.zenverex.peaschat.widget.DiscussionAvatarView;

public class MeetAdapter$MeetHolder_ViewBinding implements Unbinder {
  private MeetAdapter.MeetHolder target;

  public MeetAdapter$MeetHolder_ViewBinding(MeetAdapter.MeetHolder target, View source) {
    this.target = target;

    target.mOutLl = Utils.findRequiredViewAsType(source, R.id.item_meet_out_ll, "field 'mOutLl'", LinearLayout.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.item_meet_title_tv, "field 'mTitleTv'", TextView.class);
    target.mTipsTv = Utils.findRequiredViewAsType(source, R.id.item_meet_tips_tv, "field 'mTipsTv'", TextView.class);
    // The lookup throws if this id resolves to a view that is not a DiscussionAvatarView.
    target.mHeadAv = Utils.findRequiredViewAsType(source, R.id.item_meet_head_av, "field 'mHeadAv'", DiscussionAvatarView.class);
  }

  @Override
  public void unbind() {
    MeetAdapter.MeetHolder target = this.target;
    // Guards against a second unbind, which would find target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOutLl = null;
    target.mTitleTv = null;
    target.mTipsTv = null;
    target.mHeadAv = null;
  }
}
