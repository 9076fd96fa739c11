/*
 * Wires one ranking row of HomeActivityUserAdapter to its layout. The constructor looks up five
 * views in the row's root view and stores them on the holder, and unbind() clears them again. Each
 * binding can be unbound only once.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class HomeActivityUserAdapter$ExperienceHolder_ViewBinding implements Unbinder {

    private HomeActivityUserAdapter.ExperienceHolder target;

    /**
     * Each lookup uses the required variant, so a missing id or a view of another type fails here
     * with an exception naming the field, rather than later as a null in padData.
     */
    public HomeActivityUserAdapter$ExperienceHolder_ViewBinding(HomeActivityUserAdapter.ExperienceHolder target, View source) {
        this.target = target;

        target.mHeadIv = Utils.findRequiredViewAsType(source, R.id.item_rank_head_iv, "field 'mHeadIv'", CircleImageView.class);
        target.mNameTv = Utils.findRequiredViewAsType(source, R.id.item_rank_name_tv, "field 'mNameTv'", TextView.class);
        target.mMoneyTv = Utils.findRequiredViewAsType(source, R.id.item_rank_money_tv, "field 'mMoneyTv'", TextView.class);
        target.mStatusTv = Utils.findRequiredViewAsType(source, R.id.item_rank_status_tv, "field 'mStatusTv'", TextView.class);
        target.mOutLl = Utils.findRequiredViewAsType(source, R.id.item_rank_out_ll, "field 'mOutLl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        HomeActivityUserAdapter.ExperienceHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any second unbind() call fail the check above.
        this.target = null;

        target.mHeadIv = null;
        target.mNameTv = null;
        target.mMoneyTv = null;
        target.mStatusTv = null;
        target.mOutLl = null;
    }
}
