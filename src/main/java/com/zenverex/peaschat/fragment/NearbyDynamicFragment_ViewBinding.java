/*
 * Looks up the three views the nearby dynamic fragment needs by resource id and assigns them to
 * its fields, failing if any is missing or has the wrong type. The unbind method clears those
 * fields and the stored target.
 */
package com.zenverex.peaschat.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenverex.peaschat.R;

public class NearbyDynamicFragment_ViewBinding implements Unbinder {
    private NearbyDynamicFragment target;

    public NearbyDynamicFragment_ViewBinding(NearbyDynamicFragment target, View source) {
        this.target = target;

        target.mOutLl = Utils.findRequiredViewAsType(source, R.id.ft_dynamic_out_ll, "field 'mOutLl'", LinearLayout.class);
        target.mRefreshRl = Utils.findRequiredViewAsType(source, R.id.ft_dynamic_refresh_rl, "field 'mRefreshRl'", SmartRefreshLayout.class);
        target.mListRv = Utils.findRequiredViewAsType(source, R.id.ft_dynamic_list_rv, "field 'mListRv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        NearbyDynamicFragment target = this.target;
        // The target is cleared before its fields, so a second unbind call finds null and throws
        // instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mOutLl = null;
        target.mRefreshRl = null;
        target.mListRv = null;
    }
}
