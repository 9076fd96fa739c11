/*
 * Binds CalculatorActivity's views by id into its fields. It routes taps on the delete icon,
 * birthday text and update icon to onViewClicked through DebouncingOnClickListener. The three
 * clickable views are kept so unbind can remove their listeners. unbind can run only once.
 */
package com.zenverex.peaschat.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xg.xroot.widget.NoScrollListView;
import com.zenverex.peaschat.R;

public class CalculatorActivity_ViewBinding implements Unbinder {
  private CalculatorActivity target;

  private View delIvView;
  private View birthdayTvView;
  private View updateIvView;

  public CalculatorActivity_ViewBinding(CalculatorActivity target) {
    // With no root given, the activity's decor view is used to look up every view.
    this(target, target.getWindow().getDecorView());
  }

  public CalculatorActivity_ViewBinding(final CalculatorActivity target, View source) {
    this.target = target;

    View view;
    // A view that is missing or of the wrong type makes the lookup throw. The quoted text names
    // the field in that error.
    target.mSubjectLv = Utils.findRequiredViewAsType(source, R.id.ay_calculator_subject_lv, "field 'mSubjectLv'", NoScrollListView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.ay_calculator_title_tv, "field 'mTitleTv'", TextView.class);
    target.mInfoTv = Utils.findRequiredViewAsType(source, R.id.ay_calculator_info_tv, "field 'mInfoTv'", TextView.class);
    target.mNameEt = Utils.findRequiredViewAsType(source, R.id.ay_calculator_name_et, "field 'mNameEt'", EditText.class);
    // The same local view is reused for each clickable view. Each one is saved in its own field
    // right after the lookup.
    view = Utils.findRequiredView(source, R.id.ay_calculator_del_iv, "field 'mDelIv' and method 'onViewClicked'");
    target.mDelIv = Utils.castView(view, R.id.ay_calculator_del_iv, "field 'mDelIv'", ImageView.class);
    delIvView = view;
    // DebouncingOnClickListener drops a tap that comes right after another bound tap, so rapid
    // double taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ay_calculator_birthday_tv, "field 'mBirthdayTv' and method 'onViewClicked'");
    target.mBirthdayTv = Utils.castView(view, R.id.ay_calculator_birthday_tv, "field 'mBirthdayTv'", TextView.class);
    birthdayTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ay_calculator_update_iv, "field 'mUpdateIv' and method 'onViewClicked'");
    target.mUpdateIv = Utils.castView(view, R.id.ay_calculator_update_iv, "field 'mUpdateIv'", ImageView.class);
    updateIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CalculatorActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSubjectLv = null;
    target.mTitleTv = null;
    target.mInfoTv = null;
    target.mNameEt = null;
    target.mDelIv = null;
    target.mBirthdayTv = null;
    target.mUpdateIv = null;

    // Removing the listeners stops the views from holding a reference to the activity after
    // unbind.
    delIvView.setOnClickListener(null);
    delIvView = null;
    birthdayTvView.setOnClickListener(null);
    birthdayTvView = null;
    updateIvView.setOnClickListener(null);
    updateIvView = null;
  }
}
