/*
 * Connects CouponDetailFragment's twelve annotated view fields to views found under the source
 * view, and sends clicks on four views to onViewClicked. Each lookup throws if its id is missing
 * or the view has another type, so the layout must contain every bound id. The four clickable
 * views are kept in fields so unbind can remove their listeners. unbind also nulls every view
 * field and throws when called a second time.
 */
package com.zenverex.peaschat.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;

public class CouponDetailFragment_ViewBinding implements Unbinder {
    private CouponDetailFragment target;

    /**
     * Clickable views in binding order: claim button, phone, shop row and back row. They are held
     * only for unbind.
     */
    private View view2131296480;
    private View view2131296474;
    private View view2131296472;
    private View view2131296467;

    public CouponDetailFragment_ViewBinding(final CouponDetailFragment target, View source) {
        this.target = target;

        View view;
        target.mShopName = Utils.findRequiredViewAsType(source, R.id.ay_coupon_shop_name, "field 'mShopName'", TextView.class);
        target.mNameTv = Utils.findRequiredViewAsType(source, R.id.ay_coupon_name_tv, "field 'mNameTv'", TextView.class);
        target.mSpecTv = Utils.findRequiredViewAsType(source, R.id.ay_coupon_spec_tv, "field 'mSpecTv'", TextView.class);
        target.mDescTv = Utils.findRequiredViewAsType(source, R.id.ay_coupon_desc_tv, "field 'mDescTv'", TextView.class);
        target.mGetTv = Utils.findRequiredViewAsType(source, R.id.ay_coupon_get_tv, "field 'mGetTv'", TextView.class);
        // findRequiredView followed by castView binds both the field and the click handler to one
        // lookup of the same view.
        view = Utils.findRequiredView(source, R.id.ay_coupon_get_ll, "field 'mGetLl' and method 'onViewClicked'");
        target.mGetLl = Utils.castView(view, R.id.ay_coupon_get_ll, "field 'mGetLl'", LinearLayout.class);
        view2131296480 = view;
        // All four listeners call the same onViewClicked, which tells the views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mBusinessImage = Utils.findRequiredViewAsType(source, R.id.ay_coupon_business_image, "field 'mBusinessImage'", ImageView.class);
        target.mBusinessName = Utils.findRequiredViewAsType(source, R.id.ay_coupon_business_name, "field 'mBusinessName'", TextView.class);
        target.mBusinessAddress = Utils.findRequiredViewAsType(source, R.id.ay_coupon_business_address, "field 'mBusinessAddress'", TextView.class);
        target.mBusinessTime = Utils.findRequiredViewAsType(source, R.id.ay_coupon_business_time, "field 'mBusinessTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ay_coupon_business_phone, "field 'mBusinessPhone' and method 'onViewClicked'");
        target.mBusinessPhone = Utils.castView(view, R.id.ay_coupon_business_phone, "field 'mBusinessPhone'", TextView.class);
        view2131296474 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ay_coupon_business_ll, "field 'mBusinessLl' and method 'onViewClicked'");
        target.mBusinessLl = Utils.castView(view, R.id.ay_coupon_business_ll, "field 'mBusinessLl'", LinearLayout.class);
        view2131296472 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ay_coupon_back_ll has a click handler but no field, so view2131296467 is the only
        // reference to it.
        view = Utils.findRequiredView(source, R.id.ay_coupon_back_ll, "method 'onViewClicked'");
        view2131296467 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CouponDetailFragment target = this.target;
        // Clearing target first makes a repeated unbind throw rather than null the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the fragment's view fields are null, so any later use of them must check for
        // null.
        target.mShopName = null;
        target.mNameTv = null;
        target.mSpecTv = null;
        target.mDescTv = null;
        target.mGetTv = null;
        target.mGetLl = null;
        target.mBusinessImage = null;
        target.mBusinessName = null;
        target.mBusinessAddress = null;
        target.mBusinessTime = null;
        target.mBusinessPhone = null;
        target.mBusinessLl = null;

        // Each stored view loses its listener, so a later click no longer calls into the fragment.
        view2131296480.setOnClickListener(null);
        view2131296480 = null;
        view2131296474.setOnClickListener(null);
        view2131296474 = null;
        view2131296472.setOnClickListener(null);
        view2131296472 = null;
        view2131296467.setOnClickListener(null);
        view2131296467 = null;
    }
}
