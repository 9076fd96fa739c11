/*
 * Binds VipCenterActivity's five view fields by id under a root view and sends clicks on the
 * ay_vip_open_ll container to the activity's no-argument onViewClicked(). The one-argument
 * constructor uses the window's decor view as root. unbind clears the activity reference, the
 * bound fields and the container's listener, and throws IllegalStateException if called a second
 * time.
 */
package com.zenverex.peaschat.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xg.xroot.widget.NoScrollGridView;
import com.xg.xroot.widget.NoScrollListView;
import com.zenverex.peaschat.R;

public class VipCenterActivity_ViewBinding implements Unbinder {
    private VipCenterActivity target;

    private View view7f090317;

    public VipCenterActivity_ViewBinding(VipCenterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public VipCenterActivity_ViewBinding(final VipCenterActivity target, View source) {
        this.target = target;

        View view;
        target.mTypeIv = Utils.findRequiredViewAsType(source, R.id.ay_vip_type_iv, "field 'mTypeIv'", ImageView.class);
        target.mListLv = Utils.findRequiredViewAsType(source, R.id.ay_vip_list_lv, "field 'mListLv'", NoScrollListView.class);
        target.mGridGv = Utils.findRequiredViewAsType(source, R.id.ay_vip_grid_gv, "field 'mGridGv'", NoScrollGridView.class);
        target.mOpenTv = Utils.findRequiredViewAsType(source, R.id.ay_vip_open_tv, "field 'mOpenTv'", TextView.class);
        target.mOpenTime = Utils.findRequiredViewAsType(source, R.id.ay_vip_open_time, "field 'mOpenTime'", TextView.class);
        // The container has no field in the activity; this class keeps it only to remove its
        // listener later, so the description names just the method.
        view = Utils.findRequiredView(source, R.id.ay_vip_open_ll, "method 'onViewClicked'");
        view7f090317 = view;
        // The click view is not passed on, because the activity's handler takes no arguments.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        VipCenterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTypeIv = null;
        target.mListLv = null;
        target.mGridGv = null;
        target.mOpenTv = null;
        target.mOpenTime = null;

        // Removing the listener releases the activity captured by the anonymous class.
        view7f090317.setOnClickListener(null);
        view7f090317 = null;
    }
}
