/*
 * Binds the six notification switches in NotifySetActivity's layout to its fields, and clears them
 * again on unbind. Nothing here attaches listeners, because the activity does that itself after
 * loading its data.
 */
package com.zenverex.peaschat.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.zenverex.peaschat.R;

public class NotifySetActivity_ViewBinding implements Unbinder {
  private NotifySetActivity target;

  public NotifySetActivity_ViewBinding(NotifySetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a view that is not a SwitchButton throws here, at bind time.
   */
  public NotifySetActivity_ViewBinding(NotifySetActivity target, View source) {
    this.target = target;

    target.mDynamicSb = Utils.findRequiredViewAsType(source, R.id.ay_notify_dynamic_sb, "field 'mDynamicSb'", SwitchButton.class);
    target.mEvaSb = Utils.findRequiredViewAsType(source, R.id.ay_notify_eva_sb, "field 'mEvaSb'", SwitchButton.class);
    target.mZanSb = Utils.findRequiredViewAsType(source, R.id.ay_notify_zan_sb, "field 'mZanSb'", SwitchButton.class);
    target.mBackSb = Utils.findRequiredViewAsType(source, R.id.ay_notify_back_sb, "field 'mBackSb'", SwitchButton.class);
    target.mPlantSb = Utils.findRequiredViewAsType(source, R.id.ay_notify_plant_sb, "field 'mPlantSb'", SwitchButton.class);
    target.mStrangeSb = Utils.findRequiredViewAsType(source, R.id.ay_notify_strange_sb, "field 'mStrangeSb'", SwitchButton.class);
  }

  @Override
  public void unbind() {
    NotifySetActivity target = this.target;
    // Guards against calling unbind twice, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDynamicSb = null;
    target.mEvaSb = null;
    target.mZanSb = null;
    target.mBackSb = null;
    target.mPlantSb = null;
    target.mStrangeSb = null;
  }
}
