/*
 * Binds the twelve view fields of a DynamicCommentAdapter.CommentHolder to child views of one
 * comment row, and clears them again. ButterKnife.bind(this, v) in the holder's constructor
 * resolves to this class by its name. The constructor looks up each required id under the row view
 * and casts it to the field's type. unbind nulls every field, and it throws if the bindings were
 * already cleared.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xg.xroot.widget.NoScrollListView;
import com.zenverex.peaschat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class DynamicCommentAdapter$CommentHolder_ViewBinding implements Unbinder {
  private DynamicCommentAdapter.CommentHolder target;

  /**
   * Each lookup fails with an exception if the id is missing from the inflated layout or the view
   * has a different type. That way a layout change that drops a view shows up when the holder is
   * created, not later as a null field during binding.
   */
  public DynamicCommentAdapter$CommentHolder_ViewBinding(
      DynamicCommentAdapter.CommentHolder target, View source) {
    this.target = target;

    target.mHeadIv = Utils.findRequiredViewAsType(source, R.id.item_comment_head_iv, "field 'mHeadIv'", CircleImageView.class);
    target.mEvaLl = Utils.findRequiredViewAsType(source, R.id.item_comment_eva_ll, "field 'mEvaLl'", LinearLayout.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.item_comment_name_tv, "field 'mNameTv'", TextView.class);
    target.mAgeTv = Utils.findRequiredViewAsType(source, R.id.item_comment_age_tv, "field 'mAgeTv'", TextView.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.item_comment_time_tv, "field 'mTimeTv'", TextView.class);
    target.mZanTv = Utils.findRequiredViewAsType(source, R.id.item_comment_zan_tv, "field 'mZanTv'", TextView.class);
    target.mContentTv = Utils.findRequiredViewAsType(source, R.id.item_comment_content_tv, "field 'mContentTv'", TextView.class);
    target.mTotalNum = Utils.findRequiredViewAsType(source, R.id.item_comment_total_num, "field 'mTotalNum'", TextView.class);
    target.mDelTv = Utils.findRequiredViewAsType(source, R.id.item_comment_del_tv, "field 'mDelTv'", TextView.class);
    target.mOutLl = Utils.findRequiredViewAsType(source, R.id.item_comment_out_ll, "field 'mOutLl'", LinearLayout.class);
    target.mChildLl = Utils.findRequiredViewAsType(source, R.id.item_comment_child_ll, "field 'mChildLl'", LinearLayout.class);
    // The nested list for replies is bound here. The adapter later gives it a fresh reply adapter
    // each time a row is filled.
    target.mChildLv = Utils.findRequiredViewAsType(source, R.id.item_comment_child_lv, "field 'mChildLv'", NoScrollListView.class);
  }

  @Override
  public void unbind() {
    DynamicCommentAdapter.CommentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadIv = null;
    target.mEvaLl = null;
    target.mNameTv = null;
    target.mAgeTv = null;
    target.mTimeTv = null;
    target.mZanTv = null;
    target.mContentTv = null;
    target.mTotalNum = null;
    target.mDelTv = null;
    target.mOutLl = null;
    target.mChildLl = null;
    target.mChildLv = null;
  }
}
