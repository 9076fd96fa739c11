/*
 * Renders ShareShopMessage items in the chat list. newView inflates the share-shop layout and
 * stores four views in a ViewHolder tag. bindView reads that tag and fills the icon, a fixed
 * title, the bubble side and the label. Both directions show the fixed summary and the label.
 * onItemClick opens BusinessMainActivity with the message's id as "id" whichever side sent it.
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
import com.zenverex.peaschat.activity.BusinessMainActivity;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;

@ProviderTag(
        messageContent = ShareShopMessage.class)
public class ShareShopMessageProvider extends IContainerItemProvider.MessageProvider<ShareShopMessage> {

    /**
     * Caches the four child views found in newView, so rebinding a recycled view needs no lookups.
     */
    private static class ViewHolder {

        RelativeLayout couponLl;

        ImageView couponImg;

        TextView couponTitle;

        TextView couponPush;

    }

    @Override
    public View newView(Context context, ViewGroup group) {
        // With a null parent, the layout root's layout params are not applied from a container.
        View view = LayoutInflater.from(context).inflate(R.layout.customer_share_shop_msg, null);
        ViewHolder holder = new ViewHolder();
        holder.couponLl = view.findViewById(R.id.coupon_ll);
        holder.couponImg = view.findViewById(R.id.coupon_image);
        holder.couponTitle = view.findViewById(R.id.coupon_title);
        holder.couponPush = view.findViewById(R.id.coupon_push);
        // bindView casts this tag unchecked, so only views built here can be bound.
        view.setTag(holder);
        return view;
    }


    @Override
    public void bindView(View v, int position, ShareShopMessage content, UIMessage message) {
        ViewHolder holder = (ViewHolder) v.getTag();
        // Null message or content skips binding, and the view keeps the previous message's
        // content.
        if(message != null && content != null){
            StringBuilder sp = new StringBuilder();
            if (!TextUtils.isEmpty(content.getCouponIcon())) {
                GlideUtils.glide(content.getCouponIcon(),  holder.couponImg);
            }
            // The text only decides whether the fixed title is set; it is never displayed. With
            // empty text, the title keeps what the layout or a previous bind left.
            if(!TextUtils.isEmpty(content.getCouponText())){
                holder.couponTitle.setText("这家店很不错，快来看看吧~");
            }
            // Both branches show the same label, so the direction changes only the bubble side.
            if (message.getMessageDirection() == Message.MessageDirection.SEND) {
                holder.couponLl.setBackgroundResource(R.drawable.rc_ic_bubble_right);
                holder.couponPush.setVisibility(View.VISIBLE);
                holder.couponPush.setText("立即查看");
            } else {
                holder.couponLl.setBackgroundResource(R.drawable.rc_ic_bubble_left);
                holder.couponPush.setVisibility(View.VISIBLE);
                holder.couponPush.setText("立即查看");
            }
        }

    }

    @Override
    public Spannable getContentSummary(ShareShopMessage content) {
        // Matches the fixed title in bindView, so the list summary and the bubble show the same
        // text.
        return new SpannableString("这家店很不错，快来看看吧~");
    }

    @Override
    public void onItemClick(View view, int position, ShareShopMessage content, UIMessage message) {

        // Opens for both sent and received messages; the id is whatever the sender put in
        // couponId, and a null value is passed as null.
        Intent intent = new Intent(view.getContext(), BusinessMainActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("id", content.getCouponId());
        intent.putExtras(bundle);
        view.getContext().startActivity(intent);
    }


}
