/*
 * Binds each view of a meet list row to the matching field of MeetMainAdapter.PersonHolder through
 * ButterKnife, and releases them again. The constructor looks up thirteen views in the row's root
 * view, and unbind clears the same thirteen fields. Both lists must stay in step with the holder's
 * @BindView fields and the row layout's ids.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.zenverex.peaschat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MeetMainAdapter$PersonHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled in. unbind sets this to null to mark the binding as released.
   */
  private MeetMainAdapter.PersonHolder target;

  public MeetMainAdapter$PersonHolder_ViewBinding(MeetMainAdapter.PersonHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception when the id is absent from source or the view has another
    // type, and the quoted field name goes into that message.
    target.mImageBottom = Utils.findRequiredViewAsType(source, R.id.item_meet_image_bottom, "field 'mImageBottom'", RoundedImageView.class);
    target.mImageIv = Utils.findRequiredViewAsType(source, R.id.item_meet_image_iv, "field 'mImageIv'", RoundedImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.item_meet_name_tv, "field 'mNameTv'", TextView.class);
    target.mDistanceTv = Utils.findRequiredViewAsType(source, R.id.item_meet_distance_tv, "field 'mDistanceTv'", TextView.class);
    target.mSpecTv = Utils.findRequiredViewAsType(source, R.id.item_meet_spec_tv, "field 'mSpecTv'", TextView.class);
    target.mHeadIv = Utils.findRequiredViewAsType(source, R.id.item_meet_head_iv, "field 'mHeadIv'", CircleImageView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.item_meet_user_name, "field 'mUserName'", TextView.class);
    target.mGetTv = Utils.findRequiredViewAsType(source, R.id.item_meet_get_tv, "field 'mGetTv'", TextView.class);
    target.mOutRl = Utils.findRequiredViewAsType(source, R.id.item_meet_out_rl, "field 'mOutRl'", RelativeLayout.class);
    target.mInRl = Utils.findRequiredViewAsType(source, R.id.item_meet_in_rl, "field 'mInRl'", RelativeLayout.class);
    target.mUserLl = Utils.findRequiredViewAsType(source, R.id.item_meet_user_ll, "field 'mUserLl'", LinearLayout.class);
    target.mTotalLl = Utils.findRequiredViewAsType(source, R.id.item_meet_total_ll, "field 'mTotalLl'", LinearLayout.class);
    // Uses the makeramen RoundedImageView, unlike the two image fields above, which use the
    // siyamed class of the same simple name. The type here must match the holder's field.
    target.mBusinessIv = Utils.findRequiredViewAsType(source, R.id.item_meet_business_iv, "field 'mBusinessIv'", com.makeramen.roundedimageview.RoundedImageView.class);
  }

  @Override
  public void unbind() {
    MeetMainAdapter.PersonHolder target = this.target;
    // A second unbind call lands here and throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the holder from referencing the row's views after release.
    target.mImageBottom = null;
    target.mImageIv = null;
    target.mNameTv = null;
    target.mDistanceTv = null;
    target.mSpecTv = null;
    target.mHeadIv = null;
    target.mUserName = null;
    target.mGetTv = null;
    target.mOutRl = null;
    target.mInRl = null;
    target.mUserLl = null;
    target.mTotalLl = null;
    target.mBusinessIv = null;
  }
}
