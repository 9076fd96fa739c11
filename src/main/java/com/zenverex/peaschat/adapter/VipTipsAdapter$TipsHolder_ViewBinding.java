/*
 * Stores a TipsHolder's round image and two text views, found in a row view, and nulls them on
 * unbind. A second unbind throws because the target is already gone.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class VipTipsAdapter$TipsHolder_ViewBinding implements Unbinder {
  private VipTipsAdapter.TipsHolder target;

  public VipTipsAdapter$TipsHolder_ViewBinding(VipTipsAdapter.TipsHolder target, View source) {
    this.target = target;

    // The view with this id must be a CircleImageView. A plain ImageView makes the lookup throw.
    target.mOneIv = Utils.findRequiredViewAsType(source, R.id.item_power_one_iv, "field 'mOneIv'", CircleImageView.class);
    target.mOneTitle = Utils.findRequiredViewAsType(source, R.id.item_power_one_title, "field 'mOneTitle'", TextView.class);
    target.mOneSpec = Utils.findRequiredViewAsType(source, R.id.item_power_one_spec, "field 'mOneSpec'", TextView.class);
  }

  @Override
  public void unbind() {
    VipTipsAdapter.TipsHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOneIv = null;
    target.mOneTitle = null;
    target.mOneSpec = null;
  }
}
