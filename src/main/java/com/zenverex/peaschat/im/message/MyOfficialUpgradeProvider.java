/*
 * Displays MCOfficialUpgrade system messages through the icon-text-button base provider. bindView
 * hands the image URL, text and button title to bindViewHolder, and a tap passes the content URL
 * to performItemClick.
 */
package com.zenverex.peaschat.im.message;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import io.rong.imkit.emoticon.AndroidEmoji;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.mcenter.messages.MCOfficialUpgrade;
import io.rong.mcenter.messages.provider.base.MCIconTextBtnBaseProvider;

/**
 * Shown centered, with no portrait, no read state and no sender name in the summary.
 */
@ProviderTag(messageContent = MCOfficialUpgrade.class, showSummaryWithName = false, showPortrait = false, showReadState = false, centerInHorizontal = true)
public class MyOfficialUpgradeProvider extends MCIconTextBtnBaseProvider<MCOfficialUpgrade> {
    @Override
    public void bindView(View v, int position, MCOfficialUpgrade content, UIMessage message) {
        bindViewHolder(v,content.getImageUrl(), content.getContent(), content.getButtonTitle());
    }

    @Override
    public Spannable getContentSummary(MCOfficialUpgrade data) {
        // Returns null for a missing message or empty text; otherwise the text is passed through
        // AndroidEmoji.ensure before being wrapped.
        if (data != null && !TextUtils.isEmpty(data.getContent())) {
            return new SpannableString(AndroidEmoji.ensure(data.getContent()));
        }
        return null;
    }

    @Override
    public void onItemClick(View view, int position, MCOfficialUpgrade content, final UIMessage message) {
        performItemClick(view, content.getContentUrl());
    }
}
