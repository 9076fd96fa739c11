/*
 * Looks up the content frame and the bottom tab layout by id under the given root, which defaults
 * to the activity's decor view, and assigns them to the activity's fields. unbind clears them and
 * throws if called a second time.
 */
package com.zenverex.peaschat.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.zenverex.peaschat.R;

public class DogMainActivity_ViewBinding implements Unbinder {
  private DogMainActivity target;

  public DogMainActivity_ViewBinding(DogMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DogMainActivity_ViewBinding(DogMainActivity target, View source) {
    this.target = target;

    target.mContentFl = Utils.findRequiredViewAsType(source, R.id.ay_dog_content_fl, "field 'mContentFl'", FrameLayout.class);
    target.mTabCtl = Utils.findRequiredViewAsType(source, R.id.ay_dog_tab_ctl, "field 'mTabCtl'", CommonTabLayout.class);
  }

  @Override
  public void unbind() {
    DogMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentFl = null;
    target.mTabCtl = null;
  }
}
