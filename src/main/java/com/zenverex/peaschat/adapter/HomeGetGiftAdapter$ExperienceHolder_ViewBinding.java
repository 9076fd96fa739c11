/*
 * Connects one gift-record row of HomeGetGiftAdapter to its layout. The constructor finds seven
 * views by id in the row and assigns them to the holder's fields, and unbind() sets them back to
 * null.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;

public class HomeGetGiftAdapter$ExperienceHolder_ViewBinding implements Unbinder {

    private HomeGetGiftAdapter.ExperienceHolder target;

    /**
     * Every view is required, so a layout that lacks one of these ids, or holds it as another
     * widget type, throws here instead of leaving a null field for padData to trip on.
     */
    public HomeGetGiftAdapter$ExperienceHolder_ViewBinding(HomeGetGiftAdapter.ExperienceHolder target, View source) {
        this.target = target;

        target.mHeadIv = Utils.findRequiredViewAsType(source, R.id.item_gift_head_iv, "field 'mHeadIv'", ImageView.class);
        target.mIsLike = Utils.findRequiredViewAsType(source, R.id.item_gift_is_like, "field 'mIsLike'", ImageView.class);
        target.mContentTv = Utils.findRequiredViewAsType(source, R.id.item_gift_content_tv, "field 'mContentTv'", TextView.class);
        target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.item_gift_time_tv, "field 'mTimeTv'", TextView.class);
        target.mPearTv = Utils.findRequiredViewAsType(source, R.id.item_gift_pear_tv, "field 'mPearTv'", TextView.class);
        target.mPearLl = Utils.findRequiredViewAsType(source, R.id.item_gift_pear_ll, "field 'mPearLl'", LinearLayout.class);
        target.mOutLl = Utils.findRequiredViewAsType(source, R.id.item_gift_out_ll, "field 'mOutLl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        HomeGetGiftAdapter.ExperienceHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the fields means a repeated unbind() fails the check above instead
        // of clearing twice.
        this.target = null;

        target.mHeadIv = null;
        target.mIsLike = null;
        target.mContentTv = null;
        target.mTimeTv = null;
        target.mPearTv = null;
        target.mPearLl = null;
        target.mOutLl = null;
    }
}
