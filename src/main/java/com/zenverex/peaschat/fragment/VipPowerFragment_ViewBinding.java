/*
 * Connects the fragment's eight card views to the inflated layout by id and releases them on
 * unbind.
 */
package com.zenverex.peaschat.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class VipPowerFragment_ViewBinding implements Unbinder {
  private VipPowerFragment target;

  /**
   * The target is kept so that unbind can reach it later.
   */
  public VipPowerFragment_ViewBinding(VipPowerFragment target, View source) {
    this.target = target;

    // Each required lookup throws when the id is absent from the layout or the view has another
    // type, so the layout needs both cards even when only one is shown.
    target.mOneIv = Utils.findRequiredViewAsType(source, R.id.ay_power_one_iv, "field 'mOneIv'", CircleImageView.class);
    target.mOneTitle = Utils.findRequiredViewAsType(source, R.id.ay_power_one_title, "field 'mOneTitle'", TextView.class);
    target.mOneSpec = Utils.findRequiredViewAsType(source, R.id.ay_power_one_spec, "field 'mOneSpec'", TextView.class);
    target.mTwoIv = Utils.findRequiredViewAsType(source, R.id.ay_power_two_iv, "field 'mTwoIv'", CircleImageView.class);
    target.mTwoTitle = Utils.findRequiredViewAsType(source, R.id.ay_power_two_title, "field 'mTwoTitle'", TextView.class);
    target.mTwoSpec = Utils.findRequiredViewAsType(source, R.id.ay_power_two_spec, "field 'mTwoSpec'", TextView.class);
    target.mOneLl = Utils.findRequiredViewAsType(source, R.id.ay_power_one_ll, "field 'mOneLl'", LinearLayout.class);
    target.mTwoLl = Utils.findRequiredViewAsType(source, R.id.ay_power_two_ll, "field 'mTwoLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VipPowerFragment target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views once the binding ends.
    target.mOneIv = null;
    target.mOneTitle = null;
    target.mOneSpec = null;
    target.mTwoIv = null;
    target.mTwoTitle = null;
    target.mTwoSpec = null;
    target.mOneLl = null;
    target.mTwoLl = null;
  }
}
