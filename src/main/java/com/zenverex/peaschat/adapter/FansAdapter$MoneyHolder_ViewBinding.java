/*
 * Connects each view field of a fans row holder to its view inside the row, and releases those
 * links later. The constructor looks up every id under source as the field's declared type and
 * fails, naming the quoted field, when a view is absent. unbind drops its own holder reference
 * first and then nulls each field, so a second call throws IllegalStateException instead of
 * repeating quietly.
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

public class FansAdapter$MoneyHolder_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind, so that unbind knows which holder's fields to
   * clear.
   */
  private FansAdapter.MoneyHolder target;

  public FansAdapter$MoneyHolder_ViewBinding(FansAdapter.MoneyHolder target, View source) {
    this.target = target;

    // Each lookup searches only within source, so these ids must belong to the row layout that the
    // holder wraps.
    target.mHeadIv = Utils.findRequiredViewAsType(source, R.id.item_fans_head_iv, "field 'mHeadIv'", CircleImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.item_fans_name_tv, "field 'mNameTv'", TextView.class);
    target.mAgeTv = Utils.findRequiredViewAsType(source, R.id.item_fans_age_tv, "field 'mAgeTv'", TextView.class);
    target.mGreenIv = Utils.findRequiredViewAsType(source, R.id.item_fans_green_iv, "field 'mGreenIv'", ImageView.class);
    target.mIsVip = Utils.findRequiredViewAsType(source, R.id.item_fans_is_vip, "field 'mIsVip'", ImageView.class);
    target.mStatusTv = Utils.findRequiredViewAsType(source, R.id.item_fans_status_tv, "field 'mStatusTv'", TextView.class);
    target.mOutLl = Utils.findRequiredViewAsType(source, R.id.item_fans_out_ll, "field 'mOutLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FansAdapter.MoneyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadIv = null;
    target.mNameTv = null;
    target.mAgeTv = null;
    target.mGreenIv = null;
    target.mIsVip = null;
    target.mStatusTv = null;
    target.mOutLl = null;
  }
}
