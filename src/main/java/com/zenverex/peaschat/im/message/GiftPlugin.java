/*
 * Adds a gift entry to the chat input's plugin panel, with its icon and label taken from
 * resources. A click reads the conversation's target id from the extension and opens
 * GiveGiftDialog for it in the chat fragment's child fragment manager.
 */
package com.zenverex.peaschat.im.message;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;

import com.zenverex.peaschat.R;
import com.zenverex.peaschat.dialog.GiveGiftDialog;

import io.rong.imkit.RongExtension;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

public class GiftPlugin implements IPluginModule {

    private Context context;
    private Conversation.ConversationType conversationType;
    private String targetId;

    @Override
    public Drawable obtainDrawable(Context context) {

        return context.getResources().getDrawable(R.drawable.gift_icon);
    }

    @Override
    public String obtainTitle(Context context) {
        return context.getString(R.string.gift_text);
    }

    /**
     * The target id is read fresh on each click, so the dialog addresses whichever conversation is
     * open.
     */
    @Override
    public void onClick(Fragment currentFragment, RongExtension extension) {
        context = currentFragment.getActivity();
        conversationType = extension.getConversationType();
        targetId = extension.getTargetId();

        showGiftDialog(currentFragment, targetId);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    /***
     * 显示礼物列表
     */
    private void showGiftDialog(Fragment fragment, String targetId) {

        // The dialog receives only the target id; margin 30 and setOutCancel(false) configure it
        // before it is shown.
        GiveGiftDialog.newInstance(targetId).setMargin(30).setOutCancel(false)
                .show(fragment.getChildFragmentManager());
    }
}
