/*
 * Binds the six views of one team-index row into an InfoHolder's fields, then clears them again on
 * unbind. The constructor looks up each view by id inside the row and casts it to the field's
 * type. unbind must come after the constructor and may run only once.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.zenverex.peaschat.R;
import com.zenverex.peaschat.widget.ninehead.NineGridImageView;

public class TeamIndexListAdapter$InfoHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, which marks this binding as spent.
   */
  private TeamIndexListAdapter.InfoHolder target;

  public TeamIndexListAdapter$InfoHolder_ViewBinding(TeamIndexListAdapter.InfoHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another type fails here with an exception, so dropping or retyping
    // one of these views in the layout breaks the row as soon as it is bound.
    target.mGroupHead = Utils.findRequiredViewAsType(source, R.id.item_team_group_head, "field 'mGroupHead'", NineGridImageView.class);
    target.mNumPb = Utils.findRequiredViewAsType(source, R.id.item_team_num_pb, "field 'mNumPb'", ProgressBar.class);
    target.mResultTv = Utils.findRequiredViewAsType(source, R.id.item_team_result_tv, "field 'mResultTv'", TextView.class);
    target.mPearNum = Utils.findRequiredViewAsType(source, R.id.item_team_pear_num, "field 'mPearNum'", TextView.class);
    target.mTotalCount = Utils.findRequiredViewAsType(source, R.id.item_team_total_count, "field 'mTotalCount'", CountdownView.class);
    target.mOutLl = Utils.findRequiredViewAsType(source, R.id.item_team_out_ll, "field 'mOutLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TeamIndexListAdapter.InfoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGroupHead = null;
    target.mNumPb = null;
    target.mResultTv = null;
    target.mPearNum = null;
    target.mTotalCount = null;
    target.mOutLl = null;
  }
}
