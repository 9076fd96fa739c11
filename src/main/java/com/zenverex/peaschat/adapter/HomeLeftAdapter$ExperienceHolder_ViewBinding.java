/*
 * Attaches one room row of HomeLeftAdapter to its layout. The constructor looks up six views in
 * the row and stores them on the holder, and unbind() drops those references again.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class HomeLeftAdapter$ExperienceHolder_ViewBinding implements Unbinder {

    private HomeLeftAdapter.ExperienceHolder target;

    /**
     * A missing id or a view of the wrong class fails here with an exception that names the field,
     * so padData can assume all six fields are set.
     */
    public HomeLeftAdapter$ExperienceHolder_ViewBinding(HomeLeftAdapter.ExperienceHolder target, View source) {
        this.target = target;

        target.mOutLl = Utils.findRequiredViewAsType(source, R.id.item_home_out_ll, "field 'mOutLl'", LinearLayout.class);
        target.mLockLl = Utils.findRequiredViewAsType(source, R.id.item_home_lock_ll, "field 'mLockLl'", LinearLayout.class);
        target.mNameTv = Utils.findRequiredViewAsType(source, R.id.item_home_name_tv, "field 'mNameTv'", TextView.class);
        target.mNameUnlock = Utils.findRequiredViewAsType(source, R.id.item_home_name_unlock, "field 'mNameUnlock'", TextView.class);
        target.mMoneyTv = Utils.findRequiredViewAsType(source, R.id.item_home_money_tv, "field 'mMoneyTv'", TextView.class);
        target.mHeadIv = Utils.findRequiredViewAsType(source, R.id.item_home_head_iv, "field 'mHeadIv'", CircleImageView.class);
    }

    @Override
    public void unbind() {
        HomeLeftAdapter.ExperienceHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Once target is null, calling unbind() again throws from the check above.
        this.target = null;

        target.mOutLl = null;
        target.mLockLl = null;
        target.mNameTv = null;
        target.mNameUnlock = null;
        target.mMoneyTv = null;
        target.mHeadIv = null;
    }
}
