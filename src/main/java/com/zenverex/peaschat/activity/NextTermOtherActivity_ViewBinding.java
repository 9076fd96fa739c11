/*
 * Binds the views of NextTermOtherActivity's layout to the activity's fields and sends clicks on
 * the city row and the next button to its onViewClicked. Construction does all lookups at once,
 * and unbind undoes them. unbind may run only once per instance.
 */
package com.zenverex.peaschat.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xg.xroot.widget.NoScrollGridView;
import com.zenverex.peaschat.R;

public class NextTermOtherActivity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can clear the activity's fields; it is set to null on unbind, which marks
   * this binding as spent.
   */
  private NextTermOtherActivity target;

  /**
   * The clickable views are kept separately so unbind can detach their listeners even after the
   * activity fields are nulled.
   */
  private View viewCityLl;

  private View viewNextBt;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's layout can be
   * found by id.
   */
  public NextTermOtherActivity_ViewBinding(NextTermOtherActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NextTermOtherActivity_ViewBinding(final NextTermOtherActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view is not of the
    // stated class, so a renamed or removed view fails here at bind time rather than later as a
    // null field.
    target.mStartHeight = Utils.findRequiredViewAsType(source, R.id.ay_next_start_height, "field 'mStartHeight'", EditText.class);
    target.mEndHeight = Utils.findRequiredViewAsType(source, R.id.ay_next_end_height, "field 'mEndHeight'", EditText.class);
    target.mStartAge = Utils.findRequiredViewAsType(source, R.id.ay_next_start_age, "field 'mStartAge'", EditText.class);
    target.mEndAge = Utils.findRequiredViewAsType(source, R.id.ay_next_end_age, "field 'mEndAge'", EditText.class);
    target.ayFormerAgeLl = Utils.findRequiredViewAsType(source, R.id.ay_former_age_ll, "field 'ayFormerAgeLl'", LinearLayout.class);
    target.mCityTv = Utils.findRequiredViewAsType(source, R.id.ay_next_city_tv, "field 'mCityTv'", TextView.class);
    // Looked up as a plain View first so the same instance can be cast into the field, kept for
    // unbind, and given the click listener.
    view = Utils.findRequiredView(source, R.id.ay_next_city_ll, "field 'mCityLl' and method 'onViewClicked'");
    target.mCityLl = Utils.castView(view, R.id.ay_next_city_ll, "field 'mCityLl'", LinearLayout.class);
    viewCityLl = view;
    // The debouncing listener drops a click that arrives while a previous click is still being
    // handled, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEducationGv = Utils.findRequiredViewAsType(source, R.id.ay_next_education_gv, "field 'mEducationGv'", NoScrollGridView.class);
    target.mJobGv = Utils.findRequiredViewAsType(source, R.id.ay_next_job_gv, "field 'mJobGv'", NoScrollGridView.class);
    target.mCharacterGv = Utils.findRequiredViewAsType(source, R.id.ay_next_character_gv, "field 'mCharacterGv'", NoScrollGridView.class);
    target.mHobbyGv = Utils.findRequiredViewAsType(source, R.id.ay_next_hobby_gv, "field 'mHobbyGv'", NoScrollGridView.class);
    target.mAnimalsGv = Utils.findRequiredViewAsType(source, R.id.ay_next_animals_gv, "field 'mAnimalsGv'", NoScrollGridView.class);
    target.mConstellationGv = Utils.findRequiredViewAsType(source, R.id.ay_next_constellation_gv, "field 'mConstellationGv'", NoScrollGridView.class);
    // Shares onViewClicked with the city row; the activity tells them apart by the clicked view.
    view = Utils.findRequiredView(source, R.id.ay_next_next_bt, "field 'mNextBt' and method 'onViewClicked'");
    target.mNextBt = Utils.castView(view, R.id.ay_next_next_bt, "field 'mNextBt'", Button.class);
    viewNextBt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    NextTermOtherActivity target = this.target;
    // A second unbind call lands here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStartHeight = null;
    target.mEndHeight = null;
    target.mStartAge = null;
    target.mEndAge = null;
    target.ayFormerAgeLl = null;
    target.mCityTv = null;
    target.mCityLl = null;
    target.mEducationGv = null;
    target.mJobGv = null;
    target.mCharacterGv = null;
    target.mHobbyGv = null;
    target.mAnimalsGv = null;
    target.mConstellationGv = null;
    target.mNextBt = null;

    // Removing the listeners drops the anonymous classes' hold on the activity.
    viewCityLl.setOnClickListener(null);
    viewCityLl = null;
    viewNextBt.setOnClickListener(null);
    viewNextBt = null;
  }
}
