/*
 * On first visibility the fragment asks the presenter for the list with getMeetSystem(3,
 * mContext), and the presenter answers through getMeetSuc. That callback stores the list, builds
 * the adapter on the first call and refreshes it on later calls, then sets the row click handler
 * again. Tapping row n passes that item's id as "type" and its name as "title" to
 * MeetListActivity. Subscriptions the presenter reports through checkDisposable are handed to the
 * base class via addDisposable.
 */
package com.zenverex.peaschat.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.zenverex.peaschat.R;
import com.zenverex.peaschat.activity.MeetListActivity;
import com.zenverex.peaschat.adapter.MeetAdapter;
import com.zenverex.peaschat.base.BaseMvpLazyFragment;
import com.zenverex.peaschat.bean.MeetBean;
import com.zenverex.peaschat.mvp.contract.MeetContract;
import com.zenverex.peaschat.mvp.presenter.MeetPresenter;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 相遇分类：点开进入该分类下相遇的人
 */
public class MeetFragment extends BaseMvpLazyFragment<MeetPresenter> implements MeetContract.View {

    @BindView(R.id.ft_meet_list_lv)
    ListView mListLv;

    private List<MeetBean> meetBeans = new ArrayList<>();
    private MeetAdapter meetAdapter;

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        mPresenter.getMeetSystem(3, mContext);
    }

    @Override
    public void getMeetSuc(List<MeetBean> data) {
        // The field is replaced rather than filled. The click handler reads it at click time, so a
        // tapped position always indexes into the latest list received.
        meetBeans = data;
        if (meetAdapter == null) {
            meetAdapter = new MeetAdapter(meetBeans);
            mListLv.setAdapter(meetAdapter);
        } else {
            meetAdapter.notifyChanged(meetBeans);
        }
        mListLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", meetBeans.get(position).getId());
                bundle.putString("title", meetBeans.get(position).getName());
                startAnimActivity(MeetListActivity.class, bundle);
            }
        });
    }

    @Override
    protected MeetPresenter setPresenter() {
        return new MeetPresenter();
    }

    @Override
    public void checkDisposable(Disposable disposable) {
        addDisposable(disposable);
    }

    @Override
    protected int loadLayout() {
        return R.layout.fragment_meet;
    }
}
