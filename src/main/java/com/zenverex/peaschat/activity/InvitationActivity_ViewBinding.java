/*
 * Connects InvitationActivity to its layout: the constructor looks up the QR image view into
 * mCodeIv and wires clicks on the share view to onViewClicked, failing at once if either ID is
 * missing from source. unbind reverses this, nulls the references and may run only once.
 */
package com.zenverex.peaschat.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;

public class InvitationActivity_ViewBinding implements Unbinder {
  private InvitationActivity target;

  private View view2131296680;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set.
   */
  public InvitationActivity_ViewBinding(InvitationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InvitationActivity_ViewBinding(final InvitationActivity target, View source) {
    this.target = target;

    View view;
    target.mCodeIv = Utils.findRequiredViewAsType(source, R.id.ay_invitation_code_iv, "field 'mCodeIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ay_invitation_share_tv, "method 'onViewClicked'");
    view2131296680 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    InvitationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCodeIv = null;

    view2131296680.setOnClickListener(null);
    view2131296680 = null;
  }
}
