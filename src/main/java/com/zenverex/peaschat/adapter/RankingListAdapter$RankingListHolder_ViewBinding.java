/*
 * Connects a RankingListAdapter.RankingListHolder to the views of one ranking row. The constructor
 * looks up four views by id in the row's root view and stores them in the holder's fields, and
 * unbind clears them again. After unbind, the holder's view fields are null and must not be used
 * for rendering.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class RankingListAdapter$RankingListHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are set here. unbind sets this to null, which marks the bindings as
   * cleared.
   */
  private RankingListAdapter.RankingListHolder target;

  public RankingListAdapter$RankingListHolder_ViewBinding(RankingListAdapter.RankingListHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception if source has no view with that id or the view has another
    // type. The quoted field name is used in that error message.
    target.mTopIv = Utils.findRequiredViewAsType(source, R.id.item_list_top_iv, "field 'mTopIv'", ImageView.class);
    target.mHeadIv = Utils.findRequiredViewAsType(source, R.id.item_list_head_iv, "field 'mHeadIv'", CircleImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.item_list_name_tv, "field 'mNameTv'", TextView.class);
    target.mNumberTv = Utils.findRequiredViewAsType(source, R.id.item_list_number_tv, "field 'mNumberTv'", TextView.class);
  }

  @Override
  public void unbind() {
    RankingListAdapter.RankingListHolder target = this.target;
    // A second unbind call fails here instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopIv = null;
    target.mHeadIv = null;
    target.mNameTv = null;
    target.mNumberTv = null;
  }
}
