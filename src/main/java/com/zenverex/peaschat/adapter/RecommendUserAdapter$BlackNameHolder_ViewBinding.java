/*
 * Connects a RecommendUserAdapter.BlackNameHolder to the seven views of one recommended-user row.
 * The constructor fetches the outer layout, avatar, name, age, location, follow button and label
 * badge by id from the row's root view. unbind sets each of these fields back to null. After
 * unbind, the adapter must not touch the holder's views, since every field is then null.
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

public class RecommendUserAdapter$BlackNameHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null value means the bindings are gone.
   */
  private RecommendUserAdapter.BlackNameHolder target;

  public RecommendUserAdapter$BlackNameHolder_ViewBinding(
      RecommendUserAdapter.BlackNameHolder target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with that id or the view has a different class. The
    // quoted field name goes into the error message.
    target.mOutLl = Utils.findRequiredViewAsType(source, R.id.item_recommend_out_ll, "field 'mOutLl'", LinearLayout.class);
    target.mHeadIv = Utils.findRequiredViewAsType(source, R.id.item_recommend_head_iv, "field 'mHeadIv'", CircleImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.item_recommend_name_tv, "field 'mNameTv'", TextView.class);
    target.mAgeTv = Utils.findRequiredViewAsType(source, R.id.item_recommend_age_tv, "field 'mAgeTv'", TextView.class);
    target.mAddressTv = Utils.findRequiredViewAsType(source, R.id.item_recommend_address_tv, "field 'mAddressTv'", TextView.class);
    target.mHelloTv = Utils.findRequiredViewAsType(source, R.id.item_recommend_hello_tv, "field 'mHelloTv'", TextView.class);
    target.mTypeIv = Utils.findRequiredViewAsType(source, R.id.item_recommend_type_iv, "field 'mTypeIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    RecommendUserAdapter.BlackNameHolder target = this.target;
    // A second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOutLl = null;
    target.mHeadIv = null;
    target.mNameTv = null;
    target.mAgeTv = null;
    target.mAddressTv = null;
    target.mHelloTv = null;
    target.mTypeIv = null;
  }
}
