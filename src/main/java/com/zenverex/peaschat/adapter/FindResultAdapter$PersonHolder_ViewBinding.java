/*
 * Attaches each field of a find-result row holder to its view inside the row and releases them
 * again. The constructor resolves every id against source as the field's declared type, and fails
 * with the quoted field name when one is missing. unbind clears its own target before the fields,
 * so calling it twice throws IllegalStateException.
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

public class FindResultAdapter$PersonHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only from construction until unbind, which uses it to reach the fields it clears.
   */
  private FindResultAdapter.PersonHolder target;

  public FindResultAdapter$PersonHolder_ViewBinding(FindResultAdapter.PersonHolder target,
      View source) {
    this.target = target;

    // Ids are searched only under source, so they must come from the result row layout that the
    // holder was built from.
    target.mHeadIv = Utils.findRequiredViewAsType(source, R.id.item_find_head_iv, "field 'mHeadIv'", CircleImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.item_find_name_tv, "field 'mNameTv'", TextView.class);
    target.mAgeTv = Utils.findRequiredViewAsType(source, R.id.item_find_age_tv, "field 'mAgeTv'", TextView.class);
    target.mGreenIv = Utils.findRequiredViewAsType(source, R.id.item_find_green_iv, "field 'mGreenIv'", ImageView.class);
    target.mIsVip = Utils.findRequiredViewAsType(source, R.id.item_find_is_vip, "field 'mIsVip'", ImageView.class);
    target.mResultTv = Utils.findRequiredViewAsType(source, R.id.item_find_result_tv, "field 'mResultTv'", TextView.class);
    target.mOutLl = Utils.findRequiredViewAsType(source, R.id.item_find_out_ll, "field 'mOutLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FindResultAdapter.PersonHolder target = this.target;
    // A null target means unbind has already run; throwing makes that second call visible.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadIv = null;
    target.mNameTv = null;
    target.mAgeTv = null;
    target.mGreenIv = null;
    target.mIsVip = null;
    target.mResultTv = null;
    target.mOutLl = null;
  }
}
