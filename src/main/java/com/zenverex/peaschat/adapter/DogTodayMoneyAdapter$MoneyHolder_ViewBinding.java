/*
 * Binds the seven view fields of a DogTodayMoneyAdapter.MoneyHolder to child views of one ranking
 * row, and clears them again. The constructor fills the fields from the row view, and unbind nulls
 * them so the holder no longer points at those views.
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

public class DogTodayMoneyAdapter$MoneyHolder_ViewBinding implements Unbinder {
  private DogTodayMoneyAdapter.MoneyHolder target;

  /**
   * Each lookup finds the child with the given id under source and casts it to the field's type;
   * ButterKnife's required lookup throws if that id is absent from the row layout or has another
   * type.
   */
  public DogTodayMoneyAdapter$MoneyHolder_ViewBinding(DogTodayMoneyAdapter.MoneyHolder target,
      View source) {
    this.target = target;

    target.mOutLl = Utils.findRequiredViewAsType(source, R.id.item_money_out_ll, "field 'mOutLl'", LinearLayout.class);
    target.mRankIv = Utils.findRequiredViewAsType(source, R.id.item_money_rank_iv, "field 'mRankIv'", ImageView.class);
    target.mRankNumber = Utils.findRequiredViewAsType(source, R.id.item_money_rank_number, "field 'mRankNumber'", TextView.class);
    target.mHeadIv = Utils.findRequiredViewAsType(source, R.id.item_money_head_iv, "field 'mHeadIv'", CircleImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.item_money_name_tv, "field 'mNameTv'", TextView.class);
    target.mLevelTv = Utils.findRequiredViewAsType(source, R.id.item_money_level_tv, "field 'mLevelTv'", TextView.class);
    target.mMoneyTv = Utils.findRequiredViewAsType(source, R.id.item_money_money_tv, "field 'mMoneyTv'", TextView.class);
  }

  @Override
  public void unbind() {
    DogTodayMoneyAdapter.MoneyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOutLl = null;
    target.mRankIv = null;
    target.mRankNumber = null;
    target.mHeadIv = null;
    target.mNameTv = null;
    target.mLevelTv = null;
    target.mMoneyTv = null;
  }
}
