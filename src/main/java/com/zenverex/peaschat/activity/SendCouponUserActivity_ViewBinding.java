/*
 * Binds five views of the send-coupon user layout to the activity's fields by id, and unbind
 * clears them again. Each lookup throws if its id is missing or the view has another type. There
 * are no click listeners here, so unbind only nulls the fields. A second unbind throws because
 * target is cleared first.
 */
package com.zenverex.peaschat.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenverex.peaschat.R;

public class SendCouponUserActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; null means the bindings are gone.
     */
    private SendCouponUserActivity target;

    public SendCouponUserActivity_ViewBinding(SendCouponUserActivity target) {
        // Searches the whole window's decor view for the views.
        this(target, target.getWindow().getDecorView());
    }

    public SendCouponUserActivity_ViewBinding(SendCouponUserActivity target, View source) {
        this.target = target;

        target.mContentEt = Utils.findRequiredViewAsType(source, R.id.ay_send_content_et, "field 'mContentEt'", EditText.class);
        target.mListLv = Utils.findRequiredViewAsType(source, R.id.ay_send_list_lv, "field 'mListLv'", ListView.class);
        target.mRefreshRl = Utils.findRequiredViewAsType(source, R.id.ay_send_refresh_rl, "field 'mRefreshRl'", SmartRefreshLayout.class);
        target.mResultLv = Utils.findRequiredViewAsType(source, R.id.ay_send_result_lv, "field 'mResultLv'", ListView.class);
        target.mCoverLl = Utils.findRequiredViewAsType(source, R.id.ay_send_cover_ll, "field 'mCoverLl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SendCouponUserActivity target = this.target;
        // Prevents a second unbind on a binding that is already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mContentEt = null;
        target.mListLv = null;
        target.mRefreshRl = null;
        target.mResultLv = null;
        target.mCoverLl = null;

    }
}
