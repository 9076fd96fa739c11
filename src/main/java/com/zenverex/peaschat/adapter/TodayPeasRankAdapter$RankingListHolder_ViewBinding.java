/*
 * Fills the view fields of a TodayPeasRankAdapter.RankingListHolder from a row view and clears
 * them again. The constructor looks up each of the nine ids in the given row and stores the typed
 * view on the holder. Later, unbind nulls the same nine fields and drops the holder reference. The
 * two must run in that order, and unbind only once.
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

public class TodayPeasRankAdapter$RankingListHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null, which is how a second unbind is detected.
   */
  private TodayPeasRankAdapter.RankingListHolder target;

  /**
   * ButterKnife locates this class by the holder's class name plus the _ViewBinding suffix and
   * calls this constructor with the holder and its row view.
   */
  public TodayPeasRankAdapter$RankingListHolder_ViewBinding(
      TodayPeasRankAdapter.RankingListHolder target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the quoted field if the id is missing
    // from the row or the view has another type, so the row layout must contain all nine ids.
    target.mRankIv = Utils.findRequiredViewAsType(source, R.id.item_today_rank_iv, "field 'mRankIv'", ImageView.class);
    target.mRankNumber = Utils.findRequiredViewAsType(source, R.id.item_today_rank_number, "field 'mRankNumber'", TextView.class);
    target.mHeadIv = Utils.findRequiredViewAsType(source, R.id.item_today_head_iv, "field 'mHeadIv'", CircleImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.item_today_name_tv, "field 'mNameTv'", TextView.class);
    target.mAgeTv = Utils.findRequiredViewAsType(source, R.id.item_today_age_tv, "field 'mAgeTv'", TextView.class);
    target.mGreenIv = Utils.findRequiredViewAsType(source, R.id.item_today_green_iv, "field 'mGreenIv'", ImageView.class);
    target.mIsVip = Utils.findRequiredViewAsType(source, R.id.item_today_is_vip, "field 'mIsVip'", ImageView.class);
    target.mMoneyTv = Utils.findRequiredViewAsType(source, R.id.item_today_money_tv, "field 'mMoneyTv'", TextView.class);
    target.mOutLl = Utils.findRequiredViewAsType(source, R.id.item_today_out_ll, "field 'mOutLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TodayPeasRankAdapter.RankingListHolder target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRankIv = null;
    target.mRankNumber = null;
    target.mHeadIv = null;
    target.mNameTv = null;
    target.mAgeTv = null;
    target.mGreenIv = null;
    target.mIsVip = null;
    target.mMoneyTv = null;
    target.mOutLl = null;
  }
}
