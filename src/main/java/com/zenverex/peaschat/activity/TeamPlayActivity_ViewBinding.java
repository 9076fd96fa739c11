/*
 * Connects TeamPlayActivity's view fields to views found under a root view, and routes clicks on
 * the rule text, my-team panel and join image to onViewClicked. unbind undoes this. The
 * one-argument constructor uses the activity window's decor view as the root.
 */
package com.zenverex.peaschat.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.widget.ninehead.NineGridImageView;

public class TeamPlayActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private TeamPlayActivity target;

  /**
   * The three clickable views are kept so unbind can remove their click listeners.
   */
  private View view7f0902c9;

  private View view7f0902be;

  private View view7f0902bb;

  public TeamPlayActivity_ViewBinding(TeamPlayActivity target) {
    // Searches the whole window, so every bound id must be somewhere in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public TeamPlayActivity_ViewBinding(final TeamPlayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing under source, so a layout without one of these
    // views fails here rather than later.
    view = Utils.findRequiredView(source, R.id.ay_team_rule_tv, "field 'mRuleTv' and method 'onViewClicked'");
    target.mRuleTv = Utils.castView(view, R.id.ay_team_rule_tv, "field 'mRuleTv'", TextView.class);
    view7f0902c9 = view;
    // DebouncingOnClickListener drops a click that comes right after another one, so a fast double
    // tap cannot send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ay_team_my_team, "field 'mMyTeam' and method 'onViewClicked'");
    target.mMyTeam = Utils.castView(view, R.id.ay_team_my_team, "field 'mMyTeam'", LinearLayout.class);
    view7f0902be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list, refresh layout, head grid and text views are only bound, with no click handling.
    target.mListLv = Utils.findRequiredViewAsType(source, R.id.ay_team_list_lv, "field 'mListLv'", ListView.class);
    target.mRefreshRl = Utils.findRequiredViewAsType(source, R.id.ay_team_refresh_rl, "field 'mRefreshRl'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ay_team_join_iv, "field 'mJoinIv' and method 'onViewClicked'");
    target.mJoinIv = Utils.castView(view, R.id.ay_team_join_iv, "field 'mJoinIv'", ImageView.class);
    view7f0902bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTeamHead = Utils.findRequiredViewAsType(source, R.id.ay_team_team_head, "field 'mTeamHead'", NineGridImageView.class);
    target.mTeamName = Utils.findRequiredViewAsType(source, R.id.ay_team_team_name, "field 'mTeamName'", TextView.class);
    target.mTeamPear = Utils.findRequiredViewAsType(source, R.id.ay_team_team_pear, "field 'mTeamPear'", TextView.class);
    target.mNewHave = Utils.findRequiredView(source, R.id.ay_team_new_have, "field 'mNewHave'");
  }

  @Override
  public void unbind() {
    TeamPlayActivity target = this.target;
    // A second call throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from keeping its views after unbinding.
    target.mRuleTv = null;
    target.mMyTeam = null;
    target.mListLv = null;
    target.mRefreshRl = null;
    target.mJoinIv = null;
    target.mTeamHead = null;
    target.mTeamName = null;
    target.mTeamPear = null;
    target.mNewHave = null;

    view7f0902c9.setOnClickListener(null);
    view7f0902c9 = null;
    view7f0902be.setOnClickListener(null);
    view7f0902be = null;
    view7f0902bb.setOnClickListener(null);
    view7f0902bb = null;
  }
}
