/*
 * Fills HomeWorkFragment's four view fields (countdown, power image, job list, back image) with
 * views found by id under the given root, and sets them back to null on unbind.
 * findRequiredViewAsType fails when a view is missing or has the wrong type.
 */
package com.zenverex.peaschat.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.zenverex.peaschat.R;

public class HomeWorkFragment_ViewBinding implements Unbinder {
  private HomeWorkFragment target;

  public HomeWorkFragment_ViewBinding(HomeWorkFragment target, View source) {
    this.target = target;

    target.mCountTime = Utils.findRequiredViewAsType(source, R.id.ft_home_count_time, "field 'mCountTime'", CountdownView.class);
    target.mPowerIv = Utils.findRequiredViewAsType(source, R.id.ft_home_power_iv, "field 'mPowerIv'", ImageView.class);
    target.mJobRv = Utils.findRequiredViewAsType(source, R.id.ft_home_job_rv, "field 'mJobRv'", RecyclerView.class);
    target.mBackHome = Utils.findRequiredViewAsType(source, R.id.ft_home_back_home, "field 'mBackHome'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeWorkFragment target = this.target;
    // unbind works once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each view reference is dropped so the fragment no longer holds the old view tree.
    target.mCountTime = null;
    target.mPowerIv = null;
    target.mJobRv = null;
    target.mBackHome = null;
  }
}
