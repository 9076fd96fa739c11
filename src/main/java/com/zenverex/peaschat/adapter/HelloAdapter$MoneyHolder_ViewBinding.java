/*
 * Wires the greeting row's holder fields to nine views found by id in an inflated row, and clears
 * them all on unbind.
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

public class HelloAdapter$MoneyHolder_ViewBinding implements Unbinder {
  private HelloAdapter.MoneyHolder target;

  public HelloAdapter$MoneyHolder_ViewBinding(HelloAdapter.MoneyHolder target, View source) {
    this.target = target;

    // Each typed lookup throws if the id is missing from source or the view found is of another
    // class, so the layout must provide all nine.
    target.mHeadIv = Utils.findRequiredViewAsType(source, R.id.item_hello_head_iv, "field 'mHeadIv'", CircleImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.item_hello_name_tv, "field 'mNameTv'", TextView.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.item_hello_time_tv, "field 'mTimeTv'", TextView.class);
    target.mAgeTv = Utils.findRequiredViewAsType(source, R.id.item_hello_age_tv, "field 'mAgeTv'", TextView.class);
    target.mGreenIv = Utils.findRequiredViewAsType(source, R.id.item_hello_green_iv, "field 'mGreenIv'", ImageView.class);
    target.mIsVip = Utils.findRequiredViewAsType(source, R.id.item_hello_is_vip, "field 'mIsVip'", ImageView.class);
    target.mCountTv = Utils.findRequiredViewAsType(source, R.id.item_hello_count_tv, "field 'mCountTv'", TextView.class);
    // The new-greeting marker is looked up as a plain View, so any view class may carry this id.
    // The adapter only changes its visibility.
    target.mNewHave = Utils.findRequiredView(source, R.id.item_hello_new_have, "field 'mNewHave'");
    target.mOutLl = Utils.findRequiredViewAsType(source, R.id.item_hello_out_ll, "field 'mOutLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HelloAdapter.MoneyHolder target = this.target;
    // Nulling target before clearing the fields makes any second unbind throw instead of repeating
    // the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadIv = null;
    target.mNameTv = null;
    target.mTimeTv = null;
    target.mAgeTv = null;
    target.mGreenIv = null;
    target.mIsVip = null;
    target.mCountTv = null;
    target.mNewHave = null;
    target.mOutLl = null;
  }
}
