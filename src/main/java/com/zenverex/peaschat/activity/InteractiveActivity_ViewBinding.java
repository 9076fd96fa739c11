/*
 * Binds InteractiveActivity's WebView and ProgressBar by id from the given view, which is the
 * window's decor view by default, and fails if either is missing or has the wrong type. Calling
 * unbind clears both fields and throws if it is called a second time.
 */
package com.zenverex.peaschat.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;

public class InteractiveActivity_ViewBinding implements Unbinder {
  private InteractiveActivity target;

  public InteractiveActivity_ViewBinding(InteractiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InteractiveActivity_ViewBinding(InteractiveActivity target, View source) {
    this.target = target;

    target.mWebWv = Utils.findRequiredViewAsType(source, R.id.ay_show_web_wv, "field 'mWebWv'", WebView.class);
    target.mProgressPb = Utils.findRequiredViewAsType(source, R.id.ay_show_progress_pb, "field 'mProgressPb'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    InteractiveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebWv = null;
    target.mProgressPb = null;
  }
}
