/*
 * Binds the four views of one sweat-rank row into an ExperienceHolder's fields by id and type, and
 * nulls them again on unbind. unbind may be called only once.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class TeamSweatRankAdapter$ExperienceHolder_ViewBinding implements Unbinder {
  private TeamSweatRankAdapter.ExperienceHolder target;

  public TeamSweatRankAdapter$ExperienceHolder_ViewBinding(TeamSweatRankAdapter.ExperienceHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is absent from the row or the view has a different type, so
    // every listed view must exist in the layout.
    target.mHeadIv = Utils.findRequiredViewAsType(source, R.id.item_rank_head_iv, "field 'mHeadIv'", CircleImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.item_rank_name_tv, "field 'mNameTv'", TextView.class);
    target.mStatusTv = Utils.findRequiredViewAsType(source, R.id.item_rank_status_tv, "field 'mStatusTv'", TextView.class);
    target.mOutLl = Utils.findRequiredViewAsType(source, R.id.item_rank_out_ll, "field 'mOutLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TeamSweatRankAdapter.ExperienceHolder target = this.target;
    // The first unbind nulls target, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadIv = null;
    target.mNameTv = null;
    target.mStatusTv = null;
    target.mOutLl = null;
  }
}
