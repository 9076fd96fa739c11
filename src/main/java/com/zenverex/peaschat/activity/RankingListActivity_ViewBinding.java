/*
 * Connects RankingListActivity to its layout. The constructor finds each view by id, stores it in
 * the matching field, and sends clicks on five views to onViewClicked(View), which switches on the
 * view id. The three avatars are both fields and click targets. ay_ranking_last_ranking and
 * ay_ranking_tips_tv are click targets only, so view7f090316 and view7f090312 are their sole
 * references here. unbind undoes all of this and may run only once.
 */
package com.zenverex.peaschat.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.zenverex.peaschat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class RankingListActivity_ViewBinding implements Unbinder {
  private RankingListActivity target;

  /**
   * Each view7f field keeps a clickable view so unbind can remove its listener later.
   */
  private View view7f090309;

  private View view7f090301;

  private View view7f090306;

  private View view7f090312;

  private View view7f090316;

  public RankingListActivity_ViewBinding(RankingListActivity target) {
    // Without an explicit root, lookups start at the window's decor view, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RankingListActivity_ViewBinding(final RankingListActivity target, View source) {
    this.target = target;

    View view;
    // Found once and then cast, because the same view is both field mTwoIv and a click target;
    // castView fails if it is not a CircleImageView.
    view = Utils.findRequiredView(source, R.id.ay_ranking_two_iv, "field 'mTwoIv' and method 'onViewClicked'");
    target.mTwoIv = Utils.castView(view, R.id.ay_ranking_two_iv, "field 'mTwoIv'", CircleImageView.class);
    view7f090309 = view;
    // The debouncing listener passes the clicked view on, so onViewClicked can tell the five views
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ay_ranking_one_iv, "field 'mOneIv' and method 'onViewClicked'");
    target.mOneIv = Utils.castView(view, R.id.ay_ranking_one_iv, "field 'mOneIv'", CircleImageView.class);
    view7f090301 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ay_ranking_three_iv, "field 'mThreeIv' and method 'onViewClicked'");
    target.mThreeIv = Utils.castView(view, R.id.ay_ranking_three_iv, "field 'mThreeIv'", CircleImageView.class);
    view7f090306 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one call; a missing id fails during
    // binding rather than on first use.
    target.mTwoName = Utils.findRequiredViewAsType(source, R.id.ay_ranking_two_name, "field 'mTwoName'", TextView.class);
    target.mOneName = Utils.findRequiredViewAsType(source, R.id.ay_ranking_one_name, "field 'mOneName'", TextView.class);
    target.mThreeName = Utils.findRequiredViewAsType(source, R.id.ay_ranking_three_name, "field 'mThreeName'", TextView.class);
    target.mTwoNumber = Utils.findRequiredViewAsType(source, R.id.ay_ranking_two_number, "field 'mTwoNumber'", TextView.class);
    target.mOneNumber = Utils.findRequiredViewAsType(source, R.id.ay_ranking_one_number, "field 'mOneNumber'", TextView.class);
    target.mThreeNumber = Utils.findRequiredViewAsType(source, R.id.ay_ranking_three_number, "field 'mThreeNumber'", TextView.class);
    target.mLastTime = Utils.findRequiredViewAsType(source, R.id.ay_ranking_last_time, "field 'mLastTime'", TextView.class);
    target.mListLv = Utils.findRequiredViewAsType(source, R.id.ay_ranking_list_lv, "field 'mListLv'", ListView.class);
    target.mTipsLl = Utils.findRequiredViewAsType(source, R.id.ay_ranking_tips_ll, "field 'mTipsLl'", LinearLayout.class);
    target.mEndTime = Utils.findRequiredViewAsType(source, R.id.ay_ranking_end_time, "field 'mEndTime'", CountdownView.class);
    // Bound only for its click, so no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.ay_ranking_last_ranking, "method 'onViewClicked'");
    view7f090316 =
        view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ay_ranking_tips_tv, "method 'onViewClicked'");
    view7f090312 =
        view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RankingListActivity target = this.target;
    // Guards against a second unbind, which would otherwise call setOnClickListener on the already
    // nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the bound views.
    target.mTwoIv = null;
    target.mOneIv = null;
    target.mThreeIv = null;
    target.mTwoName = null;
    target.mOneName = null;
    target.mThreeName = null;
    target.mTwoNumber = null;
    target.mOneNumber = null;
    target.mThreeNumber = null;
    target.mLastTime = null;
    target.mListLv = null;
    target.mTipsLl = null;
    target.mEndTime = null;

    // Removing the listeners stops later clicks from reaching onViewClicked after unbind.
    view7f090309.setOnClickListener(null);
    view7f090309 = null;
    view7f090301.setOnClickListener(null);
    view7f090301 = null;
    view7f090306.setOnClickListener(null);
    view7f090306 = null;
    view7f090316.setOnClickListener(null);
    view7f090316 = null;
    view7f090312.setOnClickListener(null);
    view7f090312 = null;
  }
}
