/*
 * Attaches the outer layout, circular avatar, name text and number text of a
 * SearchResultAdapter.HistoryHolder by id. It throws with the quoted field name when a view is
 * missing or of another type. unbind reverses this once, nulling the four fields so the holder
 * stops referencing the row's views.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SearchResultAdapter$HistoryHolder_ViewBinding implements Unbinder {
  private SearchResultAdapter.HistoryHolder target;

  public SearchResultAdapter$HistoryHolder_ViewBinding(SearchResultAdapter.HistoryHolder target,
      View source) {
    this.target = target;

    target.mOutLl = Utils.findRequiredViewAsType(source, R.id.item_search_out_ll, "field 'mOutLl'", LinearLayout.class);
    target.mHeadIv = Utils.findRequiredViewAsType(source, R.id.item_search_head_iv, "field 'mHeadIv'", CircleImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.item_search_name_tv, "field 'mNameTv'", TextView.class);
    target.mNumberTv = Utils.findRequiredViewAsType(source, R.id.item_search_number_tv, "field 'mNumberTv'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchResultAdapter.HistoryHolder target = this.target;
    // target is cleared right after this check, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOutLl = null;
    target.mHeadIv = null;
    target.mNameTv = null;
    target.mNumberTv = null;
  }
}
