/*
 * Binds SearchActivity's views by id onto its fields through ButterKnife's Utils, and sends
 * debounced clicks on the cancel view to onViewClicked. The one-argument constructor binds against
 * the window's decor view. unbind clears the fields and the click listener, and may run only once
 * after a binding.
 */
package com.zenverex.peaschat.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenverex.peaschat.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * Keeps the cancel view so unbind can remove its click listener; no field on SearchActivity
   * holds this view.
   */
  private View view7f090283;

  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call throws if the id is missing from source or if the view has another
   * type, so the layout must contain all seven ids.
   */
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleLl = Utils.findRequiredViewAsType(source, R.id.ay_search_title_ll, "field 'mTitleLl'", LinearLayout.class);
    target.mEditEt = Utils.findRequiredViewAsType(source, R.id.ay_search_edit_et, "field 'mEditEt'", EditText.class);
    target.mRefreshRl = Utils.findRequiredViewAsType(source, R.id.ay_search_refresh_rl, "field 'mRefreshRl'", SmartRefreshLayout.class);
    target.mListLv = Utils.findRequiredViewAsType(source, R.id.ay_search_list_lv, "field 'mListLv'", ListView.class);
    target.mResultLv = Utils.findRequiredViewAsType(source, R.id.ay_search_result_lv, "field 'mResultLv'", ListView.class);
    target.mCoverLl = Utils.findRequiredViewAsType(source, R.id.ay_search_cover_ll, "field 'mCoverLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ay_search_cancel_tv, "method 'onViewClicked'");
    view7f090283 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind throws here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleLl = null;
    target.mEditEt = null;
    target.mRefreshRl = null;
    target.mListLv = null;
    target.mResultLv = null;
    target.mCoverLl = null;

    view7f090283.setOnClickListener(null);
    view7f090283 = null;
  }
}
