/*
 * Finds the seven views of a gift row and stores them on a PackageGiftAdapter.GiftHolder. These
 * are the image, name, quantity text, the plant, give and exchange buttons, and the outer layout.
 * unbind sets every one back to null and refuses a second call.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xg.xroot.widget.EtcImageView;
import com.zenverex.peaschat.R;

public class PackageGiftAdapter$GiftHolder_ViewBinding implements Unbinder {
  private PackageGiftAdapter.GiftHolder target;

  @UiThread
  public PackageGiftAdapter$GiftHolder_ViewBinding(PackageGiftAdapter.GiftHolder target,
      View source) {
    this.target = target;

    // mImageIv is checked by type, so the view with this id must be an EtcImageView or binding
    // throws.
    target.mImageIv = Utils.findRequiredViewAsType(source, R.id.item_gift_image_iv, "field 'mImageIv'", EtcImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.item_gift_name_tv, "field 'mNameTv'", TextView.class);
    target.mNumberTv = Utils.findRequiredViewAsType(source, R.id.item_gift_number_tv, "field 'mNumberTv'", TextView.class);
    target.mPlantTv = Utils.findRequiredViewAsType(source, R.id.item_gift_plant_tv, "field 'mPlantTv'", TextView.class);
    target.mGiveTv = Utils.findRequiredViewAsType(source, R.id.item_gift_give_tv, "field 'mGiveTv'", TextView.class);
    target.mChangeTv = Utils.findRequiredViewAsType(source, R.id.item_gift_change_tv, "field 'mChangeTv'", TextView.class);
    target.mOutLl = Utils.findRequiredViewAsType(source, R.id.item_gift_out_ll, "field 'mOutLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PackageGiftAdapter.GiftHolder target = this.target;
    // target is nulled before the fields, which is what makes a repeated unbind detectable here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageIv = null;
    target.mNameTv = null;
    target.mNumberTv = null;
    target.mPlantTv = null;
    target.mGiveTv = null;
    target.mChangeTv = null;
    target.mOutLl = null;
  }
}
