/*
 * Attaches the name text, count text and outer layout of a SearchTopicAdapter.TopicHolder by id.
 * It fails with the quoted field name if a view is absent or of another type. unbind nulls the
 * three fields, once.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;

public class SearchTopicAdapter$TopicHolder_ViewBinding implements Unbinder {
  private SearchTopicAdapter.TopicHolder target;

  public SearchTopicAdapter$TopicHolder_ViewBinding(SearchTopicAdapter.TopicHolder target,
      View source) {
    // Kept so unbind clears exactly this holder.
    this.target = target;

    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.item_search_name_tv, "field 'mNameTv'", TextView.class);
    target.mCountTv = Utils.findRequiredViewAsType(source, R.id.item_search_count_tv, "field 'mCountTv'", TextView.class);
    target.mOutLl = Utils.findRequiredViewAsType(source, R.id.item_search_out_ll, "field 'mOutLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SearchTopicAdapter.TopicHolder target = this.target;
    // A second unbind sees the cleared target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameTv = null;
    target.mCountTv = null;
    target.mOutLl = null;
  }
}
