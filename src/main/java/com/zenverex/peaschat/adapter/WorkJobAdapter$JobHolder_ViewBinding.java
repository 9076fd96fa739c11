/*
 * Binds the fifteen view fields of a WorkJobAdapter.JobHolder to the views with matching IDs in an
 * inflated job row, and clears them on unbind. All lookups happen in the constructor. unbind works
 * once and throws if it is called again.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;

public class WorkJobAdapter$JobHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind.
   */
  private WorkJobAdapter.JobHolder target;

  @UiThread
  public WorkJobAdapter$JobHolder_ViewBinding(WorkJobAdapter.JobHolder target, View source) {
    this.target = target;

    // Each typed lookup throws, naming the field, if the ID is missing or the view found has
    // another class.
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.item_work_name_tv, "field 'mNameTv'", TextView.class);
    target.mImageIv = Utils.findRequiredViewAsType(source, R.id.item_work_image_iv, "field 'mImageIv'", ImageView.class);
    target.mGetMoney = Utils.findRequiredViewAsType(source, R.id.item_work_get_money, "field 'mGetMoney'", TextView.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.item_work_time_tv, "field 'mTimeTv'", TextView.class);
    target.mInfoLl = Utils.findRequiredViewAsType(source, R.id.item_work_info_ll, "field 'mInfoLl'", LinearLayout.class);
    target.mLockTips = Utils.findRequiredViewAsType(source, R.id.item_work_lock_tips, "field 'mLockTips'", LinearLayout.class);
    target.mWaitLock = Utils.findRequiredViewAsType(source, R.id.item_work_wait_lock, "field 'mWaitLock'", LinearLayout.class);
    target.mJobPower = Utils.findRequiredViewAsType(source, R.id.item_work_job_power, "field 'mJobPower'", TextView.class);
    target.mLockIcon = Utils.findRequiredViewAsType(source, R.id.item_work_lock_icon, "field 'mLockIcon'", TextView.class);
    target.mLockLl = Utils.findRequiredViewAsType(source, R.id.item_work_lock_ll, "field 'mLockLl'", LinearLayout.class);
    target.mBottomRl = Utils.findRequiredViewAsType(source, R.id.item_work_bottom_rl, "field 'mBottomRl'", RelativeLayout.class);
    target.mOutLl = Utils.findRequiredViewAsType(source, R.id.item_work_out_ll, "field 'mOutLl'", RelativeLayout.class);
    target.mTipsName = Utils.findRequiredViewAsType(source, R.id.item_work_tips_name, "field 'mTipsName'", TextView.class);
    target.mTipsIv = Utils.findRequiredViewAsType(source, R.id.item_work_tips_iv, "field 'mTipsIv'", ImageView.class);
    // The field is declared as a plain View, so this lookup checks only that the view is present,
    // not its class.
    target.mMoneyHave = Utils.findRequiredView(source, R.id.item_work_money_have, "field 'mMoneyHave'");
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkJobAdapter.JobHolder target = this.target;
    // Guards against a second unbind; the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views.
    target.mNameTv = null;
    target.mImageIv = null;
    target.mGetMoney = null;
    target.mTimeTv = null;
    target.mInfoLl = null;
    target.mLockTips = null;
    target.mWaitLock = null;
    target.mJobPower = null;
    target.mLockIcon = null;
    target.mLockLl = null;
    target.mBottomRl = null;
    target.mOutLl = null;
    target.mTipsName = null;
    target.mTipsIv = null;
    target.mMoneyHave = null;
  }
}
