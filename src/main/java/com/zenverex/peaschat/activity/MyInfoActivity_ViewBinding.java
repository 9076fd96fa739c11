/*
 * Binds MyInfoActivity's profile screen: it finds sixteen views and stores them in the activity's
 * fields, and attaches click listeners to nine views that all forward to the activity's
 * onViewClicked. The save text is both a field and a click target, found with one lookup. Each
 * clickable view is also kept in a field of this class so that unbind can later remove its
 * listener. unbind nulls every field, detaches all nine listeners, and throws if called a second
 * time.
 */
package com.zenverex.peaschat.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xg.xroot.widget.LabelsView;
import com.zenverex.peaschat.R;

public class MyInfoActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind detects that and throws.
   */
  private MyInfoActivity target;

  /**
   * The save text, also stored in mSaveTv.
   */
  private View view7f090207;

  /**
   * The copy text.
   */
  private View view7f0901f9;

  /**
   * The name row.
   */
  private View view7f090202;

  /**
   * The sign row.
   */
  private View view7f090208;

  /**
   * The star row.
   */
  private View view7f09020a;

  /**
   * The birthday row.
   */
  private View view7f0901f5;

  /**
   * The address row.
   */
  private View view7f0901f3;

  /**
   * The job row.
   */
  private View view7f0901fd;

  /**
   * The label row.
   */
  private View view7f0901ff;

  public MyInfoActivity_ViewBinding(MyInfoActivity target) {
    // Searches from the decor view, so the activity's layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  public MyInfoActivity_ViewBinding(final MyInfoActivity target, View source) {
    this.target = target;

    View view;
    target.mImageRv = Utils.findRequiredViewAsType(source, R.id.ay_my_image_rv, "field 'mImageRv'", RecyclerView.class);
    target.mHeadTips = Utils.findRequiredViewAsType(source, R.id.ay_my_head_tips, "field 'mHeadTips'", TextView.class);
    // One lookup serves both bindings; castView then checks the type and throws naming mSaveTv if
    // the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.ay_my_save_tv, "field 'mSaveTv' and method 'onViewClicked'");
    target.mSaveTv = Utils.castView(view, R.id.ay_my_save_tv, "field 'mSaveTv'", TextView.class);
    view7f090207 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here to mLabelLv the views are display-only fields with no click handler.
    target.mNumberTv = Utils.findRequiredViewAsType(source, R.id.ay_my_number_tv, "field 'mNumberTv'", TextView.class);
    target.mLevelTv = Utils.findRequiredViewAsType(source, R.id.ay_my_level_tv, "field 'mLevelTv'", TextView.class);
    target.mRegisterTime = Utils.findRequiredViewAsType(source, R.id.ay_my_register_time, "field 'mRegisterTime'", TextView.class);
    target.mVipType = Utils.findRequiredViewAsType(source, R.id.ay_my_vip_type, "field 'mVipType'", TextView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.ay_my_name_tv, "field 'mNameTv'", TextView.class);
    target.mGenderTv = Utils.findRequiredViewAsType(source, R.id.ay_my_gender_tv, "field 'mGenderTv'", TextView.class);
    target.mSignTv = Utils.findRequiredViewAsType(source, R.id.ay_my_sign_tv, "field 'mSignTv'", TextView.class);
    target.mBirthdayTv = Utils.findRequiredViewAsType(source, R.id.ay_my_birthday_tv, "field 'mBirthdayTv'", TextView.class);
    target.mStarTv = Utils.findRequiredViewAsType(source, R.id.ay_my_star_tv, "field 'mStarTv'", TextView.class);
    target.mJobTv = Utils.findRequiredViewAsType(source, R.id.ay_my_job_tv, "field 'mJobTv'", TextView.class);
    target.mCodeTv = Utils.findRequiredViewAsType(source, R.id.ay_my_code_tv, "field 'mCodeTv'", TextView.class);
    target.mAddressTv = Utils.findRequiredViewAsType(source, R.id.ay_my_address_tv, "field 'mAddressTv'", TextView.class);
    target.mLabelLv = Utils.findRequiredViewAsType(source, R.id.ay_my_label_lv, "field 'mLabelLv'", LabelsView.class);
    // The remaining eight clickable views are bound only for clicks, and all share onViewClicked,
    // which receives the clicked view so it can tell them apart.
    view = Utils.findRequiredView(source, R.id.ay_my_copy_tv, "method 'onViewClicked'");
    view7f0901f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ay_my_name_ll, "method 'onViewClicked'");
    view7f090202 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ay_my_sign_ll, "method 'onViewClicked'");
    view7f090208 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ay_my_birthday_ll, "method 'onViewClicked'");
    view7f0901f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ay_my_star_ll, "method 'onViewClicked'");
    view7f09020a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ay_my_job_ll, "method 'onViewClicked'");
    view7f0901fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ay_my_address_ll, "method 'onViewClicked'");
    view7f0901f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ay_my_label_ll, "method 'onViewClicked'");
    view7f0901ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind fails here.
    this.target = null;

    target.mImageRv = null;
    target.mHeadTips = null;
    target.mSaveTv = null;
    target.mNumberTv = null;
    target.mLevelTv = null;
    target.mRegisterTime = null;
    target.mVipType = null;
    target.mNameTv = null;
    target.mGenderTv = null;
    target.mSignTv = null;
    target.mBirthdayTv = null;
    target.mStarTv = null;
    target.mJobTv = null;
    target.mCodeTv = null;
    target.mAddressTv = null;
    target.mLabelLv = null;

    // Each clickable view loses its listener and its reference, so nothing here keeps the activity
    // reachable through target.
    view7f090207.setOnClickListener(null);
    view7f090207 = null;
    view7f0901f9.setOnClickListener(null);
    view7f0901f9 = null;
    view7f090202.setOnClickListener(null);
    view7f090202 = null;
    view7f090208.setOnClickListener(null);
    view7f090208 = null;
    view7f0901f5.setOnClickListener(null);
    view7f0901f5 = null;
    view7f09020a.setOnClickListener(null);
    view7f09020a = null;
    view7f0901fd.setOnClickListener(null);
    view7f0901fd = null;
    view7f0901f3.setOnClickListener(null);
    view7f0901f3 = null;
    view7f0901ff.setOnClickListener(null);
    view7f0901ff = null;
  }
}
