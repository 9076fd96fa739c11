/*
 * Finds the policy TextView by id, stores it into PolicyActivity's mContentTv, and nulls it again
 * in unbind. The one-argument constructor searches from the window's decor view. unbind throws on
 * a second call because it clears target before it clears the field.
 */
package com.zenverex.peaschat.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;

/**
 * @FileName : PolicyActivity_ViewBinding.java
 * @Description : 用户协议及隐私政策
 */
public class PolicyActivity_ViewBinding implements Unbinder {
      private PolicyActivity target;

      public PolicyActivity_ViewBinding(PolicyActivity target) {
          // Default root is the activity window's decor view.
          this(target, target.getWindow().getDecorView());
      }

      public PolicyActivity_ViewBinding(PolicyActivity target, View source) {
          this.target = target;

          target.mContentTv = Utils.findRequiredViewAsType(source, R.id.ay_policy_content_tv, "field 'mContentTv'", TextView.class);
      }

      @Override
      public void unbind() {
          PolicyActivity target = this.target;
          if (target == null) {
              throw new IllegalStateException("Bindings already cleared.");
          }
          // After this line target is null, so a repeated unbind reaches the exception above.
          this.target = null;

          target.mContentTv = null;

      }
  }
