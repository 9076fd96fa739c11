/*
 * Shows a grid of chat gifts fetched from the server and gives one to the user whose id came in as
 * the "userId" argument. When an item is chosen with a choose value of 1, the dialog opens
 * GiftActivity instead of giving. Otherwise giveGiftToPerson is called, and on success a
 * CustomizeMessage describing the gift is sent to the recipient over Rong IM and the dialog
 * closes. The gift id and quantity used in the server call are the same ones put into the chat
 * message.
 */
package com.zenverex.peaschat.dialog;

import android.os.Bundle;
import android.view.View;

import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.dialog.ViewHolder;
import com.xg.xroot.http.BasePeasObserver;
import com.xg.xroot.http.SwitchSchedulers;
import com.xg.xroot.utils.LogCat;
import com.xg.xroot.widget.NoScrollGridView;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.activity.GiftActivity;
import com.zenverex.peaschat.adapter.GiveGiftAdapter;
import com.zenverex.peaschat.bean.GiveGiftBean;
import com.zenverex.peaschat.bean.SendBackBean;
import com.zenverex.peaschat.im.message.CustomizeMessage;
import com.zenverex.peaschat.net.RetrofitFactory;

import io.reactivex.disposables.Disposable;
import io.rong.imkit.RongContext;
import io.rong.imkit.RongIM;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

import java.util.List;

public class GiveGiftDialog extends BaseNiceDialog {

    private String toUserId ;
    private SeedClick seedClick;
    private List<GiveGiftBean> giveGiftBeans;
    private GiveGiftAdapter giveGiftAdapter;
    private String giftId;
    private NoScrollGridView gridView;
    /**
     * Quantity per give. Nothing in this class changes it, so each give sends 1, and
     * String.valueOf(giftNum) puts the same count into the chat message.
     */
    private int giftNum = 1;
    
    public static GiveGiftDialog newInstance(String toUserId) {
        Bundle args = new Bundle();
        GiveGiftDialog fragment = new GiveGiftDialog();
        args.putString("userId",toUserId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null){
            toUserId = arguments.getString("userId",null);
        }
    }

    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
        gridView = holder.getView(R.id.dialog_grid_gv);

        // The gift list is requested each time the view is bound. On failure the dialog closes
        // instead of staying open with an empty grid.
        RetrofitFactory.getApiService()
                .getChatGift()
                .compose(SwitchSchedulers.<List<GiveGiftBean>>applySchedulers())
                .subscribe(new BasePeasObserver<List<GiveGiftBean>>(getContext()) {
                    @Override
                    public void onSuccess(List<GiveGiftBean> beanList) {
                        giveGiftBeans = beanList;
                        initList(giveGiftBeans);
                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {
                        super.onFailure(errorCode, msg);
                        dismiss();
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        addDisposable(disposable);
                    }
                });

        holder.setOnClickListener(R.id.dialog_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Builds the adapter once and afterwards only passes it new data. The choose listener is set
     * again on each call.
     */
    private void initList(List<GiveGiftBean> beans){
        if (giveGiftAdapter == null){
            giveGiftAdapter = new GiveGiftAdapter(beans);
            gridView.setAdapter(giveGiftAdapter);
        }else {
            giveGiftAdapter.notifyChanged(beans);
        }

        giveGiftAdapter.setItemManageListener(new GiveGiftAdapter.OnSeedChoose() {
            @Override
            public void onChooseGiftBack(View view, int choose, final GiveGiftBean bean, final String giftId, int position) {
                // The chosen id is kept in the field, and it is also passed directly to the server
                // call and the message.
                GiveGiftDialog.this.giftId = giftId ;
                // A choose of 1 opens GiftActivity with type 1 in its extras and closes this
                // dialog without giving anything.
                if (choose == 1){
                    Bundle bundle = new Bundle();
                    bundle.putInt("type",1);
                    startAnimActivity(GiftActivity.class,bundle);
                    dismiss();
                }else {
                    // For any other choose value the gift is given at once, with no confirm step.
                    // bean and giftId are final so the observer can still use them when the
                    // response arrives.
                    RetrofitFactory.getApiService()
                            .giveGiftToPerson(giftNum,giftId,toUserId)
                            .compose(SwitchSchedulers.<SendBackBean>applySchedulers())
                            .subscribe(new BasePeasObserver<SendBackBean>(getContext()) {
                                @Override
                                public void onSuccess(SendBackBean sendBackBean) {
                                    LogCat.e("=========赠送成功============");
                                    // The message goes out only after the server accepts the give.
                                    sendGiftMeg(giftId,bean,toUserId);
                                    // dismiss runs right after the send starts, so the dialog
                                    // closes whatever the IM send outcome is.
                                    dismiss();
                                }

                                @Override
                                public void disposableBack(Disposable disposable) {
                                    addDisposable(disposable);
                                }
                            });
                }
            }
        });


    }

    private void sendGiftMeg(String giftId, GiveGiftBean bean, String toUserId){
        // The sender name for the push text comes from Rong's user-info cache and stays empty if
        // the current user is not cached.
        UserInfo currentUserInfo = RongUserInfoManager.getInstance().getUserInfo(RongIMClient.getInstance().getCurrentUserId());
        String userName = "";
        if (currentUserInfo != null){
            userName = currentUserInfo.getName();
        }

        CustomizeMessage giftMessage = CustomizeMessage.obtain(giftId, bean.getName(), bean.getImg(), String.valueOf(giftNum));
        // The push content fills rc_recommend_clause_to_me with the sender name and the gift name.
        String pushContent = String.format(RongContext.getInstance().getResources().getString(R.string.rc_recommend_clause_to_me), userName ,giftMessage.getGiftName());
        Message myMessage = Message.obtain(toUserId, Conversation.ConversationType.PRIVATE, giftMessage);

        // All three send callbacks are empty, so nothing on screen shows whether the message was
        // delivered.
        RongIM.getInstance().sendMessage(myMessage, pushContent, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {

            }

            @Override
            public void onSuccess(Message message) {

            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {

            }
        });
    }

    public GiveGiftDialog setOnNormalClick(SeedClick seedClick) {
        this.seedClick = seedClick;
        return this;
    }

    public interface SeedClick{
        void onChooseSeedBack(View view,int choose,String giftId,int giftNum,BaseNiceDialog dialog);
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_give_gift;
    }
}
