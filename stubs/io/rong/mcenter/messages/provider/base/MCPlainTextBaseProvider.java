package io.rong.mcenter.messages.provider.base;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.MessageContent;

/**
 * Stand-in for RongCloud's message-centre plain text row (not served here): the text alone; a
 * click opens the message's link.
 */
public abstract class MCPlainTextBaseProvider<T extends MessageContent> extends IContainerItemProvider.MessageProvider<T> {

    @Override
    public View newView(Context context, ViewGroup group) {
        return new TextView(context);
    }

    protected void bindViewHolder(View view, String content) {
        ((TextView) view).setText(content);
    }

    protected void performItemClick(View view, String url) {
        if (!TextUtils.isEmpty(url)) {
            view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }
}
