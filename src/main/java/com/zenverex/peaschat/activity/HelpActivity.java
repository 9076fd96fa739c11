/*
 * Shows the help topics as a list. init sets the title and asks HelpPresenter to load them, and
 * the presenter hands the result back through getListSuc. Tapping a row opens HelpDetailActivity,
 * passing that topic's name and id under the keys HelpDetailActivity reads.
 */
package com.zenverex.peaschat.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.zenverex.peaschat.R;
import com.zenverex.peaschat.adapter.HelpAdapter;
import com.zenverex.peaschat.base.BaseMvpActivity;
import com.zenverex.peaschat.bean.HelpListBean;
import com.zenverex.peaschat.bean.VersionBean;
import com.zenverex.peaschat.mvp.contract.HelpContract;
import com.zenverex.peaschat.mvp.presenter.HelpPresenter;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class HelpActivity extends BaseMvpActivity<HelpPresenter> implements HelpContract.View {

    @BindView(R.id.ay_help_list_lv)
    ListView mListLv;
    private HelpAdapter helpAdapter;
    /**
     * Latest list from the presenter. The click handler reads it when a row is tapped, so its
     * indexes must match the rows the adapter shows.
     */
    private List<HelpListBean> listBeans;

    @Override
    protected void init() {
        super.init();
        initTitle("帮助");
        mPresenter.getHelpList(mContext);
    }

    @Override
    public void getListSuc(List<HelpListBean> list) {
        listBeans = list;
        initList(listBeans);
    }

    private void initList(List<HelpListBean> list) {
        // The adapter is built only once; later results go into it through notifyChanged, and it
        // is not replaced.
        if (helpAdapter == null){
            helpAdapter = new HelpAdapter(list);
            mListLv.setAdapter(helpAdapter);
        }else {
            helpAdapter.notifyChanged(list);
        }
        // Set again on every result, replacing the earlier listener. i is the tapped row: tapping
        // the third row sends listBeans.get(2).
        mListLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Bundle bundle = new Bundle();
                bundle.putString("title",listBeans.get(i).getName());
                bundle.putString("id",listBeans.get(i).getId());
                startAnimActivity(HelpDetailActivity.class,bundle);
            }
        });
    }

    @Override
    public void getVersionSuc(VersionBean versionBean) {

    }


    @Override
    protected int loadLayout() {
        return R.layout.activity_help;
    }

    @Override
    protected HelpPresenter setPresenter() {
        return new HelpPresenter();
    }

    @Override
    public void checkDisposable(Disposable dis) {
        addDisposable(dis);
    }


}
