/*
 * Connects FriendCircleActivity's annotated view fields to the views in its layout, routes taps on
 * the release icon to onViewClicked, and undoes both in unbind. Every lookup is required, so a
 * missing id or a wrong view type fails during binding instead of leaving a null field.
 */
package com.zenverex.peaschat.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenverex.peaschat.R;

public class FriendCircleActivity_ViewBinding implements Unbinder {
    private FriendCircleActivity target;

    private View releaseIvView;

    public FriendCircleActivity_ViewBinding(FriendCircleActivity target) {
        // Uses the window's decor view as the root, so the content layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public FriendCircleActivity_ViewBinding(final FriendCircleActivity target, View source) {
        this.target = target;

        target.mTopRl = Utils.findRequiredViewAsType(source, R.id.ay_friend_top_rl, "field 'mTopRl'", RelativeLayout.class);
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.ay_friend_title_tv, "field 'mTitleTv'", TextView.class);
        releaseIvView = Utils.findRequiredView(source, R.id.ay_friend_new_iv, "field 'mReleaseIv' and method 'onViewClicked'");
        target.mReleaseIv = Utils.castView(releaseIvView, R.id.ay_friend_new_iv, "field 'mReleaseIv'", ImageView.class);
        // DebouncingOnClickListener drops rapid repeat taps, so a quick double tap calls
        // onViewClicked once.
        releaseIvView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.mListRv = Utils.findRequiredViewAsType(source, R.id.ay_friend_list_rv, "field 'mListRv'", RecyclerView.class);
        target.mRefreshRl = Utils.findRequiredViewAsType(source, R.id.ay_friend_refresh_rl, "field 'mRefreshRl'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        FriendCircleActivity target = this.target;
        // A second unbind throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTopRl = null;
        target.mTitleTv = null;
        target.mReleaseIv = null;
        target.mListRv = null;
        target.mRefreshRl = null;

        // Removing the listener drops the view's reference to the activity.
        releaseIvView.setOnClickListener(null);
        releaseIvView = null;
    }
}
