/*
 * Binds the four views of one team-rank row into an ExperienceHolder's fields by id and type, and
 * nulls them again on unbind. unbind may be called only once per binding.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class TeamRankAdapter$ExperienceHolder_ViewBinding implements Unbinder {
  private TeamRankAdapter.ExperienceHolder target;

  public TeamRankAdapter$ExperienceHolder_ViewBinding(TeamRankAdapter.ExperienceHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view has another type, so the
    // layout must keep all four views.
    target.mHeadIv = Utils.findRequiredViewAsType(source, R.id.item_rank_head_iv, "field 'mHeadIv'", CircleImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.item_rank_name_tv, "field 'mNameTv'", TextView.class);
    target.mStatusTv = Utils.findRequiredViewAsType(source, R.id.item_rank_status_tv, "field 'mStatusTv'", TextView.class);
    target.mOutLl = Utils.findRequiredViewAsType(source, R.id.item_rank_out_ll, "field 'mOutLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TeamRankAdapter.ExperienceHolder target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadIv = null;
    target.mNameTv = null;
    target.mStatusTv = null;
    target.mOutLl = null;
  }
}
