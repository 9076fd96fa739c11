/*
 * Connects IndexFragment to its inflated layout: the constructor looks up each view by id, stores
 * it in the fragment's matching field and routes clicks on five views to onViewClicked. unbind
 * reverses this by clearing those fields and listeners, and it may run only once per binding.
 */
package com.zenverex.peaschat.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;

import de.hdodenhof.circleimageview.CircleImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class IndexFragment_ViewBinding implements Unbinder {

    /**
     * Held so unbind can reach the fragment; unbind sets it to null to mark the binding cleared.
     */
    private IndexFragment target;

    /**
     * Click targets are kept so unbind can detach their listeners later.
     */
    private View headIvView;
    private View rankLlView;
    private View newTvView;
    private View testIvView;
    private View delIvView;

    public IndexFragment_ViewBinding(final IndexFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with this description if the id is absent from the layout, and
        // castView then checks the view is of the field's type.
        view = Utils.findRequiredView(source, R.id.ft_index_head_iv, "field 'mHeadIv' and method 'onViewClicked'");
        target.mHeadIv = Utils.castView(view, R.id.ft_index_head_iv, "field 'mHeadIv'", CircleImageView.class);
        headIvView = view;
        // The debouncing listener drops a repeat click that arrives before the previous one was
        // handled, so one tap cannot open the same screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These views are only stored, with no click listener, so they are looked up and
        // type-checked in one call.
        target.mTestRl = Utils.findRequiredViewAsType(source, R.id.ft_index_test_rl, "field 'mTestRl'", RelativeLayout.class);
        target.mDogRl = Utils.findRequiredViewAsType(source, R.id.ft_index_dog_rl, "field 'mDogRl'", RelativeLayout.class);
        target.mTopRl = Utils.findRequiredViewAsType(source, R.id.ft_index_top_rl, "field 'mTopRl'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.ft_index_rank_ll, "field 'mRankLl' and method 'onViewClicked'");
        target.mRankLl = Utils.castView(view, R.id.ft_index_rank_ll, "field 'mRankLl'", LinearLayout.class);
        rankLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ft_index_new_tv, "field 'mNewTv' and method 'onViewClicked'");
        target.mNewTv = Utils.castView(view, R.id.ft_index_new_tv, "field 'mNewTv'", ImageView.class);
        newTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTopMi = Utils.findRequiredViewAsType(source, R.id.ft_index_top_mi, "field 'mTopMi'", MagicIndicator.class);
        target.mPagerVp = Utils.findRequiredViewAsType(source, R.id.ft_index_pager_vp, "field 'mPagerVp'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.ft_index_test_iv, "field 'mTestIv' and method 'onViewClicked'");
        target.mTestIv = Utils.castView(view, R.id.ft_index_test_iv, "field 'mTestIv'", ImageView.class);
        testIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This view is bound only for its click listener and is never stored in the fragment.
        view = Utils.findRequiredView(source, R.id.ft_index_del_iv, "method 'onViewClicked'");
        delIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        IndexFragment target = this.target;
        // A second unbind call fails here instead of touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mHeadIv = null;
        target.mTestRl = null;
        target.mDogRl = null;
        target.mTopRl = null;
        target.mRankLl = null;
        target.mNewTv = null;
        target.mTopMi = null;
        target.mPagerVp = null;
        target.mTestIv = null;

        // Removing each listener drops the reference from the view back to the fragment, so the
        // views no longer hold it.
        headIvView.setOnClickListener(null);
        headIvView = null;
        rankLlView.setOnClickListener(null);
        rankLlView = null;
        newTvView.setOnClickListener(null);
        newTvView = null;
        testIvView.setOnClickListener(null);
        testIvView = null;
        delIvView.setOnClickListener(null);
        delIvView = null;
    }
}
