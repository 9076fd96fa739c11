/*
 * Finds the ten views of a visitor row and stores them on a VisitorAdapter.PersonHolder; unbind
 * sets them back to null. The holder's constructor calls ButterKnife.bind, which is how this
 * constructor runs for each new row. After one unbind the target is gone, and another call throws.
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

public class VisitorAdapter$PersonHolder_ViewBinding implements Unbinder {
  private VisitorAdapter.PersonHolder target;

  public VisitorAdapter$PersonHolder_ViewBinding(VisitorAdapter.PersonHolder target, View source) {
    this.target = target;

    // Each typed lookup throws with the quoted field name if the id is absent or the class
    // differs. A layout that drops or retypes any of these views therefore fails as soon as a row
    // is created.
    target.mHeadIv = Utils.findRequiredViewAsType(source, R.id.item_visitor_head_iv, "field 'mHeadIv'", CircleImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.item_visitor_name_tv, "field 'mNameTv'", TextView.class);
    target.mNameIv = Utils.findRequiredViewAsType(source, R.id.item_visitor_name_iv, "field 'mNameIv'", ImageView.class);
    target.mAgeTv = Utils.findRequiredViewAsType(source, R.id.item_visitor_age_tv, "field 'mAgeTv'", TextView.class);
    target.mDistanceTv = Utils.findRequiredViewAsType(source, R.id.item_visitor_distance_tv, "field 'mDistanceTv'", TextView.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.item_visitor_time_tv, "field 'mTimeTv'", TextView.class);
    target.mCountTv = Utils.findRequiredViewAsType(source, R.id.item_visitor_count_tv, "field 'mCountTv'", TextView.class);
    target.mOutLl = Utils.findRequiredViewAsType(source, R.id.item_visitor_out_ll, "field 'mOutLl'", LinearLayout.class);
    target.mGreenIv = Utils.findRequiredViewAsType(source, R.id.item_visitor_green_iv, "field 'mGreenIv'", ImageView.class);
    target.mIsVip = Utils.findRequiredViewAsType(source, R.id.item_visitor_is_vip, "field 'mIsVip'", ImageView.class);
  }

  @Override
  public void unbind() {
    VisitorAdapter.PersonHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target before clearing the fields turns a repeated unbind into the exception
    // above.
    this.target = null;

    target.mHeadIv = null;
    target.mNameTv = null;
    target.mNameIv = null;
    target.mAgeTv = null;
    target.mDistanceTv = null;
    target.mTimeTv = null;
    target.mCountTv = null;
    target.mOutLl = null;
    target.mGreenIv = null;
    target.mIsVip = null;
  }
}
