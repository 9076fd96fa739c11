/*
 * Renders ProveMessage items in the Rong IM chat list. newView inflates the layout and stores its
 * three child views in a ViewHolder set as the view's tag. bindView casts that tag back and fills
 * the icon, title and bubble side. getContentSummary returns a fixed summary, and onItemClick
 * opens DynamicDetailActivity with the message's prove id. bindView only works on views built by
 * newView, because it relies on the tag set there.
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
import com.xg.xroot.utils.LogCat;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.activity.DynamicDetailActivity;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;

/**
 * 求证消息提供类
 */
@ProviderTag(
        messageContent = ProveMessage.class)
public class ProveMessageProvider extends IContainerItemProvider.MessageProvider<ProveMessage> {

    /**
     * Holds the child views looked up once in newView, so each later bind of a recycled view skips
     * the findViewById calls.
     */
    private static class ViewHolder {

        RelativeLayout proveLl;

        ImageView proveImg;

        TextView proveTitle;

    }

    @Override
    public View newView(Context context, ViewGroup group) {
        // With a null parent, the layout params declared on the layout's root are not applied from
        // a container.
        View view = LayoutInflater.from(context).inflate(R.layout.customer_prove_msg, null);
        ViewHolder holder = new ViewHolder();
        holder.proveLl = view.findViewById(R.id.prove_ll);
        holder.proveImg = view.findViewById(R.id.prove_image);
        holder.proveTitle = view.findViewById(R.id.prove_title);
        // bindView casts this tag without checking, so a view not created here would fail with a
        // ClassCastException.
        view.setTag(holder);
        return view;
    }


    @Override
    public void bindView(View v, int position, ProveMessage content, UIMessage message) {
        ViewHolder holder = (ViewHolder) v.getTag();
        // When message or content is null nothing is bound, and the view keeps whatever an earlier
        // bind put into it.
        if(message != null && content != null){
            StringBuilder sp = new StringBuilder();
            // A null or empty icon skips the load, leaving the image view showing whatever it held
            // before; the title below behaves the same way.
            if (!TextUtils.isEmpty(content.getProveIcon())) {
                GlideUtils.glide(content.getProveIcon(), holder.proveImg);
            }
            if(!TextUtils.isEmpty(content.getProveText())){
                holder.proveTitle.setText(content.getProveText());
            }
            // Any direction other than SEND, such as RECEIVE, gets the left-hand bubble.
            if (message.getMessageDirection() == Message.MessageDirection.SEND) {
                holder.proveLl.setBackgroundResource(R.drawable.rc_ic_bubble_right);
            } else {
                holder.proveLl.setBackgroundResource(R.drawable.rc_ic_bubble_left);
            }
        }

    }

    @Override
    public Spannable getContentSummary(ProveMessage content) {
        // The summary ignores the content, so every prove message shows the same text in the
        // conversation list.
        return new SpannableString("求证任务");
    }

    @Override
    public void onItemClick(View view, int position, ProveMessage content, UIMessage message) {
        // The prove id goes into the extras under the key "id"; a null id is stored as a null
        // value.
        Intent intent = new Intent(view.getContext(), DynamicDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("id", content.getProveId());
        intent.putExtras(bundle);
        view.getContext().startActivity(intent);
        LogCat.e("======getProveId======"+content.getProveId());
    }


}
