/*
 * Shows a list of tasks fetched by the presenter and returns the one the user taps. init requests
 * the list, and getListSuc stores it and passes it to the adapter. A tap posts the item's title,
 * description and mission log id as a ChooseProveEvent, then closes the page.
 */
package com.zenverex.peaschat.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.zenverex.peaschat.R;
import com.zenverex.peaschat.adapter.ProveAdapter;
import com.zenverex.peaschat.base.BaseMvpActivity;
import com.zenverex.peaschat.bean.ProveBean;
import com.zenverex.peaschat.event.ChooseProveEvent;
import com.zenverex.peaschat.mvp.contract.ChooseProveContract;
import com.zenverex.peaschat.mvp.presenter.ChooseProvePresenter;

import io.reactivex.disposables.Disposable;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChooseProveActivity extends BaseMvpActivity<ChooseProvePresenter> implements ChooseProveContract.View {

    @BindView(R.id.ay_choose_list_lv)
    ListView mListLv;

    /**
     * Last list delivered by the presenter. Item clicks look up positions in it, so it must match
     * what the adapter shows.
     */
    private List<ProveBean> proveBeans;

    private ProveAdapter proveAdapter;

    @Override
    protected int loadLayout() {
        return R.layout.activity_choose_prove;
    }

    @Override
    protected void init() {
        super.init();

        initTitle("选择任务");

        mPresenter.getProveList(mContext);
    }

    @Override
    public void getListSuc(List<ProveBean> list) {
        proveBeans = list;
        initList(proveBeans);
    }

    private void initList(List<ProveBean> list) {
        // The adapter is created only once and later results are passed into it, so repeated
        // deliveries do not replace the list view's adapter.
        if (proveAdapter == null) {
            proveAdapter = new ProveAdapter(list);
            mListLv.setAdapter(proveAdapter);
        } else {
            proveAdapter.notifyChanged(list);
        }

        // Set again on each delivery; the clicked position is looked up in proveBeans at click
        // time.
        mListLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int Position, long arg3) {
                ProveBean bean = proveBeans.get(Position);
                EventBus.getDefault().post(new ChooseProveEvent(bean.getTitle(), bean.getDesc(), bean.getUser_mission_log_id()));
                animFinish();
            }
        });
    }

    @Override
    protected ChooseProvePresenter setPresenter() {
        return new ChooseProvePresenter();
    }

    @Override
    public void checkDisposable(Disposable mDisposable) {
        addDisposable(mDisposable);
    }
}
