/*
 * Connects a TestInHolder's eight view fields to the views with matching ids inside one item
 * layout, and detaches them again. The constructor looks up each id under the source view with the
 * required type. A missing id or a wrong view type makes the lookup fail when the row is bound,
 * not later when the field is used. unbind clears the stored holder and then nulls every field, so
 * views no longer hold the row alive.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;

public class TestInAdapter$TestInHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind uses it to tell whether it has
   * already run.
   */
  private TestInAdapter.TestInHolder target;

  /**
   * source is the inflated row view, and each id must exist somewhere under it.
   */
  public TestInAdapter$TestInHolder_ViewBinding(TestInAdapter.TestInHolder target, View source) {
    this.target = target;

    target.mImageIv = Utils.findRequiredViewAsType(source, R.id.item_in_image_iv, "field 'mImageIv'", ImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.item_in_name_tv, "field 'mNameTv'", TextView.class);
    target.mSpeedTv = Utils.findRequiredViewAsType(source, R.id.item_in_speed_tv, "field 'mSpeedTv'", TextView.class);
    target.mSpecTv = Utils.findRequiredViewAsType(source, R.id.item_in_spec_tv, "field 'mSpecTv'", TextView.class);
    target.mNumPb = Utils.findRequiredViewAsType(source, R.id.item_in_num_pb, "field 'mNumPb'", ProgressBar.class);
    target.mBtnTv = Utils.findRequiredViewAsType(source, R.id.item_in_btn_tv, "field 'mBtnTv'", TextView.class);
    target.mRewardTv = Utils.findRequiredViewAsType(source, R.id.item_in_reward_tv, "field 'mRewardTv'", TextView.class);
    target.mSpecIv = Utils.findRequiredViewAsType(source, R.id.item_in_spec_iv, "field 'mSpecIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    TestInAdapter.TestInHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding may be unbound at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageIv = null;
    target.mNameTv = null;
    target.mSpeedTv = null;
    target.mSpecTv = null;
    target.mNumPb = null;
    target.mBtnTv = null;
    target.mRewardTv = null;
    target.mSpecIv = null;
  }
}
