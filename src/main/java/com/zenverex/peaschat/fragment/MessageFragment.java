package com.zenverex.peaschat.fragment;

import android.net.Uri;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.base.BaseMvpTopFragment;
import com.zenverex.peaschat.mvp.contract.MessageContract;
import com.zenverex.peaschat.mvp.presenter.MessagePresenter;

import io.reactivex.disposables.Disposable;
import io.rong.imkit.fragment.ConversationListFragment;

/**
 * 消息：融云会话列表（单聊、群聊）
 */
public class MessageFragment extends BaseMvpTopFragment<MessagePresenter> implements MessageContract.View {

    @BindView(R.id.ft_message_top_ll)
    LinearLayout mTopLl;

    @Override
    protected void init() {
        // mTopLl is read on the next line, so it must already be bound by the time init runs.
        super.init();
        ImmersionBar.setTitleBar(mActivity, mTopLl);

        // Built once; the fragment manager keeps it when this view is created again.
        if (getChildFragmentManager().findFragmentById(R.id.ft_message_content_fl) == null) {
            ConversationListFragment listFragment = new ConversationListFragment();
            // The URI uses the app's own package name as its host and names the private and group
            // conversation types, each with the value false, as the ones the list shows.
            Uri uri = Uri.parse("rong://" + mContext.getPackageName()).buildUpon()
                    .appendPath("conversationlist")
                    .appendQueryParameter("private", "false")
                    .appendQueryParameter("group", "false")
                    .build();
            listFragment.setUri(uri);
            // replace keeps at most one child in the container; commit only schedules the
            // transaction, so the check above sees the fragment on later calls, not within this
            // one.
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.ft_message_content_fl, listFragment)
                    .commit();
        }
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.main_bg)
                .keyboardEnable(false)
                .init();
    }

    @Override
    protected MessagePresenter setPresenter() {
        return new MessagePresenter();
    }

    @Override
    public void checkDisposable(Disposable disposable) {
        // Each subscription the presenter reports is handed to the base class's addDisposable.
        addDisposable(disposable);
    }

    @Override
    protected int loadLayout() {
        return R.layout.fragment_message;
    }
}
