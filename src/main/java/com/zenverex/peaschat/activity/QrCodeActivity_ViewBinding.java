/*
 * Binds QrCodeActivity to its layout. The constructor finds the ZXingView for mCodeXv and sends
 * clicks on ay_qr_local_tv to onViewClicked, keeping that view in view7f09031a. unbind may run
 * only once; it clears both again.
 */
package com.zenverex.peaschat.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.zenverex.peaschat.R;

public class QrCodeActivity_ViewBinding implements Unbinder {
  private QrCodeActivity target;

  private View view7f09031a;

  /**
   * With no root given, every lookup starts at the activity window's decor view.
   */
  public QrCodeActivity_ViewBinding(QrCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QrCodeActivity_ViewBinding(final QrCodeActivity target, View source) {
    this.target = target;

    target.mCodeXv = Utils.findRequiredViewAsType(source, R.id.ay_qr_code_xv, "field 'mCodeXv'", ZXingView.class);
    view7f09031a =
        Utils.findRequiredView(source, R.id.ay_qr_local_tv, "method 'onViewClicked'");
    view7f09031a.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    QrCodeActivity target = this.target;
    // A second unbind throws here rather than clearing the bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCodeXv = null;

    view7f09031a.setOnClickListener(null);
    view7f09031a = null;
  }
}
