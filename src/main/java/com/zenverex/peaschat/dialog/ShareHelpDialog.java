/*
 * Shows a confirmation dialog for one friend, with the friend's avatar and nickname and a line
 * built from the mission title and spec. On confirm it sends a ProveMessage carrying the mission
 * id to that friend as a private RongIM message. The factory packs the friend bean and three
 * strings into the arguments Bundle, onCreate reads them back into fields, convertView binds the
 * views and wires both buttons, and sendProveMeg performs the send. The optional OnCheckClick
 * listener is told of the send tap at once, before the result is known. The dialog closes itself
 * from the send callback on success and on failure.
 */
package com.zenverex.peaschat.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.dialog.ViewHolder;
import com.xg.xroot.pic.glide.GlideUtils;
import com.xg.xroot.utils.ToastUtil;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.bean.AllFriendBean;
import com.zenverex.peaschat.im.message.ProveMessage;

import de.hdodenhof.circleimageview.CircleImageView;

import io.rong.imkit.RongIM;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

public class ShareHelpDialog extends BaseNiceDialog {

    private AllFriendBean friendBean;
    private String missionId;
    /**
     * Fixed text placed in every ProveMessage this dialog sends; the line shown on screen is built
     * separately in convertView from title and spec.
     */
    private String text = "求证任务！就差你的一票啦~快来助我一臂之力";
    private String missionTitle, missionSpec;

    private CircleImageView mHeadIv;
    private TextView mNameTv;
    private TextView mMsgTv;

    private OnCheckClick click;
    /**
     * Values travel in the arguments Bundle instead of a constructor, so they are still there when
     * the system recreates the fragment; the keys must match those read in onCreate.
     */
    public static ShareHelpDialog newInstance(AllFriendBean bean, String missionId, String missionTitle, String missionSpec) {
        Bundle bundle = new Bundle();
        ShareHelpDialog fragment = new ShareHelpDialog();
        bundle.putParcelable("bean", bean);
        bundle.putString("missionId",missionId);
        bundle.putString("missionTitle",missionTitle);
        bundle.putString("missionSpec", missionSpec);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_share_help;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            friendBean = args.getParcelable("bean");
            // A missing key leaves the field null; string concatenation below then prints a null
            // title or spec as the word "null", e.g. title "A" and spec null give "A(null)" before
            // the prompt.
            missionId = args.getString("missionId", null);
            missionTitle = args.getString("missionTitle", null);
            missionSpec = args.getString("missionSpec", null);
        }
    }

    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
        mHeadIv = holder.getView(R.id.dialog_head_iv);
        mNameTv = holder.getView(R.id.dialog_name_tv);
        mMsgTv = holder.getView(R.id.dialog_msg);
        if (friendBean != null) {
            GlideUtils.glide(friendBean.getPhoto(), mHeadIv);
            mNameTv.setText(friendBean.getNickname());
        }
        // The spec is wrapped in parentheses after the title, e.g. title "T" and spec "S" give
        // "T(S)" followed by the fixed prompt.
        mMsgTv.setText(missionTitle+"("+ missionSpec + ")" + "就差你的一票啦~快来助我一臂之力 ");
        holder.setOnClickListener(R.id.dialog_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        holder.setOnClickListener(R.id.dialog_send, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The send runs asynchronously, so the listener below is called right after the
                // send starts, not after its outcome.
                sendProveMeg(friendBean.getUser_id());
                if (click != null) {
                    click.onSendBack(v, dialog);
                }
            }
        });
    }

    public ShareHelpDialog setOnCheckClick(OnCheckClick click) {
        this.click = click;
        return this;
    }

    public interface OnCheckClick {
        void onSendBack(View v, BaseNiceDialog dialog);
    }

    private void sendProveMeg(String targetUserId){
        // Looks up the current user's cached profile; userName stays empty when nothing is cached.
        UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(RongIMClient.getInstance().getCurrentUserId());
        String userName = "";
        if(userInfo != null){
            userName = userInfo.getName();
        }
        // Carries the fixed text field and the mission id read from the arguments; the second
        // argument is passed as null.
        ProveMessage proveMessage = ProveMessage.obtain(text, null, missionId);
        // Addressed to the target user's private conversation.
        Message message = Message.obtain(targetUserId, Conversation.ConversationType.PRIVATE,proveMessage);
        String pushContent = "求证任务";
        // pushContent is passed as the push text, with no push data.
        RongIM.getInstance().sendMessage(message, pushContent, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {

            }

            @Override
            public void onSuccess(Message message) {
                // Both outcomes show a toast and close the dialog, so it stays open only while the
                // send is pending.
                ToastUtil.toastSystemInfo("发送成功");
                ShareHelpDialog.this.dismiss();
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                ToastUtil.toastSystemInfo("发送失败");
                ShareHelpDialog.this.dismiss();
            }
        });
    }
}
