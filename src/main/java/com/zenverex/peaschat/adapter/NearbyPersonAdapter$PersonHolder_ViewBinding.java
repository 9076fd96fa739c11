/*
 * Fills the fourteen view fields of a nearby-person row, including two NoScrollGridView grids and
 * a CircleImageView avatar. Each view is looked up by id in the source view and cast to its
 * declared type. unbind reverses this by nulling every field and forgetting the holder. The
 * constructor must complete before unbind, and unbind may run only once per binding.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xg.xroot.widget.NoScrollGridView;
import com.zenverex.peaschat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class NearbyPersonAdapter$PersonHolder_ViewBinding implements Unbinder {
  private NearbyPersonAdapter.PersonHolder target;

  public NearbyPersonAdapter$PersonHolder_ViewBinding(NearbyPersonAdapter.PersonHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, so a layout that drops
    // one of these ids fails as soon as a holder binds its views.
    target.mUserLl = Utils.findRequiredViewAsType(source, R.id.item_person_user_ll, "field 'mUserLl'", LinearLayout.class);
    target.mHeadIv = Utils.findRequiredViewAsType(source, R.id.item_person_head_iv, "field 'mHeadIv'", CircleImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.item_person_name_tv, "field 'mNameTv'", TextView.class);
    target.mDistanceTv = Utils.findRequiredViewAsType(source, R.id.item_person_distance_tv, "field 'mDistanceTv'", TextView.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.item_person_time_tv, "field 'mTimeTv'", TextView.class);
    target.mAgeTv = Utils.findRequiredViewAsType(source, R.id.item_person_age_tv, "field 'mAgeTv'", TextView.class);
    target.mGreenIv = Utils.findRequiredViewAsType(source, R.id.item_person_green_iv, "field 'mGreenIv'", ImageView.class);
    target.mIsVip = Utils.findRequiredViewAsType(source, R.id.item_person_is_vip, "field 'mIsVip'", ImageView.class);
    target.mLevelTop = Utils.findRequiredViewAsType(source, R.id.item_person_level_top, "field 'mLevelTop'", TextView.class);
    target.mSingleLand = Utils.findRequiredViewAsType(source, R.id.item_person_single_land, "field 'mSingleLand'", ImageView.class);
    target.mContentTv = Utils.findRequiredViewAsType(source, R.id.item_person_content_tv, "field 'mContentTv'", TextView.class);
    target.mDynamicsGv = Utils.findRequiredViewAsType(source, R.id.item_person_dynamics_gv, "field 'mDynamicsGv'", NoScrollGridView.class);
    target.mPlantsGv = Utils.findRequiredViewAsType(source, R.id.item_person_plants_gv, "field 'mPlantsGv'", NoScrollGridView.class);
    target.mOutLl = Utils.findRequiredViewAsType(source, R.id.item_person_out_ll, "field 'mOutLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NearbyPersonAdapter.PersonHolder target = this.target;
    // A repeated unbind throws here instead of silently succeeding, because the first call already
    // set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field means the holder no longer refers to the row's views after unbind.
    target.mUserLl = null;
    target.mHeadIv = null;
    target.mNameTv = null;
    target.mDistanceTv = null;
    target.mTimeTv = null;
    target.mAgeTv = null;
    target.mGreenIv = null;
    target.mIsVip = null;
    target.mLevelTop = null;
    target.mSingleLand = null;
    target.mContentTv = null;
    target.mDynamicsGv = null;
    target.mPlantsGv = null;
    target.mOutLl = null;
  }
}
