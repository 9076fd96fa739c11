/*
 * Finds the ListView by id in PeasLifeActivity's view tree, stores it into mLifeLv, and nulls that
 * field again in unbind.
 */
package com.zenverex.peaschat.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;

//i豆生活
public class PeasLifeActivity_ViewBinding implements Unbinder {
      private PeasLifeActivity target;

      public PeasLifeActivity_ViewBinding(PeasLifeActivity target) {
          // Searches from the window's decor view, which covers the whole layout of the activity.
          this(target, target.getWindow().getDecorView());
      }

      public PeasLifeActivity_ViewBinding(PeasLifeActivity target, View source) {
          this.target = target;

          target.mLifeLv = Utils.findRequiredViewAsType(source, R.id.ay_peas_life_lv, "field 'mLifeLv'", ListView.class);
      }

      @Override
      public void unbind() {
          PeasLifeActivity target = this.target;
          if (target == null) {
              throw new IllegalStateException("Bindings already cleared.");
          }
          // Clearing target first makes a second unbind call throw instead of running twice.
          this.target = null;

          target.mLifeLv = null;

      }
  }
