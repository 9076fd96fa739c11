/*
 * Wires each view field of a PlayWaysAdapter.JobHolder to its view inside one list item, and lets
 * those references be cleared again. The constructor looks up thirteen views by id in the given
 * item view and writes them straight into the holder's package-visible fields. unbind reverses
 * that and may be called only once.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;

public class PlayWaysAdapter$JobHolder_ViewBinding implements Unbinder {
  private PlayWaysAdapter.JobHolder target;

  public PlayWaysAdapter$JobHolder_ViewBinding(PlayWaysAdapter.JobHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the item layout
    // or the view has another class. The layout ids and the holder's field types must therefore
    // stay in step.
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.item_play_name_tv, "field 'mNameTv'", TextView.class);
    target.mImageIv = Utils.findRequiredViewAsType(source, R.id.item_play_image_iv, "field 'mImageIv'", ImageView.class);
    target.mGetMoney = Utils.findRequiredViewAsType(source, R.id.item_play_get_money, "field 'mGetMoney'", TextView.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.item_play_time_tv, "field 'mTimeTv'", TextView.class);
    target.mLockCoin = Utils.findRequiredViewAsType(source, R.id.item_play_lock_coin, "field 'mLockCoin'", TextView.class);
    target.mCoinLl = Utils.findRequiredViewAsType(source, R.id.item_play_coin_ll, "field 'mCoinLl'", LinearLayout.class);
    target.mLockPear = Utils.findRequiredViewAsType(source, R.id.item_play_lock_pear, "field 'mLockPear'", TextView.class);
    target.mPearLl = Utils.findRequiredViewAsType(source, R.id.item_play_pear_ll, "field 'mPearLl'", LinearLayout.class);
    target.mInfoLl = Utils.findRequiredViewAsType(source, R.id.item_play_info_ll, "field 'mInfoLl'", LinearLayout.class);
    target.mLockLl = Utils.findRequiredViewAsType(source, R.id.item_play_lock_ll, "field 'mLockLl'", LinearLayout.class);
    target.mWaitLock = Utils.findRequiredViewAsType(source, R.id.item_play_wait_lock, "field 'mWaitLock'", LinearLayout.class);
    target.mCheckRl = Utils.findRequiredViewAsType(source, R.id.item_play_check_rl, "field 'mCheckRl'", RelativeLayout.class);
    // This view is fetched untyped because the holder declares mMoneyHave as a plain View and only
    // toggles its visibility.
    target.mMoneyHave = Utils.findRequiredView(source, R.id.item_play_money_have, "field 'mMoneyHave'");
  }

  @Override
  public void unbind() {
    PlayWaysAdapter.JobHolder target = this.target;
    // A second unbind finds target already null and throws, so releasing twice is treated as a
    // caller error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference first, then nulls every holder field so the holder no
    // longer keeps the item's views reachable.
    this.target = null;

    target.mNameTv = null;
    target.mImageIv = null;
    target.mGetMoney = null;
    target.mTimeTv = null;
    target.mLockCoin = null;
    target.mCoinLl = null;
    target.mLockPear = null;
    target.mPearLl = null;
    target.mInfoLl = null;
    target.mLockLl = null;
    target.mWaitLock = null;
    target.mCheckRl = null;
    target.mMoneyHave = null;
  }
}
