/*
 * Binds ChooseSeedActivity's cancel icon and seed list into its fields and sends cancel clicks to
 * onViewClicked. Unbind clears both fields, removes the listener, and throws IllegalStateException
 * if called again.
 */
package com.zenverex.peaschat.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xg.xroot.widget.NoScrollListView;
import com.zenverex.peaschat.R;

public class ChooseSeedActivity_ViewBinding implements Unbinder {
  private ChooseSeedActivity target;

  private View viewCancel;

  public ChooseSeedActivity_ViewBinding(ChooseSeedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChooseSeedActivity_ViewBinding(final ChooseSeedActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click method, and castView then checks that the
    // view is an ImageView.
    view = Utils.findRequiredView(source, R.id.ay_choose_cancel_iv, "field 'mCancelIv' and method 'onViewClicked'");
    target.mCancelIv = Utils.castView(view, R.id.ay_choose_cancel_iv, "field 'mCancelIv'", ImageView.class);
    // Kept so that unbind can remove the click listener after the field is cleared.
    viewCancel = view;
    // Debounced, so rapid repeat taps on cancel are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mSeedLv = Utils.findRequiredViewAsType(source, R.id.ay_choose_seed_lv, "field 'mSeedLv'", NoScrollListView.class);
  }

  @Override
  public void unbind() {
    ChooseSeedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCancelIv = null;
    target.mSeedLv = null;

    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
