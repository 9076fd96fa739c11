/*
 * Binds SoundTestActivity's Lottie view and two text views, and routes clicks on test_tv to
 * onViewClicked; unbind nulls the fields and removes the listener.
 */
package com.zenverex.peaschat.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zenverex.peaschat.R;

public class SoundTestActivity_ViewBinding implements Unbinder {
  private SoundTestActivity target;

  private View testTvView;

  public SoundTestActivity_ViewBinding(SoundTestActivity target) {
    // Uses the window's decor view as the lookup root, so the layout must be set before
    // construction.
    this(target, target.getWindow().getDecorView());
  }

  public SoundTestActivity_ViewBinding(final SoundTestActivity target, View source) {
    this.target = target;

    View view;
    target.lottieAnimationView2 = Utils.findRequiredViewAsType(source, R.id.lottieAnimationView2, "field 'lottieAnimationView2'", LottieAnimationView.class);
    target.attentionSeeker = Utils.findRequiredViewAsType(source, R.id.attention_seeker, "field 'attentionSeeker'", TextView.class);
    target.nope = Utils.findRequiredViewAsType(source, R.id.nope, "field 'nope'", TextView.class);
    view = Utils.findRequiredView(source, R.id.test_tv, "method 'onViewClicked'");
    // The clicked view is kept so unbind can remove its listener; DebouncingOnClickListener drops
    // clicks that arrive too soon after one already handled.
    testTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SoundTestActivity target = this.target;
    // Fails on a second unbind, since target is nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lottieAnimationView2 = null;
    target.attentionSeeker = null;
    target.nope = null;

    testTvView.setOnClickListener(null);
    testTvView = null;
  }
}
