/*
 * Binds the five views of a rank row (outer layout, avatar, name, level and count texts) into a
 * RankHolder, and nulls all five on unbind.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CloseRankAdapter$RankHolder_ViewBinding implements Unbinder {
  private CloseRankAdapter.RankHolder target;

  public CloseRankAdapter$RankHolder_ViewBinding(CloseRankAdapter.RankHolder target, View source) {
    this.target = target;

    // Each lookup throws with the field name in its message if the id is absent or not the
    // expected type, so the row layout must contain all five ids.
    target.mOutLl = Utils.findRequiredViewAsType(source, R.id.item_rank_out_ll, "field 'mOutLl'", LinearLayout.class);
    target.mHeadIv = Utils.findRequiredViewAsType(source, R.id.item_rank_head_iv, "field 'mHeadIv'", CircleImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.item_rank_name_tv, "field 'mNameTv'", TextView.class);
    target.mLevelTv = Utils.findRequiredViewAsType(source, R.id.item_rank_level_tv, "field 'mLevelTv'", TextView.class);
    target.mNumberTv = Utils.findRequiredViewAsType(source, R.id.item_rank_number_tv, "field 'mNumberTv'", TextView.class);
  }

  @Override
  public void unbind() {
    CloseRankAdapter.RankHolder target = this.target;
    // unbind may be called once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOutLl = null;
    target.mHeadIv = null;
    target.mNameTv = null;
    target.mLevelTv = null;
    target.mNumberTv = null;
  }
}
