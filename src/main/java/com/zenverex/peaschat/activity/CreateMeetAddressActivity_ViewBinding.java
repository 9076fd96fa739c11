/*
 * Connects the activity's @BindView fields and @OnClick handler to the inflated views. The
 * constructor looks up each view by id in the given root, assigns it to the target's field, and
 * installs a click listener that forwards to onViewClicked. Clickable views are also kept in their
 * own fields so unbind can detach those listeners afterwards. unbind clears every field on the
 * target and may run only once.
 */
package com.zenverex.peaschat.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;

public class CreateMeetAddressActivity_ViewBinding implements Unbinder {
  private CreateMeetAddressActivity target;

  /**
   * Each clickable view is kept here so unbind can remove its listener.
   */
  private View view7f0900ef;

  private View view7f0900f1;

  private View view7f0900ee;

  private View view7f0900f4;

  private View view7f0900f5;

  private View view7f0900ec;

  public CreateMeetAddressActivity_ViewBinding(CreateMeetAddressActivity target) {
    // With no root given, the window's decor view is used as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public CreateMeetAddressActivity_ViewBinding(final CreateMeetAddressActivity target,
      View source) {
    this.target = target;

    View view;
    // A view missing from the layout or of the wrong type throws at this point instead of leaving
    // a null field.
    target.mNameEt = Utils.findRequiredViewAsType(source, R.id.ay_create_name_et, "field 'mNameEt'", EditText.class);
    target.mSpecEt = Utils.findRequiredViewAsType(source, R.id.ay_create_spec_et, "field 'mSpecEt'", EditText.class);
    target.mAddressTv = Utils.findRequiredViewAsType(source, R.id.ay_create_address_tv, "field 'mAddressTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ay_create_image_iv, "field 'mImageIv' and method 'onViewClicked'");
    target.mImageIv = Utils.castView(view, R.id.ay_create_image_iv, "field 'mImageIv'", ImageView.class);
    view7f0900ef = view;
    // The debouncing listener suppresses rapid repeat clicks, so a double tap does not run
    // onViewClicked twice in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ay_create_person_tv, "field 'mPersonTv' and method 'onViewClicked'");
    target.mPersonTv = Utils.castView(view, R.id.ay_create_person_tv, "field 'mPersonTv'", TextView.class);
    view7f0900f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ay_create_business_tv, "field 'mBusinessTv' and method 'onViewClicked'");
    target.mBusinessTv = Utils.castView(view, R.id.ay_create_business_tv, "field 'mBusinessTv'", TextView.class);
    view7f0900ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ay_create_ticket_one, "field 'mTicketOne' and method 'onViewClicked'");
    target.mTicketOne = Utils.castView(view, R.id.ay_create_ticket_one, "field 'mTicketOne'", ImageView.class);
    view7f0900f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ay_create_two_iv, "field 'mTwoIv' and method 'onViewClicked'");
    target.mTwoIv = Utils.castView(view, R.id.ay_create_two_iv, "field 'mTwoIv'", ImageView.class);
    view7f0900f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTicketLl = Utils.findRequiredViewAsType(source, R.id.ay_create_ticket_ll, "field 'mTicketLl'", LinearLayout.class);
    // The address row has a click handler but no field on the activity.
    view = Utils.findRequiredView(source, R.id.ay_create_address_ll, "method 'onViewClicked'");
    view7f0900ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CreateMeetAddressActivity target = this.target;
    // A second call throws because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameEt = null;
    target.mSpecEt = null;
    target.mAddressTv = null;
    target.mImageIv = null;
    target.mPersonTv = null;
    target.mBusinessTv = null;
    target.mTicketOne = null;
    target.mTwoIv = null;
    target.mTicketLl = null;

    // Removing the listeners drops their references to the activity after unbinding.
    view7f0900ef.setOnClickListener(null);
    view7f0900ef = null;
    view7f0900f1.setOnClickListener(null);
    view7f0900f1 = null;
    view7f0900ee.setOnClickListener(null);
    view7f0900ee = null;
    view7f0900f4.setOnClickListener(null);
    view7f0900f4 = null;
    view7f0900f5.setOnClickListener(null);
    view7f0900f5 = null;
    view7f0900ec.setOnClickListener(null);
    view7f0900ec = null;
  }
}
