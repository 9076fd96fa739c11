/*
 * Renders SendCouponMessage items in the chat list. newView inflates the coupon layout and keeps
 * its four views in a ViewHolder tag. bindView reads that tag to show the icon, title and bubble
 * side, and shows the "立即查看" label only on received messages. getContentSummary uses the coupon
 * text, and onItemClick opens MyCouponActivity only for messages not sent by this side. bindView
 * depends on views created by newView.
 */
package com.zenverex.peaschat.im.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.zenverex.peaschat.activity.MyCouponActivity;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;

@ProviderTag(
        messageContent = SendCouponMessage.class)
public class SendCouponMessageProvider extends IContainerItemProvider.MessageProvider<SendCouponMessage> {

    /**
     * Caches the four child views once per inflated view, so recycled views are rebound without
     * new lookups.
     */
    private static class ViewHolder {

        RelativeLayout couponLl;

        ImageView couponImg;

        TextView couponTitle;

        TextView couponPush;

    }

    @Override
    public View newView(Context context, ViewGroup group) {
        // With a null parent, the layout params on the layout's root are not applied from a
        // container.
        View view = LayoutInflater.from(context).inflate(R.layout.customer_coupon_msg, null);
        ViewHolder holder = new ViewHolder();
        holder.couponLl = view.findViewById(R.id.coupon_ll);
        holder.couponImg = view.findViewById(R.id.coupon_image);
        holder.couponTitle = view.findViewById(R.id.coupon_title);
        holder.couponPush = view.findViewById(R.id.coupon_push);
        // bindView casts this tag without checking, so it only accepts views produced here.
        view.setTag(holder);
        return view;
    }


    @Override
    public void bindView(View v, int position, SendCouponMessage content, UIMessage message) {
        ViewHolder holder = (ViewHolder) v.getTag();
        // When either argument is null the bind is skipped, and the view keeps what a previous
        // message put there.
        if(message != null && content != null){
            StringBuilder sp = new StringBuilder();
            // A null or empty icon or text leaves the old image or title in place on a recycled
            // view.
            if (!TextUtils.isEmpty(content.getCouponIcon())) {
                GlideUtils.glide(content.getCouponIcon(), holder.couponImg);
            }
            if(!TextUtils.isEmpty(content.getCouponText())){
                holder.couponTitle.setText(content.getCouponText());
            }
            // For sent messages the label becomes INVISIBLE, not GONE, so it keeps its space and
            // the bubble size matches received ones.
            if (message.getMessageDirection() == Message.MessageDirection.SEND) {
                holder.couponLl.setBackgroundResource(R.drawable.rc_ic_bubble_right);
                holder.couponPush.setVisibility(View.INVISIBLE);
            } else {
                holder.couponLl.setBackgroundResource(R.drawable.rc_ic_bubble_left);
                holder.couponPush.setVisibility(View.VISIBLE);
                holder.couponPush.setText("立即查看");
            }
        }

    }

    @Override
    public Spannable getContentSummary(SendCouponMessage content) {
        // Uses the coupon text as the summary; a null text gives an empty summary.
        return new SpannableString(content.getCouponText() == null ? "" : content.getCouponText());
    }

    @Override
    public void onItemClick(View view, int position, SendCouponMessage content, UIMessage message) {
        // Only non-SEND messages open the coupon page; a tap on a coupon this side sent does
        // nothing.
        if (message.getMessageDirection() != Message.MessageDirection.SEND) {
            Intent intent = new Intent(view.getContext(), MyCouponActivity.class);
            Bundle bundle = new Bundle();
            // The bundle is empty, so the activity gets no coupon id from this message.
            intent.putExtras(bundle);
            view.getContext().startActivity(intent);
        }
    }


}
