/*
 * Displays MCOfficialWelcomeTxt messages as plain text through MCPlainTextBaseProvider. The
 * ProviderTag hides the portrait, the name prefix in the summary and the read state. bindView
 * passes only the content text to bindViewHolder, and a tap calls performItemClick with the
 * content URL.
 */
package com.zenverex.peaschat.im.message;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import io.rong.imkit.emoticon.AndroidEmoji;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.mcenter.messages.MCOfficialWelcomeTxt;
import io.rong.mcenter.messages.provider.base.MCPlainTextBaseProvider;

@ProviderTag(
        messageContent = MCOfficialWelcomeTxt.class,
        showPortrait = false,
        centerInHorizontal = false,
        showSummaryWithName = false,
        showReadState = false)
public class WelcomeTextProvider extends MCPlainTextBaseProvider<MCOfficialWelcomeTxt> {
    public WelcomeTextProvider() {
    }

    public void bindView(View view, int i, MCOfficialWelcomeTxt textMessage, UIMessage uiMessage) {
        this.bindViewHolder(view, textMessage.getContent());
    }

    public Spannable getContentSummary(MCOfficialWelcomeTxt data) {
        // A null message or empty content gives a null summary; otherwise the content is passed
        // through AndroidEmoji.ensure before wrapping.
        return data != null && !TextUtils.isEmpty(data.getContent()) ? new SpannableString(AndroidEmoji.ensure(data.getContent())) : null;
    }

    public void onItemClick(View view, int position, MCOfficialWelcomeTxt content, UIMessage message) {
        // Only the content URL is handed on; the position and UIMessage are not used.
        this.performItemClick(view, content.getContentUrl());
    }
}
