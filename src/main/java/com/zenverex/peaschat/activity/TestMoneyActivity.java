/*
 * Shows an earnings screen with four money totals and a paged list of flow entries, all loaded
 * through TestMoneyPresenter. init requests page one, wires pull-to-refresh to reload page one and
 * wires load-more to request the next page. The presenter answers through getMoneySuc, whose
 * isMore flag chooses between replacing and appending, or through onFail. mPage is shared by the
 * request methods and onFail's rollback. A delivered CashSucEvent reloads page one, and the cash
 * button opens CashTotalActivity.
 */
package com.zenverex.peaschat.activity;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xg.xroot.utils.LogCat;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.adapter.TestMoneyAdapter;
import com.zenverex.peaschat.base.BaseMvpActivity;
import com.zenverex.peaschat.bean.FlowBean;
import com.zenverex.peaschat.bean.TestMoneyBean;
import com.zenverex.peaschat.event.CashSucEvent;
import com.zenverex.peaschat.mvp.contract.TestMoneyContract;
import com.zenverex.peaschat.mvp.presenter.TestMoneyPresenter;
import com.zenverex.peaschat.utils.Content;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class TestMoneyActivity extends BaseMvpActivity<TestMoneyPresenter> implements TestMoneyContract.View {

    @BindView(R.id.ay_test_refresh_rl)
    SmartRefreshLayout mRefreshRl;
    @BindView(R.id.ay_test_list_lv)
    ListView mListLv;
    @BindView(R.id.ay_test_total_money)
    TextView mTotalMoney;
    @BindView(R.id.ay_test_today_money)
    TextView mTodayMoney;
    @BindView(R.id.ay_test_all_money)
    TextView mAllMoney;
    @BindView(R.id.ay_test_he_money)
    TextView mHeMoney;

    /**
     * Last response from a non-append load; its flow list becomes flowBeans, and its totals fill
     * the four text views.
     */
    private TestMoneyBean moneyBean;
    private TestMoneyAdapter moneyAdapter;
    /**
     * Backing list for the adapter: a full reload replaces it with the response's list, and
     * load-more appends into it.
     */
    private List<FlowBean> flowBeans;

    /**
     * One-based number of the last page requested: getOnePage resets it, getMorePage raises it and
     * onFail lowers it again.
     */
    private int mPage = 1;
    @Override
    protected TestMoneyPresenter setPresenter() {
        return new TestMoneyPresenter();
    }

    @Override
    public void checkDisposable(Disposable disposable) {
        addDisposable(disposable);
    }

    @Override
    protected int loadLayout() {
        return R.layout.activity_test_money;
    }

    @Override
    protected void init() {
        super.init();
        initTitle("收益明细");
        // Only this first load passes true for isShow; refreshes and event reloads pass false.
        getOnePage(true);
        mRefreshRl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh always restarts from page one rather than reloading the current
                // page.
                getOnePage(false);
            }
        });
        mRefreshRl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more asks for mPage + 1 and routes the reply to the append branch of
                // getMoneySuc.
                getMorePage();
            }
        });

    }

    /**
     * Each delivered CashSucEvent reloads page one, so both the totals and the list are replaced.
     */
    @Subscribe
    public void onEventMainThread(CashSucEvent event) {
        LogCat.e("======提现成功=====");
        getOnePage(false);
    }

    private void getOnePage(boolean isShow) {
        mPage = 1;
        // isMore is false here, so the response takes the replace branch of getMoneySuc.
        mPresenter.getTestMoney(mPage, Content.PAGE_SIZE_TWENTY,isShow, false, mContext);
    }

    /**
     * Advances the page before the request; a failed load-more steps mPage back by one in
     * onFail.
     */
    private void getMorePage() {
        mPage += 1;
        // Example: after page 1, this requests page 2; if that fails, onFail sets mPage back to 1,
        // so the next load-more asks for page 2 again.
        mPresenter.getTestMoney(mPage, Content.PAGE_SIZE_TWENTY,false, true, mContext);
    }

    /**
     * isMore must match the request that produced moneyBean: true appends the page's flow entries,
     * false replaces the totals and the list.
     */
    @Override
    public void getMoneySuc(TestMoneyBean moneyBean,boolean isMore) {
        if(isMore){
            // The load-more animation is closed first; an empty or null page then also marks the
            // end of data, which blocks further load-more until a refresh.
            mRefreshRl.finishLoadMore(true);
            if(moneyBean.getFlow() != null && moneyBean.getFlow().size() > 0){
                // If no full load has set flowBeans yet (a failed or null first page), a new
                // list is started first.
                if (null == flowBeans) {
                    flowBeans = new ArrayList<>();
                }
                flowBeans.addAll(moneyBean.getFlow());
                initList(flowBeans);
            }else {
                mRefreshRl.finishLoadMoreWithNoMoreData();
            }

        }else {
            mRefreshRl.finishRefresh(true);
            // Clears any earlier no-more-data mark so load-more works again after a full reload.
            mRefreshRl.setNoMoreData(false);
            this.moneyBean = moneyBean;
            flowBeans = this.moneyBean.getFlow();
            mTotalMoney.setText(this.moneyBean.getCan_withdraw());
            mTodayMoney.setText(this.moneyBean.getToday_income());
            mAllMoney.setText(this.moneyBean.getTotal_income());
            mHeMoney.setText(this.moneyBean.getTotalPunish());
            initList(flowBeans);
        }

    }

    @Override
    public void onFail(int code, String msg) {
        // Page one is never decremented; for example, 3 becomes 2, while 1 stays 1.
        if (mPage > 1) {
            mPage--;
        }
        // Both calls are made because the failed request may have come from either refresh or
        // load-more.
        mRefreshRl.finishRefresh(false);
        mRefreshRl.finishLoadMore(false);
    }

    /**
     * The first call creates the adapter and attaches it; later calls pass the new list to the
     * existing adapter through notifyChanged.
     */
    private void initList(List<FlowBean> list) {
        if (moneyAdapter == null) {
            moneyAdapter = new TestMoneyAdapter(list);
            mListLv.setAdapter(moneyAdapter);
        } else {
            moneyAdapter.notifyChanged(list);
        }
    }

    @OnClick(R.id.ay_test_cash_tv)
    public void onViewClicked() {
        Bundle bundle = new Bundle();
        // CashTotalActivity receives "page" = 1 in its extras.
        bundle.putInt("page",1);
        startAnimActivity(CashTotalActivity.class,bundle);
    }
}
