/*
 * Wires `ChatActivity`'s five view fields to views found under a root view. It routes clicks on
 * the top bar and the header icon to `onViewClicked` through debouncing listeners, and `unbind`
 * undoes all of it. Each lookup uses the "required" helpers, so a missing view fails with a
 * message naming the field and method.
 */
package com.zenverex.peaschat.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.zenverex.peaschat.R;

public class ChatActivity_ViewBinding implements Unbinder {
  private ChatActivity target;

  private View view7f0A00A7;

  private View view7f0A04BA;

  public ChatActivity_ViewBinding(ChatActivity target) {
    // With no explicit root, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public ChatActivity_ViewBinding(final ChatActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ay_chat_top_ll, "field 'mTopLl' and method 'onViewClicked'");
    target.mTopLl = Utils.castView(view, R.id.ay_chat_top_ll, "field 'mTopLl'", LinearLayout.class);
    // Keeps the clicked views so `unbind` can detach their listeners later.
    view7f0A00A7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.com_title_right_iv, "field 'mRightIv' and method 'onViewClicked'");
    target.mRightIv = Utils.castView(view, R.id.com_title_right_iv, "field 'mRightIv'", ImageView.class);
    view7f0A04BA = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTimeLl = Utils.findRequiredViewAsType(source, R.id.ay_chat_time_ll, "field 'mTimeLl'", LinearLayout.class);
    target.mTimeSpec = Utils.findRequiredViewAsType(source, R.id.ay_chat_time_spec, "field 'mTimeSpec'", TextView.class);
    target.mTimeCv = Utils.findRequiredViewAsType(source, R.id.ay_chat_time_cv, "field 'mTimeCv'", CountdownView.class);
  }

  @Override
  public void unbind() {
    ChatActivity target = this.target;
    // Clearing `target` first makes a second `unbind` call fail instead of touching released
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopLl = null;
    target.mRightIv = null;
    target.mTimeLl = null;
    target.mTimeSpec = null;
    target.mTimeCv = null;

    view7f0A00A7.setOnClickListener(null);
    view7f0A00A7 = null;
    view7f0A04BA.setOnClickListener(null);
    view7f0A04BA = null;
  }
}
