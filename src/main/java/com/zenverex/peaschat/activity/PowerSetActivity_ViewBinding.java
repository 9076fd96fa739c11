/*
 * Finds the two SwitchButton views by id, stores them into PowerSetActivity's mPersonSb and
 * mDynamicSb, and nulls both in unbind. The one-argument constructor searches from the window's
 * decor view. A second unbind call throws because target is cleared on the first.
 */
package com.zenverex.peaschat.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.zenverex.peaschat.R;

/**
 * @FileName : PowerSetActivity_ViewBinding.java
 * @Description : 权限设置
 */
public class PowerSetActivity_ViewBinding implements Unbinder {
      private PowerSetActivity target;

      public PowerSetActivity_ViewBinding(PowerSetActivity target) {
          // Searches from the decor view, so both ids are looked up across the whole window.
          this(target, target.getWindow().getDecorView());
      }

      public PowerSetActivity_ViewBinding(PowerSetActivity target, View source) {
          this.target = target;

          // findRequiredViewAsType fails if the id is missing or the view is not a SwitchButton.
          target.mPersonSb = Utils.findRequiredViewAsType(source, R.id.ay_power_person_sb, "field 'mPersonSb'", SwitchButton.class);
          target.mDynamicSb = Utils.findRequiredViewAsType(source, R.id.ay_power_dynamic_sb, "field 'mDynamicSb'", SwitchButton.class);
      }

      @Override
      public void unbind() {
          PowerSetActivity target = this.target;
          if (target == null) {
              throw new IllegalStateException("Bindings already cleared.");
          }
          // target is nulled before the fields, which makes the null check above catch a repeated
          // call.
          this.target = null;

          target.mPersonSb = null;
          target.mDynamicSb = null;

      }
  }
