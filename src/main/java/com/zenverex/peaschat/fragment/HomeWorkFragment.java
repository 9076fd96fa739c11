/*
 * Fragment for the work screen, built from the fragent_home_work layout, which holds a countdown,
 * two images and a recycler view bound by id. newInstance puts the given user home id into the
 * arguments under "user_home_id"; init does nothing beyond the base class's init.
 */
package com.zenverex.peaschat.fragment;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.iwgang.countdownview.CountdownView;

import com.zenverex.peaschat.R;
import com.zenverex.peaschat.adapter.WorkJobAdapter;
import com.zenverex.peaschat.base.BaseFragment;

/**
 * 打工界面
 */

public class HomeWorkFragment extends BaseFragment {

    @BindView(R.id.ft_home_count_time)
    CountdownView mCountTime;
    @BindView(R.id.ft_home_power_iv)
    ImageView mPowerIv;
    @BindView(R.id.ft_home_job_rv)
    RecyclerView mJobRv;
    @BindView(R.id.ft_home_back_home)
    ImageView mBackHome;

    private String user_home_id;
    private WorkJobAdapter jobAdapter;

    @Override
    protected int loadLayout() {
        return R.layout.fragent_home_work;
    }

    /**
     * The id is kept in the arguments, not in a field, so it is still available after the fragment
     * is recreated.
     */
    public static HomeWorkFragment newInstance(String user_home_id) {
        Bundle bundle = new Bundle();
        HomeWorkFragment fragment = new HomeWorkFragment();
        bundle.putString("user_home_id", user_home_id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void init() {
        super.init();

    }
}
