/*
 * Attaches FormerFindResultActivity's seven view fields and routes taps on the again button and on
 * the second again view to its onViewClicked. The again button is looked up once; it fills
 * mAgainBt and also receives a click listener. unbind nulls every field and detaches both
 * listeners, and a second call throws because target is already cleared.
 */
package com.zenverex.peaschat.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenverex.peaschat.R;

public class FormerFindResultActivity_ViewBinding implements Unbinder {
    private FormerFindResultActivity target;

    private View againBtView;
    private View againAgainView;

    public FormerFindResultActivity_ViewBinding(FormerFindResultActivity target) {
        // The lookup covers the activity's whole window decor view.
        this(target, target.getWindow().getDecorView());
    }

    public FormerFindResultActivity_ViewBinding(final FormerFindResultActivity target, View source) {
        this.target = target;

        View view;
        target.mRefreshRl = Utils.findRequiredViewAsType(source, R.id.ay_former_refresh_rl, "field 'mRefreshRl'", SmartRefreshLayout.class);
        target.mListRv = Utils.findRequiredViewAsType(source, R.id.ay_former_list_rv, "field 'mListRv'", RecyclerView.class);
        target.mTipsTv = Utils.findRequiredViewAsType(source, R.id.ay_former_tips_tv, "field 'mTipsTv'", TextView.class);
        target.mTipsAgain = Utils.findRequiredViewAsType(source, R.id.ay_former_tips_again, "field 'mTipsAgain'", TextView.class);
        // The view is found once and serves both as the mAgainBt field and as a click target.
        view = Utils.findRequiredView(source, R.id.ay_former_again_bt, "field 'mAgainBt' and method 'onViewClicked'");
        // castView throws if the view with this id is not a Button.
        target.mAgainBt = Utils.castView(view, R.id.ay_former_again_bt, "field 'mAgainBt'", Button.class);
        againBtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mDateHave = Utils.findRequiredViewAsType(source, R.id.ay_former_date_have, "field 'mDateHave'", RelativeLayout.class);
        target.mNoDate = Utils.findRequiredViewAsType(source, R.id.ay_former_no_date, "field 'mNoDate'", RelativeLayout.class);
        // This id has no field in the activity; only its click listener is bound and tracked.
        view = Utils.findRequiredView(source, R.id.ay_former_again_again, "method 'onViewClicked'");
        againAgainView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        FormerFindResultActivity target = this.target;
        // A repeated unbind fails here, because target was nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshRl = null;
        target.mListRv = null;
        target.mTipsTv = null;
        target.mTipsAgain = null;
        target.mAgainBt = null;
        target.mDateHave = null;
        target.mNoDate = null;

        // The listeners are detached before the references are dropped, so the views no longer
        // capture the activity.
        againBtView.setOnClickListener(null);
        againBtView = null;
        againAgainView.setOnClickListener(null);
        againAgainView = null;
    }
}
