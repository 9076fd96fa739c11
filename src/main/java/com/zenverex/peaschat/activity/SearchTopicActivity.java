/*
 * Shows hot topics and lets the user search topics by text, either to pick one for a post being
 * composed or to open a topic's page. On start it loads up to 100 hot topics into mListLv. Each
 * text change asks the presenter for matching topics, and the reply fills mResultLv inside a cover
 * layer shown over the hot list. The isRelease extra decides what a tap does and whether an empty
 * search offers to create the typed topic. Cancel and back first close the cover and only then
 * finish.
 */
package com.zenverex.peaschat.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.xg.xroot.loading.LoadingLayout;
import com.xg.xroot.utils.ToastUtil;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.adapter.SearchTopicAdapter;
import com.zenverex.peaschat.base.BaseMvpActivity;
import com.zenverex.peaschat.bean.AddTopicBean;
import com.zenverex.peaschat.bean.TopicListBean;
import com.zenverex.peaschat.event.ChooseTopicEvent;
import com.zenverex.peaschat.mvp.contract.SearchTopicContract;
import com.zenverex.peaschat.mvp.presenter.SearchTopicPresenter;
import com.zenverex.peaschat.utils.Content;

import io.reactivex.disposables.Disposable;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SearchTopicActivity extends BaseMvpActivity<SearchTopicPresenter> implements SearchTopicContract.View, TextWatcher {


    @BindView(R.id.ay_search_edit_et)
    EditText mEditEt;
    @BindView(R.id.ay_search_cancel_tv)
    TextView mCancelTv;
    @BindView(R.id.ay_search_title_ll)
    LinearLayout mTitleLl;
    @BindView(R.id.ay_search_list_lv)
    ListView mListLv;
    @BindView(R.id.ay_search_result_lv)
    ListView mResultLv;
    @BindView(R.id.ay_search_cover_ll)
    LinearLayout mCoverLl;
    @BindView(R.id.ay_search_new_ll)
    LinearLayout mNewLl;
    @BindView(R.id.ay_search_new_name)
    TextView mNewName;
    private String keyword;
    private List<TopicListBean> hotTopicBeans;
    private SearchTopicAdapter hotTopicAdapter;
    private List<TopicListBean> resultTopicBeans;
    private SearchTopicAdapter topicAdapter;
    private int mPage;
    /**
     * True when the starting intent's extras carry isRelease; stays false when there are no
     * extras.
     */
    private boolean isRelease;
    private LoadingLayout mLoading;
    /**
     * Tracks whether mCoverLl is showing, so back closes the cover before closing the screen.
     */
    private boolean coverIsShow;

    @Override
    protected int loadLayout() {
        return R.layout.activity_search_topic;
    }

    @Override
    protected void init() {
        super.init();
        ImmersionBar.setTitleBar(mActivity, mTitleLl);

        // The result list is wrapped so that an empty search shows an empty view instead of a
        // blank list.
        mLoading = LoadingLayout.wrap(mResultLv);
        mLoading.setEmptyText("空空如也");
        mLoading.setEmptyImage(R.drawable.icon_normal_empty);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            isRelease = bundle.getBoolean("isRelease", false);
        }

        mEditEt.addTextChangedListener(this);
        // Page 1 with size 100 loads the hot topics, which are answered in getHotTopicSuc.
        mPresenter.getTopic(1, 100, mContext);
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Empty text becomes a null keyword. Either way a search is sent on every edit, and its
        // reply opens the cover.
        if (TextUtils.isEmpty(s)) {
            keyword = null;
            getSearch();
        } else {
            keyword = s.toString().trim();
            getSearch();
        }

    }

    private void getSearch() {
        mPresenter.getTopic(mPage, Content.PAGE_SIZE_TWENTY, keyword, false, false, mContext);
    }

    @Override
    public void getHotTopicSuc(List<TopicListBean> beans) {
        this.hotTopicBeans = beans;
        initHotList(this.hotTopicBeans);
    }

    /**
     * An empty or null result shows the empty view; in release mode it also shows the row offering
     * to create the typed keyword as a new topic. Example: typing a name with no matches while
     * isRelease is true shows mNewLl holding that name; with isRelease false the row stays hidden.
     * The cover is made visible on every reply, empty or not.
     */
    @Override
    public void getTopicSuc(List<TopicListBean> beans, boolean isMore) {
        this.resultTopicBeans = beans;
        if (this.resultTopicBeans != null && this.resultTopicBeans.size() > 0) {
            mNewLl.setVisibility(View.GONE);
        } else {
            if (isRelease) {
                mNewLl.setVisibility(View.VISIBLE);
                mNewName.setText(keyword);
            } else {
                mNewLl.setVisibility(View.GONE);
            }
        }
        if (this.resultTopicBeans != null && this.resultTopicBeans.size() > 0) {
            mLoading.showContent();
        } else {
            mLoading.showEmpty();
        }
        initCoverList(this.resultTopicBeans);
        coverIsShow = true;
        mCoverLl.setVisibility(View.VISIBLE);

    }

    /**
     * A created topic is posted as a ChooseTopicEvent just as a picked one is, and then the screen
     * closes.
     */
    @Override
    public void addTopicSuc(AddTopicBean bean) {
        ToastUtil.toastInfo("话题添加成功");
        EventBus.getDefault().post(new ChooseTopicEvent(bean.getName(), bean.getTopic_id()));
        animFinish();


    }

    @Override
    public void onFail(int code, String msg) {

    }

    @Override
    protected SearchTopicPresenter setPresenter() {
        return new SearchTopicPresenter();
    }

    @Override
    public void checkDisposable(Disposable disposable) {
        addDisposable(disposable);
    }

    @OnClick({R.id.ay_search_cancel_tv, R.id.ay_search_create_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ay_search_cancel_tv:
                closeType();
                break;
            // Creates a topic from the current keyword, which is null if the field is empty.
            case R.id.ay_search_create_tv:

                mPresenter.addTopic(keyword, mContext);
                break;
        }
    }


    /**
     * The click listener reads hotTopicBeans at tap time, so positions map to the list last given
     * to the adapter. In release mode a tap returns the topic through ChooseTopicEvent and
     * finishes; otherwise it opens TopicCenterActivity with the topic's id.
     */
    private void initHotList(List<TopicListBean> beans) {
        if (hotTopicAdapter == null) {
            this.hotTopicAdapter = new SearchTopicAdapter(beans);
            mListLv.setAdapter(hotTopicAdapter);
        } else {
            hotTopicAdapter.notifyChanged(beans);
        }
        mListLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TopicListBean item = hotTopicBeans.get(position);
                if (isRelease) {
                    EventBus.getDefault().post(new ChooseTopicEvent(item.getName(), item.getTopic_id()));
                    animFinish();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("topicId", item.getTopic_id());
                    startAnimActivity(TopicCenterActivity.class, bundle);
                }

            }
        });
    }

    /**
     * Uses the same click rules as the hot list, but positions are looked up in resultTopicBeans.
     */
    private void initCoverList(List<TopicListBean> beans) {
        if (topicAdapter == null) {
            this.topicAdapter = new SearchTopicAdapter(beans);
            mResultLv.setAdapter(topicAdapter);
        } else {
            topicAdapter.notifyChanged(beans);
        }
        mResultLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TopicListBean item = resultTopicBeans.get(position);
                if (isRelease) {
                    EventBus.getDefault().post(new ChooseTopicEvent(item.getName(), item.getTopic_id()));
                    animFinish();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("topicId", item.getTopic_id());
                    startAnimActivity(TopicCenterActivity.class, bundle);
                }

            }
        });
    }

    /**
     * Closes in two steps: the first call hides an open cover, and the next one finishes the
     * activity.
     */
    private void closeType() {
        if (coverIsShow) {
            mCoverLl.setVisibility(View.GONE);
            coverIsShow = false;
        } else {
            animFinish();
        }
    }


    @Override
    public void onBack(View view) {
        closeType();
    }

    /**
     * The system back key follows the same two-step close instead of finishing at once.
     */
    @Override
    public void onBackPressed() {
        closeType();
    }
}
