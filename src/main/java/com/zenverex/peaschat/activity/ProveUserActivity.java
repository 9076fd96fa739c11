/*
 * Lists the users linked to one dynamic and opens a user's page when a row is tapped. init reads
 * the dynamic id from the intent and asks ProveUserPresenter for the list. The presenter delivers
 * it through getListSuc, which stores it and creates or refreshes the adapter. The row listener
 * indexes the stored userBeans, so that list must match the adapter's data.
 */
package com.zenverex.peaschat.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.zenverex.peaschat.R;
import com.zenverex.peaschat.adapter.ProveUserAdapter;
import com.zenverex.peaschat.base.BaseMvpActivity;
import com.zenverex.peaschat.bean.ProveUserBean;
import com.zenverex.peaschat.mvp.contract.ProveUserContract;
import com.zenverex.peaschat.mvp.presenter.ProveUserPresenter;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * @FileName : ProveUserActivity.java
 * @Description : 求证人数列表
 */
public class ProveUserActivity extends BaseMvpActivity<ProveUserPresenter> implements ProveUserContract.View {

    @BindView(R.id.ay_prove_list_lv)
    ListView mListLv;

    private String dynamicId;
    private List<ProveUserBean> userBeans;
    private ProveUserAdapter userAdapter;

    @Override
    protected void init() {
        super.init();
        initTitle("求证人数");

        // With no extras, dynamicId stays null and is passed as null; with extras but no
        // "dynamicId" key, it becomes "".
        Bundle extras = getIntent().getExtras();
        if (extras!=null){
            dynamicId = extras.getString("dynamicId","");
        }
        mPresenter.getHeadList(dynamicId,mContext);
    }

    @Override
    public void getListSuc(List<ProveUserBean> result) {
        this.userBeans = result;
        initList(userBeans);
    }

    /**
     * The first call creates and attaches the adapter; later calls hand the new list to the
     * existing one.
     */
    private void initList(List<ProveUserBean> data) {
        if(userAdapter==null){
            userAdapter = new ProveUserAdapter(data);
            mListLv.setAdapter(userAdapter);
        }else{
            userAdapter.notifyChanged(data);
        }
        // ListView position maps straight onto userBeans, because no header is added here.
        mListLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                toUserMain(userBeans.get(position).getUser_id());
            }
        });
    }

    @Override
    protected ProveUserPresenter setPresenter() {
        return new ProveUserPresenter();
    }

    @Override
    public void checkDisposable(Disposable disposable) {
        // Each subscription the presenter reports is passed to the base class's addDisposable.
        addDisposable(disposable);
    }

    @Override
    protected int loadLayout() {
        return R.layout.activity_prove_user;
    }
}
