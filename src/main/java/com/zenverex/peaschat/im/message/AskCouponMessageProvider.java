/*
 * Renders AskCouponMessage items in the chat list and reacts to taps on them. newView inflates the
 * layout and stores a ViewHolder as the view's tag, and bindView fills that holder from the
 * message. getContentSummary supplies the conversation-list text. onItemClick turns a tap on a
 * received request into a SendCouponEvent on the default EventBus.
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
import com.zenverex.peaschat.event.SendCouponEvent;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;

import org.greenrobot.eventbus.EventBus;

@ProviderTag(messageContent = AskCouponMessage.class)
public class AskCouponMessageProvider extends IContainerItemProvider.MessageProvider<AskCouponMessage> {
    @Override
    public void bindView(View v, int position, AskCouponMessage content, UIMessage message) {
        // Relies on the tag set in newView; a view not created there would fail this cast.
        ViewHolder holder = (ViewHolder) v.getTag();
        if (null == message || null == content) {
            return;
        }
        StringBuilder couponContent = new StringBuilder();
        // An empty icon or text leaves the image or title as it was.
        if (!TextUtils.isEmpty(content.getCouponIcon())) {
            GlideUtils.glide(content.getCouponIcon(), holder.couponImg);
        }
        if (!TextUtils.isEmpty(content.getCouponText())) {
            holder.couponTitle.setText(content.getCouponText());
        }
        // Own requests use the right bubble and hide the action label, with INVISIBLE keeping its
        // space. Received ones use the left bubble and show the "立即赠送" label.
        if (message.getMessageDirection() == Message.MessageDirection.SEND) {//消息方向，自己发送的
            holder.couponLl.setBackgroundResource(R.drawable.rc_ic_bubble_right);
            holder.couponPush.setVisibility(View.INVISIBLE);
        } else {
            holder.couponLl.setBackgroundResource(R.drawable.rc_ic_bubble_left);
            holder.couponPush.setVisibility(View.VISIBLE);
            holder.couponPush.setText("立即赠送");
        }
    }

    @Override
    public Spannable getContentSummary(AskCouponMessage data) {
        // A null coupon text is summarized as an empty string.
        return new SpannableString(data.getCouponText() == null ? "" : data.getCouponText());

    }

    @Override
    public void onItemClick(View view, int position, AskCouponMessage content, final UIMessage message) {
        /***
         * 赠送
         */
        if (message.getMessageDirection() != Message.MessageDirection.SEND) {
            // Only received requests react. The event carries the user id of the request's sender
            // to whichever subscriber handles SendCouponEvent.
            EventBus.getDefault().post(new SendCouponEvent(message.getMessage().getSenderUserId()));
        }
    }


    @Override
    public View newView(Context context, ViewGroup group) {
        View view = LayoutInflater.from(context).inflate(R.layout.customer_ask_coupon_msg, null);
        ViewHolder holder = new ViewHolder();
        holder.couponLl = (RelativeLayout) view.findViewById(R.id.coupon_ll);
        holder.couponImg = (ImageView) view.findViewById(R.id.coupon_image);
        holder.couponTitle = (TextView) view.findViewById(R.id.coupon_title);
        holder.couponPush = (TextView) view.findViewById(R.id.coupon_push);
        view.setTag(holder);
        return view;
    }

    /**
     * Caches the views looked up once in newView, so bindView avoids repeated findViewById calls.
     */
    private static class ViewHolder {
        RelativeLayout couponLl;
        ImageView couponImg;
        TextView couponTitle;
        TextView couponPush;
    }
}
