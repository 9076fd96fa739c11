/*
 * Connects NextTermMeActivity's form to its layout. The constructor looks up two text inputs, a
 * city row and its label, six NoScrollGridView choice grids and a next button, and stores each one
 * in the activity's fields. The city row and the next button each get a DebouncingOnClickListener
 * that passes the tapped view to onViewClicked, where the activity tells them apart by id. unbind
 * reverses all of this and can succeed only once per binding.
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

/**
 * Binds the form views of NextTermMeActivity and routes the city row and next button to
 * onViewClicked.
 */
public class NextTermMeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind finds null and throws.
   */
  private NextTermMeActivity target;

  /**
   * Kept only so that unbind can detach the city row's click listener, since the stored field in
   * the activity is cleared first.
   */
  private View viewCityLl;
  private View viewNextBt;

  public NextTermMeActivity_ViewBinding(NextTermMeActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set. Any id that cannot be found makes findRequiredView throw with the quoted field name.
    this(target, target.getWindow().getDecorView());
  }

  public NextTermMeActivity_ViewBinding(final NextTermMeActivity target, View source) {
    this.target = target;

    View view;
    target.mHeightEt = Utils.findRequiredViewAsType(source, R.id.ay_next_me_height_et, "field 'mHeightEt'", EditText.class);
    target.mAgeEt = Utils.findRequiredViewAsType(source, R.id.ay_next_me_age_et, "field 'mAgeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ay_next_me_city_ll, "field 'mCityLl' and method 'onViewClicked'");
    target.mCityLl = Utils.castView(view, R.id.ay_next_me_city_ll, "field 'mCityLl'", LinearLayout.class);
    viewCityLl = view;
    // The debouncing listener drops a repeat tap that lands before it re-enables itself, so a
    // quick double tap does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCityTv = Utils.findRequiredViewAsType(source, R.id.ay_next_me_city_tv, "field 'mCityTv'", TextView.class);
    target.mEducationGv = Utils.findRequiredViewAsType(source, R.id.ay_next_me_education_gv, "field 'mEducationGv'", NoScrollGridView.class);
    target.mJobGv = Utils.findRequiredViewAsType(source, R.id.ay_next_me_job_gv, "field 'mJobGv'", NoScrollGridView.class);
    target.mCharacterGv = Utils.findRequiredViewAsType(source, R.id.ay_next_me_character_gv, "field 'mCharacterGv'", NoScrollGridView.class);
    target.mHobbyGv = Utils.findRequiredViewAsType(source, R.id.ay_next_me_hobby_gv, "field 'mHobbyGv'", NoScrollGridView.class);
    target.mAnimalsGv = Utils.findRequiredViewAsType(source, R.id.ay_next_me_animals_gv, "field 'mAnimalsGv'", NoScrollGridView.class);
    target.mConstellationGv = Utils.findRequiredViewAsType(source, R.id.ay_next_me_constellation_gv, "field 'mConstellationGv'", NoScrollGridView.class);
    view = Utils.findRequiredView(source, R.id.ay_next_me_next_bt, "field 'mNextBt' and method 'onViewClicked'");
    target.mNextBt = Utils.castView(view, R.id.ay_next_me_next_bt, "field 'mNextBt'", Button.class);
    viewNextBt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NextTermMeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeightEt = null;
    target.mAgeEt = null;
    target.mCityLl = null;
    target.mCityTv = null;
    target.mEducationGv = null;
    target.mJobGv = null;
    target.mCharacterGv = null;
    target.mHobbyGv = null;
    target.mAnimalsGv = null;
    target.mConstellationGv = null;
    target.mNextBt = null;

    // Listeners are removed through the views kept here, not through the activity fields that were
    // just nulled, so the views stop calling into the activity after unbind.
    viewCityLl.setOnClickListener(null);
    viewCityLl = null;
    viewNextBt.setOnClickListener(null);
    viewNextBt = null;
  }
}
