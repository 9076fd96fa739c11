/*
 * Connects each view field of an experience-ranking row holder to its view in the row layout and
 * later releases them. The constructor looks up nine views by id inside the given source view and
 * assigns them to the holder, and unbind clears the same fields so the holder no longer points at
 * those views. The holder is kept in target between the two calls, and unbind may run only once.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class DogExperienceAdapter$ExperienceHolder_ViewBinding implements Unbinder {
  private DogExperienceAdapter.ExperienceHolder target;

  public DogExperienceAdapter$ExperienceHolder_ViewBinding(DogExperienceAdapter.ExperienceHolder target,
      View source) {
    this.target = target;

    // Each lookup fails if no view with that id exists under source or if it is not of the
    // requested class, and the quoted field name identifies the field in that failure.
    target.mOutLl = Utils.findRequiredViewAsType(source, R.id.item_rank_out_ll, "field 'mOutLl'", LinearLayout.class);
    target.mRankIv = Utils.findRequiredViewAsType(source, R.id.item_rank_rank_iv, "field 'mRankIv'", ImageView.class);
    target.mTipsIv = Utils.findRequiredViewAsType(source, R.id.item_rank_tips_iv, "field 'mTipsIv'", ImageView.class);
    target.mRankNumber = Utils.findRequiredViewAsType(source, R.id.item_rank_rank_number, "field 'mRankNumber'", TextView.class);
    target.mHeadIv = Utils.findRequiredViewAsType(source, R.id.item_rank_head_iv, "field 'mHeadIv'", CircleImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.item_rank_name_tv, "field 'mNameTv'", TextView.class);
    target.mLevelTv = Utils.findRequiredViewAsType(source, R.id.item_rank_level_tv, "field 'mLevelTv'", TextView.class);
    target.mInviteTv = Utils.findRequiredViewAsType(source, R.id.item_rank_invite_tv, "field 'mInviteTv'", TextView.class);
    target.mInviteResult = Utils.findRequiredViewAsType(source, R.id.item_rank_invite_result, "field 'mInviteResult'", TextView.class);
  }

  @Override
  public void unbind() {
    DogExperienceAdapter.ExperienceHolder target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOutLl = null;
    target.mRankIv = null;
    target.mTipsIv = null;
    target.mRankNumber = null;
    target.mHeadIv = null;
    target.mNameTv = null;
    target.mLevelTv = null;
    target.mInviteTv = null;
    target.mInviteResult = null;
  }
}
