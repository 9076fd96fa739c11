/*
 * Binds SearchMeetAddressActivity's edit, cancel, title, list and refresh views from the layout
 * onto its fields, and sends debounced clicks on the cancel view to onViewClicked. Binding happens
 * in the constructor; unbind clears the fields and that listener and may run only once.
 */
package com.zenverex.peaschat.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenverex.peaschat.R;

public class SearchMeetAddressActivity_ViewBinding implements Unbinder {
  private SearchMeetAddressActivity target;

  private View view7f090283;

  public SearchMeetAddressActivity_ViewBinding(SearchMeetAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchMeetAddressActivity_ViewBinding(final SearchMeetAddressActivity target,
      View source) {
    this.target = target;

    View view;
    target.mEditEt = Utils.findRequiredViewAsType(source, R.id.ay_search_edit_et, "field 'mEditEt'", EditText.class);
    // The cancel view is both the mCancelTv field and the click target, so it is found once and
    // then cast; castView throws if it is not a TextView.
    view = Utils.findRequiredView(source, R.id.ay_search_cancel_tv, "field 'mCancelTv' and method 'onViewClicked'");
    target.mCancelTv = Utils.castView(view, R.id.ay_search_cancel_tv, "field 'mCancelTv'", TextView.class);
    view7f090283 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTitleLl = Utils.findRequiredViewAsType(source, R.id.ay_search_title_ll, "field 'mTitleLl'", LinearLayout.class);
    // mListLv is bound as a RecyclerView here, while SearchActivity binds the same id as a
    // ListView. Each activity's own layout decides which type is found.
    target.mListLv = Utils.findRequiredViewAsType(source, R.id.ay_search_list_lv, "field 'mListLv'", RecyclerView.class);
    target.mRefreshRl = Utils.findRequiredViewAsType(source, R.id.ay_search_refresh_rl, "field 'mRefreshRl'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SearchMeetAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditEt = null;
    target.mCancelTv = null;
    target.mTitleLl = null;
    target.mListLv = null;
    target.mRefreshRl = null;

    // view7f090283 is set in the constructor, so it is non-null whenever the target check above
    // has passed.
    view7f090283.setOnClickListener(null);
    view7f090283 = null;
  }
}
