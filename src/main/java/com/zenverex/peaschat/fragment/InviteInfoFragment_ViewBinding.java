/*
 * Connects an InviteInfoFragment to its layout. The constructor looks up four views by id and
 * casts them into the fragment's fields, then routes clicks on two more views through debouncing
 * listeners to onViewClicked. Any id missing from the layout makes the lookup fail during
 * construction. unbind undoes all of this and works only once: a second call throws
 * IllegalStateException.
 */
package com.zenverex.peaschat.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenverex.peaschat.R;

public class InviteInfoFragment_ViewBinding implements Unbinder {
  private InviteInfoFragment target;

  /**
   * Kept so unbind can remove the click listeners after the fragment's own view fields are
   * cleared.
   */
  private View noTvView;
  private View wayTvView;

  public InviteInfoFragment_ViewBinding(final InviteInfoFragment target, View source) {
    this.target = target;

    target.mRefreshRl = Utils.findRequiredViewAsType(source, R.id.ft_invite_refresh_rl, "field 'mRefreshRl'", SmartRefreshLayout.class);
    target.mListLv = Utils.findRequiredViewAsType(source, R.id.ft_invite_list_lv, "field 'mListLv'", ListView.class);
    target.mTitTv = Utils.findRequiredViewAsType(source, R.id.ft_invite_tip_tv, "field 'mTitTv'", TextView.class);
    target.mNoDate = Utils.findRequiredViewAsType(source, R.id.ft_invite_no_date, "field 'mNoDate'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ft_invite_no_tv, "method 'onViewClicked'");
    noTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ft_invite_way_tv, "method 'onViewClicked'");
    wayTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InviteInfoFragment target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshRl = null;
    target.mListLv = null;
    target.mTitTv = null;
    target.mNoDate = null;

    noTvView.setOnClickListener(null);
    noTvView = null;
    wayTvView.setOnClickListener(null);
    wayTvView = null;
  }
}
