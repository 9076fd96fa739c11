/*
 * Finds the ListView by id, stores it into ProveUserActivity's mListLv, and nulls it in unbind.
 * The one-argument constructor searches from the window's decor view. unbind throws if it is
 * called again after target has been cleared.
 */
package com.zenverex.peaschat.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;

/**
 * @FileName : ProveUserActivity_ViewBinding.java
 * @Description : 求证人数列表
 */
public class ProveUserActivity_ViewBinding implements Unbinder {
      private ProveUserActivity target;

      public ProveUserActivity_ViewBinding(ProveUserActivity target) {
          // Default root is the activity window's decor view.
          this(target, target.getWindow().getDecorView());
      }

      public ProveUserActivity_ViewBinding(ProveUserActivity target, View source) {
          this.target = target;

          target.mListLv = Utils.findRequiredViewAsType(source, R.id.ay_prove_list_lv, "field 'mListLv'", ListView.class);
      }

      @Override
      public void unbind() {
          ProveUserActivity target = this.target;
          if (target == null) {
              throw new IllegalStateException("Bindings already cleared.");
          }
          // Clearing target first is what lets a second call be detected.
          this.target = null;

          target.mListLv = null;

      }
  }
