/*
 * Fills MainActivity's content frame and tab layout from the decor view or from a given root,
 * throwing IllegalStateException if either id is missing or of another type. unbind nulls both
 * fields, and because it clears target first, a second call throws.
 */
package com.zenverex.peaschat.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.zenverex.peaschat.R;

/**
 * Binds MainActivity's views.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    // Searches the decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.mContentFl = Utils.findRequiredViewAsType(source, R.id.ay_main_content_fl, "field 'mContentFl'", FrameLayout.class);
    target.mTabCtl = Utils.findRequiredViewAsType(source, R.id.ay_main_tab_ctl, "field 'mTabCtl'", CommonTabLayout.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentFl = null;
    target.mTabCtl = null;
  }
}
