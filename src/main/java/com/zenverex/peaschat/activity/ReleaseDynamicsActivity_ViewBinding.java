/*
 * Fills ReleaseDynamicsActivity's view fields from the layout under the given root. Views that
 * need both a field and a click target are looked up once and then cast, so the field and the
 * listener refer to the same view. The send view gets a listener but no field. The one-argument
 * constructor searches the window's decor view, so the layout must be set first, and
 * findRequiredView throws if an id is missing. unbind clears the five fields, detaches the four
 * listeners and throws if it is run twice.
 */
package com.zenverex.peaschat.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xg.xroot.widget.NoScrollGridView;
import com.zenverex.peaschat.R;

/**
 * Binds the views of ReleaseDynamicsActivity; topic, task, location and send call onViewClicked.
 */
public class ReleaseDynamicsActivity_ViewBinding implements Unbinder {
  private ReleaseDynamicsActivity target;

  private View viewTopicTv;
  private View viewProveTv;
  private View viewAddressTv;
  /**
   * Held only so unbind can detach its listener, because the activity keeps no field for the send
   * view.
   */
  private View viewReleaseSendTv;

  public ReleaseDynamicsActivity_ViewBinding(ReleaseDynamicsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReleaseDynamicsActivity_ViewBinding(final ReleaseDynamicsActivity target, View source) {
    this.target = target;

    View view;
    target.mContentEt = Utils.findRequiredViewAsType(source, R.id.ay_release_content_et, "field 'mContentEt'", EditText.class);
    target.mImgGv = Utils.findRequiredViewAsType(source, R.id.ay_release_img_gv, "field 'mImgGv'", NoScrollGridView.class);
    view = Utils.findRequiredView(source, R.id.ay_release_topic_tv, "field 'mTopicTv' and method 'onViewClicked'");
    // castView fails with the quoted field name if the view found is not a TextView.
    target.mTopicTv = Utils.castView(view, R.id.ay_release_topic_tv, "field 'mTopicTv'", TextView.class);
    viewTopicTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ay_release_prove_tv, "field 'mProveTv' and method 'onViewClicked'");
    target.mProveTv = Utils.castView(view, R.id.ay_release_prove_tv, "field 'mProveTv'", TextView.class);
    viewProveTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ay_release_address_tv, "field 'mAddressTv' and method 'onViewClicked'");
    target.mAddressTv = Utils.castView(view, R.id.ay_release_address_tv, "field 'mAddressTv'", TextView.class);
    viewAddressTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The description names only the method, because no field receives this view.
    view = Utils.findRequiredView(source, R.id.ay_release_send_tv, "method 'onViewClicked'");
    viewReleaseSendTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReleaseDynamicsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentEt = null;
    target.mImgGv = null;
    target.mTopicTv = null;
    target.mProveTv = null;
    target.mAddressTv = null;

    // Listeners come off the stored views, so the views stop calling onViewClicked even if they
    // outlive the activity.
    viewTopicTv.setOnClickListener(null);
    viewTopicTv = null;
    viewProveTv.setOnClickListener(null);
    viewProveTv = null;
    viewAddressTv.setOnClickListener(null);
    viewAddressTv = null;
    viewReleaseSendTv.setOnClickListener(null);
    viewReleaseSendTv = null;
  }
}
