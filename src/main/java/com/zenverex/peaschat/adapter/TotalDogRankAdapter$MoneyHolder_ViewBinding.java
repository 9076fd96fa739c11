/*
 * Fills the nine view fields of a TotalDogRankAdapter.MoneyHolder from a row view and clears them
 * again. The constructor looks up each id in the row and assigns the typed view. unbind nulls the
 * same fields and drops the holder, so it must follow the constructor and run only once.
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

public class TotalDogRankAdapter$MoneyHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private TotalDogRankAdapter.MoneyHolder target;

  public TotalDogRankAdapter$MoneyHolder_ViewBinding(TotalDogRankAdapter.MoneyHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the quoted field when the id is missing
    // or the view has another type.
    target.mOutLl = Utils.findRequiredViewAsType(source, R.id.item_total_out_ll, "field 'mOutLl'", LinearLayout.class);
    target.mRankIv = Utils.findRequiredViewAsType(source, R.id.item_total_rank_iv, "field 'mRankIv'", ImageView.class);
    target.mRankNumber = Utils.findRequiredViewAsType(source, R.id.item_total_rank_number, "field 'mRankNumber'", TextView.class);
    target.mHeadIv = Utils.findRequiredViewAsType(source, R.id.item_total_head_iv, "field 'mHeadIv'", CircleImageView.class);
    target.mIsVip = Utils.findRequiredViewAsType(source, R.id.item_total_is_vip, "field 'mIsVip'", ImageView.class);
    target.mGreenIv = Utils.findRequiredViewAsType(source, R.id.item_total_green_iv, "field 'mGreenIv'", ImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.item_total_name_tv, "field 'mNameTv'", TextView.class);
    target.mAgeTv = Utils.findRequiredViewAsType(source, R.id.item_total_age_tv, "field 'mAgeTv'", TextView.class);
    target.mMoneyTv = Utils.findRequiredViewAsType(source, R.id.item_total_money_tv, "field 'mMoneyTv'", TextView.class);
  }

  @Override
  public void unbind() {
    TotalDogRankAdapter.MoneyHolder target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOutLl = null;
    target.mRankIv = null;
    target.mRankNumber = null;
    target.mHeadIv = null;
    target.mIsVip = null;
    target.mGreenIv = null;
    target.mNameTv = null;
    target.mAgeTv = null;
    target.mMoneyTv = null;
  }
}
