/*
 * Binds four views of MeetListActivity into its fields. By default the views are looked up in the
 * window's decor view, and each lookup fails if the id is missing or the view has the wrong type.
 * unbind nulls those fields and drops the target, so a second unbind throws.
 */
package com.zenverex.peaschat.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenverex.peaschat.R;

public class MeetListActivity_ViewBinding implements Unbinder {
  private MeetListActivity target;

  public MeetListActivity_ViewBinding(MeetListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MeetListActivity_ViewBinding(MeetListActivity target, View source) {
    this.target = target;

    // The string names the field in the error thrown when this view cannot be found or cast.
    target.mNoDate = Utils.findRequiredViewAsType(source, R.id.ay_meet_no_date, "field 'mNoDate'", LinearLayout.class);
    target.mTipsTv = Utils.findRequiredViewAsType(source, R.id.ay_meet_tips_tv, "field 'mTipsTv'", TextView.class);
    target.mListLv = Utils.findRequiredViewAsType(source, R.id.ay_meet_list_lv, "field 'mListLv'", ListView.class);
    target.mRefreshRl = Utils.findRequiredViewAsType(source, R.id.ay_meet_refresh_rl, "field 'mRefreshRl'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MeetListActivity target = this.target;
    // A null target means unbind already ran; this check makes a repeated call fail loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNoDate = null;
    target.mTipsTv = null;
    target.mListLv = null;
    target.mRefreshRl = null;
  }
}
