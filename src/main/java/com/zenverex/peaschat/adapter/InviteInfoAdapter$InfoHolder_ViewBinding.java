/*
 * Looks up each of the eight child views of an invite row by resource id inside the given root
 * view and stores it in the matching field of an InviteInfoAdapter.InfoHolder, then clears those
 * fields again on unbind. The constructor must run before unbind, and unbind may run only once.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class InviteInfoAdapter$InfoHolder_ViewBinding implements Unbinder {
  private InviteInfoAdapter.InfoHolder target;

  public InviteInfoAdapter$InfoHolder_ViewBinding(InviteInfoAdapter.InfoHolder target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws an exception naming the field if the id is absent or the
    // view is not of the given class, so the row layout must contain all eight ids.
    target.mOutLl = Utils.findRequiredViewAsType(source, R.id.item_info_out_ll, "field 'mOutLl'", LinearLayout.class);
    target.mHeadIv = Utils.findRequiredViewAsType(source, R.id.item_info_head_iv, "field 'mHeadIv'", CircleImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.item_info_name_tv, "field 'mNameTv'", TextView.class);
    target.mLevelTv = Utils.findRequiredViewAsType(source, R.id.item_info_level_tv, "field 'mLevelTv'", TextView.class);
    target.mRefuseTv = Utils.findRequiredViewAsType(source, R.id.item_info_refuse_tv, "field 'mRefuseTv'", TextView.class);
    target.mAcceptTv = Utils.findRequiredViewAsType(source, R.id.item_info_accept_tv, "field 'mAcceptTv'", TextView.class);
    target.mDoingTv = Utils.findRequiredViewAsType(source, R.id.item_info_doing_tv, "field 'mDoingTv'", TextView.class);
    target.mResultTv = Utils.findRequiredViewAsType(source, R.id.item_info_result_tv, "field 'mResultTv'", TextView.class);
  }

  @Override
  public void unbind() {
    InviteInfoAdapter.InfoHolder target = this.target;
    // A second unbind call lands here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOutLl = null;
    target.mHeadIv = null;
    target.mNameTv = null;
    target.mLevelTv = null;
    target.mRefuseTv = null;
    target.mAcceptTv = null;
    target.mDoingTv = null;
    target.mResultTv = null;
  }
}
