/*
 * Shows a full-screen list of seed options passed in by the opener and reports the user's choice
 * on the EventBus. Picking a seed posts a ChooseSeedEvent with the option's position, title,
 * content, age and end. Dismissing the mask posts a GuideDisEvent. Both close the page at once
 * with finish, while cancel, back and the title back action close it with the bottom animation and
 * post nothing.
 */
package com.zenverex.peaschat.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.xg.xroot.utils.LogCat;
import com.xg.xroot.widget.NoScrollListView;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.adapter.SeedOutAdapter;
import com.zenverex.peaschat.base.BaseActivity;
import com.zenverex.peaschat.bean.SeedOutBean;
import com.zenverex.peaschat.event.ChooseSeedEvent;
import com.zenverex.peaschat.event.GuideDisEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 种豆活动页面
 */
public class ChooseSeedActivity extends BaseActivity {

    @BindView(R.id.ay_choose_cancel_iv)
    ImageView mCancelIv;

    @BindView(R.id.ay_choose_seed_lv)
    NoScrollListView mSeedLv;

    private List<SeedOutBean> seedOutBeans;

    private SeedOutAdapter seedAdapter;

    @Override
    protected int loadLayout() {
        return R.layout.activity_choose_seed;
    }

    @Override
    protected void init() {
        super.init();
        setFullScreen();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Items arrive as a parcelable list under "bean"; without it the list is never filled.
            seedOutBeans = bundle.getParcelableArrayList("bean");
        }

        if (seedOutBeans != null) {
            initList(seedOutBeans);
        }
    }

    private void initList(List<SeedOutBean> list) {
        if (seedAdapter == null) {
            seedAdapter = new SeedOutAdapter(this, list);
            mSeedLv.setAdapter(seedAdapter);
        } else {
            seedAdapter.notifyChanged(list);
        }

        // Set after the adapter exists, so it applies whether the adapter was just created or
        // reused.
        seedAdapter.setItemManageListener(new SeedOutAdapter.OnSeedChoose() {
            @Override
            public void onChooseSeedBack(View view, int position, String title, String content, int age, int end) {
                LogCat.e("=========我是回调==========");
                EventBus.getDefault().post(new ChooseSeedEvent(position, title, content, age, end));
                finish();
            }

            @Override
            public void onDismissBack(View view) {
                LogCat.e("=========遮罩消失回调==========");
                EventBus.getDefault().post(new GuideDisEvent());
                finish();
            }
        });
    }

    @OnClick(R.id.ay_choose_cancel_iv)
    public void onViewClicked() {
        animBottomFinish();
    }

    /**
     * The back key closes the page the same way as the cancel icon, with the bottom animation.
     */
    @Override
    public void onBackPressed() {
        animBottomFinish();
    }

    @Override
    public void onBack(View view) {
        animBottomFinish();
    }
}
