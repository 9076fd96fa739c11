/*
 * Binds the four clickable views of PayDialogActivity's layout to its fields and sends every click
 * to the activity's one onViewClicked handler. The constructor finds each view by id under the
 * given root, casts it into the matching activity field, keeps its own reference to it, and
 * attaches a debouncing click listener. unbind reverses this: it nulls the activity fields and
 * removes the listeners through the kept references. unbind can run only once per binding, because
 * it clears target and a second call throws.
 */
package com.zenverex.peaschat.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;

/**
 * @FileName : PayDialogActivity_ViewBinding.java
 * @Description : 支付方式选择弹窗
 */
public class PayDialogActivity_ViewBinding implements Unbinder {
      /**
       * Activity whose fields are filled; set to null by unbind so that a repeated unbind can be
       * detected.
       */
      private PayDialogActivity target;

      /**
       * Kept references to the clicked views, so unbind can remove their listeners after the
       * activity fields are already nulled.
       */
      private View view7f09022d;

      private View view7f090232;

      private View view7f090233;

      private View view7f09022c;

      public PayDialogActivity_ViewBinding(PayDialogActivity target) {
          // Uses the window's decor view as the root, so every id below is searched across the
          // activity's whole view tree.
          this(target, target.getWindow().getDecorView());
      }

      public PayDialogActivity_ViewBinding(final PayDialogActivity target, View source) {
          this.target = target;

          View view;
          // findRequiredView fails if the id is absent, so the layout must contain all four views.
          view = Utils.findRequiredView(source, R.id.ay_pay_close_top, "field 'mCloseTop' and method 'onViewClicked'");
          target.mCloseTop = Utils.castView(view, R.id.ay_pay_close_top, "field 'mCloseTop'", LinearLayout.class);
          view7f09022d = view;
          // All four listeners call the same onViewClicked, so the activity tells the sources
          // apart by the View passed in.
          view.setOnClickListener(new DebouncingOnClickListener() {
              @Override
              public void doClick(View v) {
                  target.onViewClicked(v);
              }
          });
          view = Utils.findRequiredView(source, R.id.ay_pay_wx_ll, "field 'mWxLl' and method 'onViewClicked'");
          target.mWxLl = Utils.castView(view, R.id.ay_pay_wx_ll, "field 'mWxLl'", LinearLayout.class);
          view7f090232 = view;
          view.setOnClickListener(new DebouncingOnClickListener() {
              @Override
              public void doClick(View v) {
                  target.onViewClicked(v);
              }
          });
          view = Utils.findRequiredView(source, R.id.ay_pay_zhi_ll, "field 'mZhiLl' and method 'onViewClicked'");
          target.mZhiLl = Utils.castView(view, R.id.ay_pay_zhi_ll, "field 'mZhiLl'", LinearLayout.class);
          view7f090233 = view;
          view.setOnClickListener(new DebouncingOnClickListener() {
              @Override
              public void doClick(View v) {
                  target.onViewClicked(v);
              }
          });
          view = Utils.findRequiredView(source, R.id.ay_pay_cancel_tv, "field 'mCancelTv' and method 'onViewClicked'");
          target.mCancelTv = Utils.castView(view, R.id.ay_pay_cancel_tv, "field 'mCancelTv'", TextView.class);
          view7f09022c = view;
          view.setOnClickListener(new DebouncingOnClickListener() {
              @Override
              public void doClick(View v) {
                  target.onViewClicked(v);
              }
          });
      }

      @Override
      public void unbind() {
          PayDialogActivity target = this.target;
          if (target == null) {
              throw new IllegalStateException("Bindings already cleared.");
          }
          // target is cleared before the fields, so a second call takes the exception branch above
          // instead of touching nulled views.
          this.target = null;

          target.mCloseTop = null;
          target.mWxLl = null;
          target.mZhiLl = null;
          target.mCancelTv = null;

          // Listeners are removed as well as the fields being nulled, so the views keep no
          // anonymous listener that holds the activity.
          view7f09022d.setOnClickListener(null);
          view7f09022d = null;
          view7f090232.setOnClickListener(null);
          view7f090232 = null;
          view7f090233.setOnClickListener(null);
          view7f090233 = null;
          view7f09022c.setOnClickListener(null);
          view7f09022c = null;
      }
  }
