/*
 * Binds one request row of HomeNewsAdapter to its layout. The constructor finds eight views by id
 * in the row root and assigns them to the holder, and unbind() clears every one of them.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class HomeNewsAdapter$ExperienceHolder_ViewBinding implements Unbinder {

    private HomeNewsAdapter.ExperienceHolder target;

    /**
     * All lookups are required and typed, so a layout that lacks any of these ids, or uses another
     * widget type for one, throws here with the field named in the message instead of leaving a
     * null for padData.
     */
    public HomeNewsAdapter$ExperienceHolder_ViewBinding(HomeNewsAdapter.ExperienceHolder target, View source) {
        this.target = target;

        target.mUserName = Utils.findRequiredViewAsType(source, R.id.item_news_user_name, "field 'mUserName'", TextView.class);
        target.mMoneyTv = Utils.findRequiredViewAsType(source, R.id.item_news_money_tv, "field 'mMoneyTv'", TextView.class);
        target.mUserHead = Utils.findRequiredViewAsType(source, R.id.item_news_user_head, "field 'mUserHead'", CircleImageView.class);
        target.mContentTv = Utils.findRequiredViewAsType(source, R.id.item_news_content_tv, "field 'mContentTv'", TextView.class);
        target.mRefuseIv = Utils.findRequiredViewAsType(source, R.id.item_news_refuse_iv, "field 'mRefuseIv'", ImageView.class);
        target.mAcceptIv = Utils.findRequiredViewAsType(source, R.id.item_news_accept_iv, "field 'mAcceptIv'", ImageView.class);
        target.mAlreadyTv = Utils.findRequiredViewAsType(source, R.id.item_news_already_tv, "field 'mAlreadyTv'", TextView.class);
        target.mOutLl = Utils.findRequiredViewAsType(source, R.id.item_news_out_ll, "field 'mOutLl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        HomeNewsAdapter.ExperienceHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Setting target to null first makes unbinding a single-use step: a later call fails the
        // check above.
        this.target = null;

        target.mUserName = null;
        target.mMoneyTv = null;
        target.mUserHead = null;
        target.mContentTv = null;
        target.mRefuseIv = null;
        target.mAcceptIv = null;
        target.mAlreadyTv = null;
        target.mOutLl = null;
    }
}
