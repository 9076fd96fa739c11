/*
 * Attaches the four row views of a SearchHistoryAdapter.HistoryHolder by id from the source view:
 * outer layout, circular avatar, name text and delete icon. unbind clears them again. Each lookup
 * throws if the id is absent or its view has another type, and the quoted field name appears in
 * the message.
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

public class SearchHistoryAdapter$HistoryHolder_ViewBinding implements Unbinder {
  private SearchHistoryAdapter.HistoryHolder target;

  public SearchHistoryAdapter$HistoryHolder_ViewBinding(SearchHistoryAdapter.HistoryHolder target,
      View source) {
    this.target = target;

    target.mOutLl = Utils.findRequiredViewAsType(source, R.id.item_search_out_ll, "field 'mOutLl'", LinearLayout.class);
    target.mHeadIv = Utils.findRequiredViewAsType(source, R.id.item_search_head_iv, "field 'mHeadIv'", CircleImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.item_search_name_tv, "field 'mNameTv'", TextView.class);
    target.mDelIv = Utils.findRequiredViewAsType(source, R.id.item_search_del_iv, "field 'mDelIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    SearchHistoryAdapter.HistoryHolder target = this.target;
    // target is cleared before the fields, so any second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOutLl = null;
    target.mHeadIv = null;
    target.mNameTv = null;
    target.mDelIv = null;
  }
}
