/*
 * Connects KnowThatActivity to its layout: the constructor finds the title, grid, counter and
 * image views by ID into the activity's fields and fails at once if any is missing. The back view
 * is stored in mLastTv and also wired, through a debouncing listener, to onViewClicked. unbind
 * clears the fields and that listener, and throws if called a second time.
 */
package com.zenverex.peaschat.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xg.xroot.widget.NoScrollGridView;
import com.zenverex.peaschat.R;

public class KnowThatActivity_ViewBinding implements Unbinder {
  private KnowThatActivity target;

  private View view2131296685;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set.
   */
  public KnowThatActivity_ViewBinding(KnowThatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public KnowThatActivity_ViewBinding(final KnowThatActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.ay_know_title_tv, "field 'mTitleTv'", TextView.class);
    target.mGridGv = Utils.findRequiredViewAsType(source, R.id.ay_know_grid_gv, "field 'mGridGv'", NoScrollGridView.class);
    // One lookup serves both the field and the click binding; castView then checks that the view
    // is a TextView.
    view = Utils.findRequiredView(source, R.id.ay_know_last_tv, "field 'mLastTv' and method 'onViewClicked'");
    target.mLastTv = Utils.castView(view, R.id.ay_know_last_tv, "field 'mLastTv'", TextView.class);
    view2131296685 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mNumTv = Utils.findRequiredViewAsType(source, R.id.ay_know_num_tv, "field 'mNumTv'", TextView.class);
    target.mImageIv = Utils.findRequiredViewAsType(source, R.id.ay_know_image_iv, "field 'mImageIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    KnowThatActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mGridGv = null;
    target.mLastTv = null;
    target.mNumTv = null;
    target.mImageIv = null;

    view2131296685.setOnClickListener(null);
    view2131296685 = null;
  }
}
