/*
 * Binds the image view and the update button of ShareProveActivity from a root view and sends both
 * clicks to onViewClicked through debouncing listeners. unbind clears the two fields and detaches
 * both listeners, and it may be called only once.
 */
package com.zenverex.peaschat.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;

public class ShareProveActivity_ViewBinding implements Unbinder {
  private ShareProveActivity target;

  /**
   * Held only so unbind can remove the image view's listener; the next field does the same for the
   * button.
   */
  private View view2131296937;

  private View view2131296938;

  public ShareProveActivity_ViewBinding(ShareProveActivity target) {
    // The decor view is the search root, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public ShareProveActivity_ViewBinding(final ShareProveActivity target, View source) {
    this.target = target;

    View view;
    // Binding fails with an error naming the field if the id is missing from the layout or if
    // castView finds a different view type.
    view = Utils.findRequiredView(source, R.id.ay_share_image_iv, "field 'mImageIv' and method 'onViewClicked'");
    target.mImageIv = Utils.castView(view, R.id.ay_share_image_iv, "field 'mImageIv'", ImageView.class);
    view2131296937 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ay_share_update_bt, "field 'mUpdateBt' and method 'onViewClicked'");
    target.mUpdateBt = Utils.castView(view, R.id.ay_share_update_bt, "field 'mUpdateBt'", Button.class);
    view2131296938 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShareProveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageIv = null;
    target.mUpdateBt = null;

    view2131296937.setOnClickListener(null);
    view2131296937 = null;
    view2131296938.setOnClickListener(null);
    view2131296938 = null;
  }
}
