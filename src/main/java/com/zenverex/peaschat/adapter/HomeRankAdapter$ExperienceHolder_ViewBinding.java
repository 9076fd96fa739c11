/*
 * Connects a rank list row holder to its views. The constructor looks up eight child views of the
 * row's root view by id and stores each one in the matching holder field. unbind clears those
 * fields again. The holder stays in target between the two calls, so unbind can run only once for
 * each binding.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class HomeRankAdapter$ExperienceHolder_ViewBinding implements Unbinder {
  private HomeRankAdapter.ExperienceHolder target;

  @UiThread
  public HomeRankAdapter$ExperienceHolder_ViewBinding(HomeRankAdapter.ExperienceHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an IllegalStateException naming the field if the id is missing from
    // source or the view has another type, so a layout change shows up here rather than as a later
    // null.
    target.mNumberTv = Utils.findRequiredViewAsType(source, R.id.item_rank_number_tv, "field 'mNumberTv'", TextView.class);
    target.mHeadIv = Utils.findRequiredViewAsType(source, R.id.item_rank_head_iv, "field 'mHeadIv'", CircleImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.item_rank_name_tv, "field 'mNameTv'", TextView.class);
    target.mMoneyTv = Utils.findRequiredViewAsType(source, R.id.item_rank_money_tv, "field 'mMoneyTv'", TextView.class);
    target.mStatusTv = Utils.findRequiredViewAsType(source, R.id.item_rank_status_tv, "field 'mStatusTv'", TextView.class);
    target.mWaitTogether = Utils.findRequiredViewAsType(source, R.id.item_rank_wait_together, "field 'mWaitTogether'", ImageView.class);
    target.mAlreadyTogether = Utils.findRequiredViewAsType(source, R.id.item_rank_already_together, "field 'mAlreadyTogether'", ImageView.class);
    target.mOutLl = Utils.findRequiredViewAsType(source, R.id.item_rank_out_ll, "field 'mOutLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeRankAdapter.ExperienceHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before nulling the fields means any later unbind hits the check
    // above.
    this.target = null;

    target.mNumberTv = null;
    target.mHeadIv = null;
    target.mNameTv = null;
    target.mMoneyTv = null;
    target.mStatusTv = null;
    target.mWaitTogether = null;
    target.mAlreadyTogether = null;
    target.mOutLl = null;
  }
}
