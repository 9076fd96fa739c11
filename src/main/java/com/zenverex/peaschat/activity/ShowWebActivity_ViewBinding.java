/*
 * Binds a ShowWebActivity's web view and progress bar to their layout views, and clears both
 * fields again on unbind.
 */
package com.zenverex.peaschat.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;

public class ShowWebActivity_ViewBinding implements Unbinder {
  private ShowWebActivity target;

  public ShowWebActivity_ViewBinding(ShowWebActivity target) {
    // Looks the views up under the window's decor view, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ShowWebActivity_ViewBinding(ShowWebActivity target, View source) {
    this.target = target;

    target.mWebWv = Utils.findRequiredViewAsType(source, R.id.ay_show_web_wv, "field 'mWebWv'", WebView.class);
    target.mProgressPb = Utils.findRequiredViewAsType(source, R.id.ay_show_progress_pb, "field 'mProgressPb'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ShowWebActivity target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebWv = null;
    target.mProgressPb = null;
  }
}
