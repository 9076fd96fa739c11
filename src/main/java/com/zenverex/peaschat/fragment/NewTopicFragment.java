/*
 * Shows a vertical list for one topic, using a TopicChildAdapter built with the argument 2, and
 * receives the topic id through its arguments Bundle when created via newInstance.
 */
package com.zenverex.peaschat.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zenverex.peaschat.R;
import com.zenverex.peaschat.adapter.TopicChildAdapter;
import com.zenverex.peaschat.base.BaseFragment;

public class NewTopicFragment extends BaseFragment {

    private String topicId;

    private TopicChildAdapter childAdapter;

    @BindView(R.id.ft_new_list_rv)
    RecyclerView mListRv;


    /**
     * Passing topicId through setArguments keeps it when the system recreates the fragment, which
     * a constructor parameter would not.
     */
    public static Fragment newInstance(String topicId) {
        NewTopicFragment newTopicFragment = new NewTopicFragment();
        Bundle args = new Bundle();
        args.putString("topicId", topicId);
        newTopicFragment.setArguments(args);
        return newTopicFragment;
    }

    @Override
    protected void init() {
        super.init();
        // When the fragment was created without arguments, topicId stays null.
        if (getArguments() != null) {
            topicId = getArguments().getString("topicId");
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        mListRv.setLayoutManager(linearLayoutManager);
        initCommentRv();
    }

    private void initCommentRv() {
        // The adapter is created and attached only on the first call; any later call asks the
        // existing adapter to refresh instead.
        if (childAdapter == null) {
            childAdapter = new TopicChildAdapter(2);
            mListRv.setAdapter(childAdapter);
        } else {
            childAdapter.notifyForChange();
        }
    }

    @Override
    protected int loadLayout() {
        return R.layout.fragment_new_topic;
    }
}
