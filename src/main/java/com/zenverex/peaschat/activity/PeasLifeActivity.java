/*
 * Shows a list of LiftBean entries fetched by PeasLifePresenter and opens another screen when an
 * item is picked. init colours the bar, sets the title and asks the presenter for data. The
 * presenter answers through getLiftSuc, which stores the list and either creates the adapter or
 * refreshes it. The item listener reads the stored liftBeans list by position, so that list and
 * the adapter's data have to stay the same list.
 */
package com.zenverex.peaschat.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zenverex.peaschat.R;
import com.zenverex.peaschat.adapter.PeasLifeAdapter;
import com.zenverex.peaschat.base.BaseMvpActivity;
import com.zenverex.peaschat.bean.LiftBean;
import com.zenverex.peaschat.mvp.contract.PeasLifeContract;
import com.zenverex.peaschat.mvp.presenter.PeasLifePresenter;

import io.reactivex.disposables.Disposable;

import java.util.List;

//i豆生活
public class PeasLifeActivity extends BaseMvpActivity<PeasLifePresenter> implements PeasLifeContract.View {

    @BindView(R.id.ay_peas_life_lv)
    ListView mLifeLv;

    /**
     * Latest list from getLiftSuc; the click handler indexes into it with the adapter's position.
     */
    private List<LiftBean> liftBeans;
    private PeasLifeAdapter lifeAdapter;
    @Override
    protected void initTitleBar(RelativeLayout rl_titlebar_layout, TextView tv_titlebar_title, ImageView iv_titlebar_left, TextView tv_titlebar_left, ImageView iv_titlebar_right, TextView tv_titlebar_right) {
        rl_titlebar_layout.setBackgroundColor(getResources().getColor(R.color.main_bg));
    }
    @Override
    protected void init() {
        super.init();
        initImmersionBar(R.color.main_bg);
        initTitle("i豆生活");
        mPresenter.getLiftDate(mContext);
    }

    @Override
    public void getLiftSuc(List<LiftBean> data) {
        this.liftBeans = data;
        initList(liftBeans);
    }

    /**
     * The first call creates the adapter and attaches it to the ListView; later calls give the new
     * list to the existing adapter, so the view keeps a single adapter.
     */
    private void initList(List<LiftBean> data) {
        if(lifeAdapter==null){
            this.lifeAdapter = new PeasLifeAdapter(data);
            mLifeLv.setAdapter(lifeAdapter);
        }else{
            lifeAdapter.notifyChanged(data);
        }
        // The listener is set again on every call, after either branch.
        lifeAdapter.setItemManageListener(new PeasLifeAdapter.OnItemCheckListener() {
            @Override
            public void onOutCheck(View v, int position, int originPosition, String operaType) {
                // originPosition 1 opens InteractiveActivity and passes the item's url under the
                // key "url". Any other value chooses by operaType: "1" opens TestCenterActivity,
                // "2" opens DogMainActivity, and any other string does nothing.
                if (originPosition==1){
                    Bundle bundle = new Bundle();
                    bundle.putString("url",liftBeans.get(position).getUrl());
                    startAnimActivity(InteractiveActivity.class,bundle);
                }else{
                    switch (operaType) {
                        case "1":
                            startAnimActivity(TestCenterActivity.class);
                            break;
                        case "2":
                            startAnimActivity(DogMainActivity.class);
                            break;
                    }
                }
            }
        });
    }

    @Override
    protected PeasLifePresenter setPresenter() {
        return new PeasLifePresenter();
    }

    /**
     * Each subscription the presenter reports is passed to the base class's addDisposable.
     */
    @Override
    public void checkDisposable(Disposable disposable) {
        addDisposable(disposable);
    }

    @Override
    protected int loadLayout() {
        return R.layout.activity_peas_life;
    }
}
