/*
 * Finds GuideActivity's banner and enter button, routes clicks on the button to onViewClicked, and
 * on unbind drops both field references and detaches the click listener.
 */
package com.zenverex.peaschat.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.zenverex.peaschat.R;

public class GuideActivity_ViewBinding implements Unbinder {
  private GuideActivity target;

  /**
   * Kept only so unbind can remove the click listener installed in the constructor.
   */
  private View mEnterBtView;

  public GuideActivity_ViewBinding(GuideActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GuideActivity_ViewBinding(final GuideActivity target, View source) {
    this.target = target;

    target.mImgBanner = Utils.findRequiredViewAsType(source, R.id.ay_guide_img_banner, "field 'mImgBanner'", BGABanner.class);
    View view;
    // Found as a plain View first, so the same reference can be cast into mEnterBt and also carry
    // the listener; castView fails if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.ay_guide_enter_bt, "field 'mEnterBt' and method 'onViewClicked'");
    target.mEnterBt = Utils.castView(view, R.id.ay_guide_enter_bt, "field 'mEnterBt'", TextView.class);
    mEnterBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    GuideActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgBanner = null;
    target.mEnterBt = null;

    mEnterBtView.setOnClickListener(null);
    mEnterBtView = null;
  }
}
