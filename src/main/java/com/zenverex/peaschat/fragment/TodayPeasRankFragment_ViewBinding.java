/*
 * Links TodayPeasRankFragment's annotated fields to views in its layout. Clicks on the
 * last-ranking text and the tips text both go to onViewClicked(View), which picks the action by
 * the clicked view's id. The tips row and list view are bound as plain fields without listeners.
 * unbind clears the fields and both listeners and may run only once.
 */
package com.zenverex.peaschat.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.zenverex.peaschat.R;

public class TodayPeasRankFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes a second unbind throw.
   */
  private TodayPeasRankFragment target;

  /**
   * These two View fields hold the click targets so unbind can detach their listeners.
   */
  private View lastRankingView;

  private View tipsTvView;

  public TodayPeasRankFragment_ViewBinding(final TodayPeasRankFragment target, View source) {
    this.target = target;

    View view;
    target.mLastTime = Utils.findRequiredViewAsType(source, R.id.ft_today_last_time, "field 'mLastTime'", TextView.class);
    // CountdownView comes from the countdownview library; any other view type under this id fails
    // the lookup.
    target.mEndTime = Utils.findRequiredViewAsType(source, R.id.ft_today_end_time, "field 'mEndTime'", CountdownView.class);
    // One lookup serves both the mLastRanking field and its click listener.
    view = Utils.findRequiredView(source, R.id.ft_today_last_ranking, "field 'mLastRanking' and method 'onViewClicked'");
    target.mLastRanking = Utils.castView(view, R.id.ft_today_last_ranking, "field 'mLastRanking'", TextView.class);
    lastRankingView = view;
    // Debounced, so a quick double tap starts the previous-ranking activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ft_today_tips_tv, "field 'mTipsTv' and method 'onViewClicked'");
    target.mTipsTv = Utils.castView(view, R.id.ft_today_tips_tv, "field 'mTipsTv'", TextView.class);
    tipsTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTipsLl = Utils.findRequiredViewAsType(source, R.id.ft_today_tips_ll, "field 'mTipsLl'", LinearLayout.class);
    // The fragment wraps this list in its loading layout, so the id must exist in the layout.
    target.mListLv = Utils.findRequiredViewAsType(source, R.id.ft_today_list_lv, "field 'mListLv'", ListView.class);
  }

  @Override
  public void unbind() {
    TodayPeasRankFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLastTime = null;
    target.mEndTime = null;
    target.mLastRanking = null;
    target.mTipsTv = null;
    target.mTipsLl = null;
    target.mListLv = null;

    // Clearing each listener removes the anonymous listener's hold on the fragment.
    lastRankingView.setOnClickListener(null);
    lastRankingView = null;
    tipsTvView.setOnClickListener(null);
    tipsTvView = null;
  }
}
