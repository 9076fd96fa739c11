/*
 * Binds a ModelActivity to its layout. The constructor looks up each required view by id and
 * stores it in the activity's fields. It also attaches a debouncing click listener to five views,
 * all of which forward to the activity's single onViewClicked handler. This binder keeps the five
 * clickable views in its own fields so that unbind can detach their listeners later. unbind works
 * once; after it, the activity's view fields are null, and a second call throws.
 */
package com.zenverex.peaschat.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.zenverex.peaschat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ModelActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the null check there is how a repeated unbind is detected.
   */
  private ModelActivity target;

  /**
   * Clickable views are kept only so unbind can clear their listeners. Coupon, window and home
   * have no matching field on the activity.
   */
  private View chatLlView;
  private View followLlView;
  private View couponIvView;
  private View windowIvView;
  private View homeIvView;

  /**
   * Searches from the window's decor view, so every id below must exist somewhere in the
   * activity's current content.
   */
  public ModelActivity_ViewBinding(ModelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ModelActivity_ViewBinding(final ModelActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing or the view has another type, the lookup throws with a message built
    // from the quoted description. A layout change that drops any of these ids therefore breaks
    // construction.
    target.mImgBanner = Utils.findRequiredViewAsType(source, R.id.ay_model_img_banner, "field 'mImgBanner'", BGABanner.class);
    target.mTitleLl = Utils.findRequiredViewAsType(source, R.id.ay_model_title_ll, "field 'mTitleLl'", LinearLayout.class);
    target.mTopIv = Utils.findRequiredViewAsType(source, R.id.ay_model_top_iv, "field 'mTopIv'", ImageView.class);
    target.mHeadIv = Utils.findRequiredViewAsType(source, R.id.ay_model_head_iv, "field 'mHeadIv'", CircleImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.ay_model_name_tv, "field 'mNameTv'", TextView.class);
    target.mDistanceTv = Utils.findRequiredViewAsType(source, R.id.ay_model_distance_tv, "field 'mDistanceTv'", TextView.class);
    target.mAgeTv = Utils.findRequiredViewAsType(source, R.id.ay_model_age_tv, "field 'mAgeTv'", TextView.class);
    target.mLevelTv = Utils.findRequiredViewAsType(source, R.id.ay_model_level_tv, "field 'mLevelTv'", TextView.class);
    // A view that is both a field and a click target is looked up once, cast into the field, and
    // kept in the local so the listener can be attached to it.
    view = Utils.findRequiredView(source, R.id.ay_model_chat_ll, "field 'mChatLl' and method 'onViewClicked'");
    target.mChatLl = Utils.castView(view, R.id.ay_model_chat_ll, "field 'mChatLl'", LinearLayout.class);
    chatLlView = view;
    // The debouncing listener filters repeated rapid clicks before calling onViewClicked. That
    // handler must tell the five views apart by the id of p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ay_model_follow_ll, "field 'mFollowLl' and method 'onViewClicked'");
    target.mFollowLl = Utils.castView(view, R.id.ay_model_follow_ll, "field 'mFollowLl'", LinearLayout.class);
    followLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mGuideLl = Utils.findRequiredViewAsType(source, R.id.ay_model_guide_ll, "field 'mGuideLl'", LinearLayout.class);
    target.mGreenIv = Utils.findRequiredViewAsType(source, R.id.ay_model_green_iv, "field 'mGreenIv'", ImageView.class);
    target.mIsVip = Utils.findRequiredViewAsType(source, R.id.ay_model_is_vip, "field 'mIsVip'", ImageView.class);
    // This view is only a click target, so no activity field is set and the description names only
    // the method.
    view = Utils.findRequiredView(source, R.id.ay_model_coupon_iv, "method 'onViewClicked'");
    couponIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ay_model_window_iv, "method 'onViewClicked'");
    windowIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ay_model_home_iv, "method 'onViewClicked'");
    homeIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ModelActivity target = this.target;
    // A second unbind finds target already null and throws instead of touching the released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Code in the activity that reads these fields after unbind gets null.
    target.mImgBanner = null;
    target.mTitleLl = null;
    target.mTopIv = null;
    target.mHeadIv = null;
    target.mNameTv = null;
    target.mDistanceTv = null;
    target.mAgeTv = null;
    target.mLevelTv = null;
    target.mChatLl = null;
    target.mFollowLl = null;
    target.mGuideLl = null;
    target.mGreenIv = null;
    target.mIsVip = null;

    // Each listener is removed before its view reference is dropped, so the views no longer hold
    // listener objects that reference the activity.
    chatLlView.setOnClickListener(null);
    chatLlView = null;
    followLlView.setOnClickListener(null);
    followLlView = null;
    couponIvView.setOnClickListener(null);
    couponIvView = null;
    windowIvView.setOnClickListener(null);
    windowIvView = null;
    homeIvView.setOnClickListener(null);
    homeIvView = null;
  }
}
