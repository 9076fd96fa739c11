/*
 * Hosts one TodayPeasRankFragment, created with argument 1, under a fixed title; the fragment
 * fills ay_last_fragment_fl and the activity adds nothing else.
 */
package com.zenverex.peaschat.activity;

import com.zenverex.peaschat.R;
import com.zenverex.peaschat.base.BaseActivity;
import com.zenverex.peaschat.fragment.TodayPeasRankFragment;

public class LastPeasRankActivity extends BaseActivity {

    @Override
    protected void init() {
        super.init();
        initTitle("上期金豆收益排行榜");
        showFragment();
    }

    public void showFragment() {
        // commitAllowingStateLoss lets the replace go through even after state has been saved,
        // though it is then left out of that saved state.
        getSupportFragmentManager().beginTransaction().replace(R.id.ay_last_fragment_fl, TodayPeasRankFragment.newInstance(1)).commitAllowingStateLoss();
    }

    @Override
    protected int loadLayout() {
        return R.layout.activity_last_peas_rank;
    }
}
