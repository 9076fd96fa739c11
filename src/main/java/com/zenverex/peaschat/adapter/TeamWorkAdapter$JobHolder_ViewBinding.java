/*
 * Binds the twelve views of one work row into a JobHolder and nulls them again on unbind.
 * JobHolder's constructor starts the binding through ButterKnife.bind, so every listed id must
 * exist in the row layout or creating the holder fails.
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

public class TeamWorkAdapter$JobHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. It is cleared by the first unbind.
   */
  private TeamWorkAdapter.JobHolder target;

  public TeamWorkAdapter$JobHolder_ViewBinding(TeamWorkAdapter.JobHolder target, View source) {
    this.target = target;

    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.item_work_name_tv, "field 'mNameTv'", TextView.class);
    target.mImageIv = Utils.findRequiredViewAsType(source, R.id.item_work_image_iv, "field 'mImageIv'", ImageView.class);
    target.mGetMoney = Utils.findRequiredViewAsType(source, R.id.item_work_get_money, "field 'mGetMoney'", TextView.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.item_work_time_tv, "field 'mTimeTv'", TextView.class);
    target.mNeedTv = Utils.findRequiredViewAsType(source, R.id.item_work_need_tv, "field 'mNeedTv'", TextView.class);
    target.mInfoLl = Utils.findRequiredViewAsType(source, R.id.item_work_info_ll, "field 'mInfoLl'", LinearLayout.class);
    target.mWaitLock = Utils.findRequiredViewAsType(source, R.id.item_work_wait_lock, "field 'mWaitLock'", LinearLayout.class);
    target.mLockIcon = Utils.findRequiredViewAsType(source, R.id.item_work_lock_icon, "field 'mLockIcon'", TextView.class);
    target.mLockLl = Utils.findRequiredViewAsType(source, R.id.item_work_lock_ll, "field 'mLockLl'", LinearLayout.class);
    target.mBottomRl = Utils.findRequiredViewAsType(source, R.id.item_work_bottom_rl, "field 'mBottomRl'", RelativeLayout.class);
    // findRequiredView returns a plain View with no cast, which suits the View-typed field. Like
    // the typed lookups, it throws if the id is absent.
    target.mMoneyHave = Utils.findRequiredView(source, R.id.item_work_money_have, "field 'mMoneyHave'");
    target.mOutLl = Utils.findRequiredViewAsType(source, R.id.item_work_out_ll, "field 'mOutLl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TeamWorkAdapter.JobHolder target = this.target;
    // A second unbind throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameTv = null;
    target.mImageIv = null;
    target.mGetMoney = null;
    target.mTimeTv = null;
    target.mNeedTv = null;
    target.mInfoLl = null;
    target.mWaitLock = null;
    target.mLockIcon = null;
    target.mLockLl = null;
    target.mBottomRl = null;
    target.mMoneyHave = null;
    target.mOutLl = null;
  }
}
