/*
 * Drives the network side of ChatActivity: checking whether chat is allowed, blacklisting a user,
 * loading group info and rejoining a group. Every method builds a request on the shared API
 * service and applies the SwitchSchedulers transformer. It then subscribes a BasePeasObserver that
 * sends the success bean to a matching view callback and reports the Disposable through
 * checkDisposable. Failures are left to BasePeasObserver's default handling because no observer
 * here overrides onFailure. The four calls are independent and share no state.
 */
package com.zenverex.peaschat.mvp.presenter;

import android.content.Context;

import com.xg.xroot.http.BasePeasObserver;
import com.xg.xroot.http.SwitchSchedulers;
import com.zenverex.peaschat.activity.ChatActivity;
import com.zenverex.peaschat.bean.BaseBean;
import com.zenverex.peaschat.bean.BaseMsgBean;
import com.zenverex.peaschat.bean.CanChatBean;
import com.zenverex.peaschat.bean.GroupInfoBean;
import com.zenverex.peaschat.mvp.base.BasePresenter;
import com.zenverex.peaschat.mvp.contract.ChatContract;
import com.zenverex.peaschat.net.RetrofitFactory;

import io.reactivex.disposables.Disposable;

public class ChatPresenter extends BasePresenter<ChatActivity> implements ChatContract.Presenter {

    @Override
    public void getCanChat(Context mContext) {
        RetrofitFactory.getApiService().getCanChat()
                .compose(SwitchSchedulers.<CanChatBean>applySchedulers())//线程调度
                .subscribe(new BasePeasObserver<CanChatBean>(mContext, false) {
                    @Override
                    public void onSuccess(CanChatBean bean) {
                        getIView().getChatSuc(bean);
                    }

                    @Override
                    public void disposableBack(Disposable d) {
                        getIView().checkDisposable(d);
                    }
                });
    }

    @Override
    public void addToBlack(String userId, Context mContext) {
        RetrofitFactory.getApiService().addToBlack(userId)
                .compose(SwitchSchedulers.<BaseBean>applySchedulers())//线程调度
                .subscribe(new BasePeasObserver<BaseBean>(mContext) {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        getIView().addBlackSuc(bean);
                    }

                    @Override
                    public void disposableBack(Disposable d) {
                        getIView().checkDisposable(d);
                    }
                });
    }

    @Override
    public void getGroupInfo(String groupId, Context mContext) {
        // The group id is appended to a fixed path prefix, so "42" becomes "chat-group/42"; by
        // Java string concatenation a null id becomes "chat-group/null".
        RetrofitFactory.getApiService().getGroupInfo("chat-group/" + groupId)
                .compose(SwitchSchedulers.<GroupInfoBean>applySchedulers())//线程调度
                .subscribe(new BasePeasObserver<GroupInfoBean>(mContext) {
                    @Override
                    public void onSuccess(GroupInfoBean bean) {
                        getIView().getGroupInfoSuc(bean);
                    }

                    @Override
                    public void disposableBack(Disposable d) {
                        getIView().checkDisposable(d);
                    }
                });
    }

    @Override
    public void reJoinGroup(String groupId, Context mContext) {
        // Unlike getGroupInfo, the group id is passed bare, with no path prefix added here.
        RetrofitFactory.getApiService().reJoinGroup(groupId)
                .compose(SwitchSchedulers.<BaseMsgBean>applySchedulers())//线程调度
                .subscribe(new BasePeasObserver<BaseMsgBean>(mContext) {
                    @Override
                    public void onSuccess(BaseMsgBean bean) {
                        getIView().reJoinGroupSuc(bean);
                    }

                    @Override
                    public void disposableBack(Disposable d) {
                        getIView().checkDisposable(d);
                    }
                });
    }
}
