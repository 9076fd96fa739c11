/*
 * Connects a SubjectOutAdapter.ExperienceHolder to its title text, option grid and outer layout by
 * id inside source, and clears them in unbind, which throws on a second call because target is
 * then null.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xg.xroot.widget.NoScrollGridView;
import com.zenverex.peaschat.R;

public class SubjectOutAdapter$ExperienceHolder_ViewBinding implements Unbinder {
  private SubjectOutAdapter.ExperienceHolder target;

  public SubjectOutAdapter$ExperienceHolder_ViewBinding(SubjectOutAdapter.ExperienceHolder target,
      View source) {
    this.target = target;

    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.item_subject_title_tv, "field 'mTitleTv'", TextView.class);
    // The grid is looked up as a NoScrollGridView, so the layout must declare that class at this
    // id.
    target.mGridGv = Utils.findRequiredViewAsType(source, R.id.item_subject_grid_gv, "field 'mGridGv'", NoScrollGridView.class);
    target.mOutLl = Utils.findRequiredViewAsType(source, R.id.item_subject_out_ll, "field 'mOutLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SubjectOutAdapter.ExperienceHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mGridGv = null;
    target.mOutLl = null;
  }
}
