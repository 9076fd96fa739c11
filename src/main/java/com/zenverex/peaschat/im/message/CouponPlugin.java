/*
 * Adds a coupon entry to the chat input's plugin panel, with obtainDrawable and obtainTitle
 * supplying its icon and label. onClick records the current conversation and opens
 * GiveCouponDialog for its target id, shown in the fragment's child fragment manager.
 */
package com.zenverex.peaschat.im.message;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;

import com.zenverex.peaschat.R;
import com.zenverex.peaschat.dialog.GiveCouponDialog;

import io.rong.imkit.RongExtension;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

public class CouponPlugin implements IPluginModule {

    private Context context;
    private Conversation.ConversationType conversationType;
    private String targetId;

    @Override
    public Drawable obtainDrawable(Context context) {

        return context.getResources().getDrawable(R.drawable.coupon_icon);
    }

    @Override
    public String obtainTitle(Context context) {
        return context.getString(R.string.coupon_text);
    }

    /**
     * The conversation is read from the extension at click time, so the dialog always targets the
     * conversation open at that moment.
     */
    @Override
    public void onClick(Fragment currentFragment, RongExtension extension) {
        context = currentFragment.getActivity();
        conversationType = extension.getConversationType();
        targetId = extension.getTargetId();


        showCouponDialog(currentFragment, targetId);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    /***
     * 显示赠券弹窗
     */
    private void showCouponDialog(Fragment fragment, String targetId) {

        // The dialog receives only the target id; margin 30 and setOutCancel(false) configure it
        // before it is shown.
        GiveCouponDialog.newInstance(targetId).setMargin(30).setOutCancel(false)
                .show(fragment.getChildFragmentManager());
    }
}
