/*
 * Connects SetHeadImgActivity to its layout. It looks up the round head image and the save button
 * and stores them in the activity's fields. Clicks on both go to onViewClicked through a
 * debouncing listener, which drops rapid repeat taps. unbind undoes all of this and may be called
 * only once.
 */
package com.zenverex.peaschat.activity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SetHeadImgActivity_ViewBinding implements Unbinder {
  private SetHeadImgActivity target;

  private View headIvView;

  private View saveBtView;

  public SetHeadImgActivity_ViewBinding(SetHeadImgActivity target) {
    // Uses the window's decor view as the root when searching for the views.
    this(target, target.getWindow().getDecorView());
  }

  public SetHeadImgActivity_ViewBinding(final SetHeadImgActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is missing from the layout, so
    // the layout and these fields must stay in step.
    view = Utils.findRequiredView(source, R.id.ay_set_head_iv, "field 'mHeadIv' and method 'onViewClicked'");
    target.mHeadIv = Utils.castView(view, R.id.ay_set_head_iv, "field 'mHeadIv'", CircleImageView.class);
    headIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ay_set_save_bt, "field 'mSaveBt' and method 'onViewClicked'");
    target.mSaveBt = Utils.castView(view, R.id.ay_set_save_bt, "field 'mSaveBt'", Button.class);
    saveBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SetHeadImgActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadIv = null;
    target.mSaveBt = null;

    headIvView.setOnClickListener(null);
    headIvView = null;
    saveBtView.setOnClickListener(null);
    saveBtView = null;
  }
}
