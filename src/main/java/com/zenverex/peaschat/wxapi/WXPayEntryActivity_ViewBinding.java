/*
 * Connects WXPayEntryActivity's annotated fields and click handler to views under a given root
 * view, and undoes that in unbind. Construction looks up each view by id, failing if one is
 * missing or of the wrong type, and sets a debouncing listener on the finish button that calls
 * onViewClicked. unbind clears the fields and the listener, and it can succeed only once.
 */
package com.zenverex.peaschat.wxapi;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;

public class WXPayEntryActivity_ViewBinding implements Unbinder {
  private WXPayEntryActivity target;

  private View view2131296814;

  public WXPayEntryActivity_ViewBinding(WXPayEntryActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public WXPayEntryActivity_ViewBinding(final WXPayEntryActivity target, View source) {
    this.target = target;

    View view;
    target.mResultIv = Utils.findRequiredViewAsType(source, R.id.ay_pay_result_iv, "field 'mResultIv'", ImageView.class);
    target.mResultTv = Utils.findRequiredViewAsType(source, R.id.ay_pay_result_tv, "field 'mResultTv'", TextView.class);
    target.mTipsTv = Utils.findRequiredViewAsType(source, R.id.ay_pay_tips_tv, "field 'mTipsTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ay_pay_finish_bt, "method 'onViewClicked'");
    view2131296814 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    WXPayEntryActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mResultIv = null;
    target.mResultTv = null;
    target.mTipsTv = null;

    // The button is kept in a field so that its listener can be removed here.
    view2131296814.setOnClickListener(null);
    view2131296814 = null;
  }
}
