/*
 * Renders CustomizeMessage gifts in the chat list. newView inflates the gift layout and keeps its
 * views in a ViewHolder tag. bindView loads the icon through GlideUtils, sets the fixed title "礼物"
 * and picks the bubble side by message direction. getContentSummary gives the conversation-list
 * text, and taps do nothing.
 */
package com.zenverex.peaschat.im.message;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.xg.xroot.pic.glide.GlideUtils;
import com.zenverex.peaschat.R;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;

@ProviderTag(messageContent = CustomizeMessage.class)
public class GiftMessageProvider extends IContainerItemProvider.MessageProvider<CustomizeMessage> {
    @Override
    public void bindView(View v, int position, CustomizeMessage content, UIMessage message) {
        // The cast depends on newView having set the tag.
        ViewHolder holder = (ViewHolder) v.getTag();
        if (null == message || null == content) {
            return;
        }
        StringBuilder giftContent = new StringBuilder();
        // An empty icon leaves the image untouched.
        if (!TextUtils.isEmpty(content.getGiftIcon())) {
            GlideUtils.glide(content.getGiftIcon(), holder.giftImg);
        }
        if (!TextUtils.isEmpty(content.getGiftName())) {
            giftContent.append(content.getGiftName());
        }
        if (!TextUtils.isEmpty(content.getGiftNum())) {
            giftContent.append("      X").append(content.getGiftNum());
        }
        holder.giftTitle.setText("礼物");

        // Sent gifts sit in the right bubble, received ones in the left.
        if (message.getMessageDirection() == Message.MessageDirection.SEND) {//消息方向，自己发送的
            holder.giftLl.setBackgroundResource(R.drawable.rc_ic_bubble_right);
        } else {
            holder.giftLl.setBackgroundResource(R.drawable.rc_ic_bubble_left);
        }
    }

    @Override
    public Spannable getContentSummary(CustomizeMessage data) {
        // The summary is the label followed by the gift name; for example, the name Rose gives
        // "礼物:Rose".
        return new SpannableString("礼物:" + data.getGiftName());

    }

    @Override
    public void onItemClick(View view, int position, CustomizeMessage content, final UIMessage message) {

    }

    @Override
    public View newView(Context context, ViewGroup group) {
        // The layout must contain gift_ll, gift_image and gift_title; the casts assume a
        // RelativeLayout, an ImageView and a TextView.
        View view = LayoutInflater.from(context).inflate(R.layout.customer_gift_msg, null);
        ViewHolder holder = new ViewHolder();
        holder.giftLl = (RelativeLayout) view.findViewById(R.id.gift_ll);
        holder.giftImg = (ImageView) view.findViewById(R.id.gift_image);
        holder.giftTitle = (TextView) view.findViewById(R.id.gift_title);
        view.setTag(holder);
        return view;
    }

    /**
     * Holds the views found once in newView for reuse in bindView.
     */
    private static class ViewHolder {
        RelativeLayout giftLl;
        ImageView giftImg;
        TextView giftTitle;
    }
}
