package io.rong.mcenter.messages.provider.base;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.MessageContent;

/**
 * Stand-in for RongCloud's message-centre picture/text/button row (not served here): a picture, a
 * text and a button title one under another; a click opens the message's link.
 */
public abstract class MCIconTextBtnBaseProvider<T extends MessageContent> extends IContainerItemProvider.MessageProvider<T> {

    @Override
    public View newView(Context context, ViewGroup group) {
        LinearLayout view = new LinearLayout(context);
        view.setOrientation(LinearLayout.VERTICAL);
        view.addView(new ImageView(context));
        view.addView(new TextView(context));
        view.addView(new TextView(context));
        return view;
    }

    protected void bindViewHolder(View view, String imageUrl, String content, String buttonTitle) {
        ViewGroup group = (ViewGroup) view;
        Glide.with(view.getContext()).load(imageUrl).into((ImageView) group.getChildAt(0));
        ((TextView) group.getChildAt(1)).setText(content);
        ((TextView) group.getChildAt(2)).setText(buttonTitle);
    }

    protected void performItemClick(View view, String url) {
        if (!TextUtils.isEmpty(url)) {
            view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }
}
