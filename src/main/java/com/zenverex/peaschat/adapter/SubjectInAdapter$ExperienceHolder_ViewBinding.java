/*
 * Connects a SubjectInAdapter.ExperienceHolder to its check icon, option text and outer layout by
 * looking each id up inside source. unbind clears the three fields and the target, so a second
 * unbind throws.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;

public class SubjectInAdapter$ExperienceHolder_ViewBinding implements Unbinder {
  private SubjectInAdapter.ExperienceHolder target;

  public SubjectInAdapter$ExperienceHolder_ViewBinding(SubjectInAdapter.ExperienceHolder target,
      View source) {
    this.target = target;

    target.mCheckIv = Utils.findRequiredViewAsType(source, R.id.item_subject_check_iv, "field 'mCheckIv'", ImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.item_subject_name_tv, "field 'mNameTv'", TextView.class);
    // mOutLl is the view SubjectInAdapter attaches the option click to, so this lookup must
    // succeed for taps to register.
    target.mOutLl = Utils.findRequiredViewAsType(source, R.id.item_subject_out_ll, "field 'mOutLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SubjectInAdapter.ExperienceHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCheckIv = null;
    target.mNameTv = null;
    target.mOutLl = null;
  }
}
