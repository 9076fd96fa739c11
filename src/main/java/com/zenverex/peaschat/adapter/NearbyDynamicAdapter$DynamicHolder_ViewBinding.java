/*
 * Connects the views of a NearbyDynamicAdapter.DynamicHolder to its fields and disconnects them
 * again. The constructor looks up each of the holder's 32 view fields by resource id in the row
 * view and stores it on the holder. unbind later sets all of them back to null and forgets the
 * holder. The pair works once: one construction, then at most one successful unbind call, and a
 * second call throws.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.xg.xroot.widget.LabelsView;
import com.xg.xroot.widget.TouchGridView;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.widget.DiscussionAvatarView;
import com.zenverex.peaschat.widget.ExpandTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements butterknife's Unbinder, so whoever holds the returned object can later release the
 * holder's view references.
 */
public class NearbyDynamicAdapter$DynamicHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is set in the constructor and cleared by unbind, which uses null to
   * tell that it has already run.
   */
  private NearbyDynamicAdapter.DynamicHolder target;

  /**
   * source is the inflated row view, and every id looked up below must exist in it with a
   * compatible view type.
   */
  public NearbyDynamicAdapter$DynamicHolder_ViewBinding(NearbyDynamicAdapter.DynamicHolder target,
      View source) {
    // Kept so unbind can reach the same holder later.
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field (the quoted text) if the id is
    // absent or the view has another type. So a layout change that drops or retypes any of these
    // views breaks binding when the holder is created, not later when the field is used.
    target.mUserLl = Utils.findRequiredViewAsType(source, R.id.item_dynamic_user_ll, "field 'mUserLl'", LinearLayout.class);
    target.mHeadIv = Utils.findRequiredViewAsType(source, R.id.item_dynamic_head_iv, "field 'mHeadIv'", CircleImageView.class);
    target.mSetIv = Utils.findRequiredViewAsType(source, R.id.item_dynamic_set_iv, "field 'mSetIv'", ImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.item_dynamic_name_tv, "field 'mNameTv'", TextView.class);
    target.mAgeTv = Utils.findRequiredViewAsType(source, R.id.item_dynamic_age_tv, "field 'mAgeTv'", TextView.class);
    target.mLevelTop = Utils.findRequiredViewAsType(source, R.id.item_dynamic_level_top, "field 'mLevelTop'", TextView.class);
    target.mContentTv = Utils.findRequiredViewAsType(source, R.id.item_dynamic_content_tv, "field 'mContentTv'", ExpandTextView.class);
    target.mLabelLv = Utils.findRequiredViewAsType(source, R.id.item_dynamic_label_lv, "field 'mLabelLv'", LabelsView.class);
    target.mAddressTv = Utils.findRequiredViewAsType(source, R.id.item_dynamic_address_tv, "field 'mAddressTv'", TextView.class);
    target.mDistanceTv = Utils.findRequiredViewAsType(source, R.id.item_dynamic_distance_tv, "field 'mDistanceTv'", TextView.class);
    target.mDotTv = Utils.findRequiredViewAsType(source, R.id.item_dynamic_dot_tv, "field 'mDotTv'", TextView.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.item_dynamic_time_tv, "field 'mTimeTv'", TextView.class);
    target.mZanNum = Utils.findRequiredViewAsType(source, R.id.item_dynamic_zan_num, "field 'mZanNum'", TextView.class);
    target.mZanLl = Utils.findRequiredViewAsType(source, R.id.item_dynamic_zan_ll, "field 'mZanLl'", LinearLayout.class);
    target.mMsgNum = Utils.findRequiredViewAsType(source, R.id.item_dynamic_msg_num, "field 'mMsgNum'", TextView.class);
    target.mMsgLl = Utils.findRequiredViewAsType(source, R.id.item_dynamic_msg_ll, "field 'mMsgLl'", LinearLayout.class);
    target.mOutLl = Utils.findRequiredViewAsType(source, R.id.item_dynamic_out_ll, "field 'mOutLl'", RelativeLayout.class);
    target.mGreenIv = Utils.findRequiredViewAsType(source, R.id.item_dynamic_green_iv, "field 'mGreenIv'", ImageView.class);
    target.mIsVip = Utils.findRequiredViewAsType(source, R.id.item_dynamic_is_vip, "field 'mIsVip'", ImageView.class);
    target.mProveTv = Utils.findRequiredViewAsType(source, R.id.item_dynamic_prove_tv, "field 'mProveTv'", TextView.class);
    target.mIsProve = Utils.findRequiredViewAsType(source, R.id.item_dynamic_is_prove, "field 'mIsProve'", ImageView.class);
    target.mHelpLl = Utils.findRequiredViewAsType(source, R.id.item_dynamic_help_ll, "field 'mHelpLl'", LinearLayout.class);
    target.mVoteLl = Utils.findRequiredViewAsType(source, R.id.item_dynamic_vote_ll, "field 'mVoteLl'", LinearLayout.class);
    target.mRealPb = Utils.findRequiredViewAsType(source, R.id.item_dynamic_real_pb, "field 'mRealPb'", ProgressBar.class);
    target.mRealNumber = Utils.findRequiredViewAsType(source, R.id.item_dynamic_real_number, "field 'mRealNumber'", TextView.class);
    target.mShareLl = Utils.findRequiredViewAsType(source, R.id.item_dynamic_share_ll, "field 'mShareLl'", LinearLayout.class);
    target.mRealLl = Utils.findRequiredViewAsType(source, R.id.item_dynamic_real_ll, "field 'mRealLl'", LinearLayout.class);
    target.mGridGv = Utils.findRequiredViewAsType(source, R.id.item_dynamic_grid_gv, "field 'mGridGv'", TouchGridView.class);
    target.mSquareIv = Utils.findRequiredViewAsType(source, R.id.item_dynamic_square_iv, "field 'mSquareIv'", RoundedImageView.class);
    target.mHorIv = Utils.findRequiredViewAsType(source, R.id.item_dynamic_hor_iv, "field 'mHorIv'", RoundedImageView.class);
    target.mVerIv = Utils.findRequiredViewAsType(source, R.id.item_dynamic_ver_iv, "field 'mVerIv'", RoundedImageView.class);
    target.mHeadAv = Utils.findRequiredViewAsType(source, R.id.item_dynamic_head_av, "field 'mHeadAv'", DiscussionAvatarView.class);
  }

  @Override
  public void unbind() {
    // Read into a local first, so the check and the clearing below work on one reference while the
    // field itself is reset.
    NearbyDynamicAdapter.DynamicHolder target = this.target;
    // A second unbind finds null here and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row views; the holder must not use
    // these fields after unbind.
    target.mUserLl = null;
    target.mHeadIv = null;
    target.mSetIv = null;
    target.mNameTv = null;
    target.mAgeTv = null;
    target.mLevelTop = null;
    target.mContentTv = null;
    target.mLabelLv = null;
    target.mAddressTv = null;
    target.mDistanceTv = null;
    target.mDotTv = null;
    target.mTimeTv = null;
    target.mZanNum = null;
    target.mZanLl = null;
    target.mMsgNum = null;
    target.mMsgLl = null;
    target.mOutLl = null;
    target.mGreenIv = null;
    target.mIsVip = null;
    target.mProveTv = null;
    target.mIsProve = null;
    target.mHelpLl = null;
    target.mVoteLl = null;
    target.mRealPb = null;
    target.mRealNumber = null;
    target.mShareLl = null;
    target.mRealLl = null;
    target.mGridGv = null;
    target.mSquareIv = null;
    target.mHorIv = null;
    target.mVerIv = null;
    target.mHeadAv = null;
  }
}
