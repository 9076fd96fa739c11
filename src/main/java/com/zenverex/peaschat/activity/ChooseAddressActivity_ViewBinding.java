/*
 * Butter Knife binding for ChooseAddressActivity. It finds the refresh layout, search box and list
 * under the given root and assigns them to the activity. No click listeners are attached, so
 * unbind only nulls the three fields, and it throws if called a second time.
 */
package com.zenverex.peaschat.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenverex.peaschat.R;

public class ChooseAddressActivity_ViewBinding implements Unbinder {
    private ChooseAddressActivity target;

    public ChooseAddressActivity_ViewBinding(ChooseAddressActivity target) {
        // The decor view is the lookup root, so the activity's layout must already be inflated
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public ChooseAddressActivity_ViewBinding(ChooseAddressActivity target, View source) {
        this.target = target;

        // Each required lookup throws if its id is missing or the view is not of the given class.
        target.mRefreshRl = Utils.findRequiredViewAsType(source, R.id.ay_choose_refresh_rl, "field 'mRefreshRl'", SmartRefreshLayout.class);
        target.mContentEt = Utils.findRequiredViewAsType(source, R.id.ay_choose_content_et, "field 'mContentEt'", EditText.class);
        target.mListLv = Utils.findRequiredViewAsType(source, R.id.ay_choose_list_lv, "field 'mListLv'", ListView.class);
    }

    @Override
    public void unbind() {
        ChooseAddressActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshRl = null;
        target.mContentEt = null;
        target.mListLv = null;
    }
}
