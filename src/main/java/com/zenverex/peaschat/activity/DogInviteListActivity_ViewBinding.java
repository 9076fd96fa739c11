/*
 * Looks up the segment tab bar and the pager by id under the given root, which defaults to the
 * activity's decor view, and stores them in the activity's fields; unbind nulls them again.
 */
package com.zenverex.peaschat.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.zenverex.peaschat.R;

public class DogInviteListActivity_ViewBinding implements Unbinder {
  private DogInviteListActivity target;

  public DogInviteListActivity_ViewBinding(DogInviteListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DogInviteListActivity_ViewBinding(DogInviteListActivity target, View source) {
    this.target = target;

    target.mIndexTl = Utils.findRequiredViewAsType(source, R.id.ay_dog_index_tl, "field 'mIndexTl'", SegmentTabLayout.class);
    target.mPagerVp = Utils.findRequiredViewAsType(source, R.id.ay_dog_pager_vp, "field 'mPagerVp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    DogInviteListActivity target = this.target;
    // Throws on a second unbind, since the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIndexTl = null;
    target.mPagerVp = null;
  }
}
