/*
 * Renders comment replies as single text lines, colouring the nickname part with a shared
 * foreground span. padData chooses the format by the bean's type: type 2 shows "nickname：content",
 * and type 3 shows "nickname 回复 other：content". For any other type the text view is not touched.
 * notifyChanged takes only a new count and keeps the list given to the constructor, so callers
 * update that same list and then pass its size.
 */
package com.zenverex.peaschat.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.xg.xroot.adapter.AbstractAdapter;
import com.xg.xroot.adapter.BaseViewHolder;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.bean.CommentsBean;
import com.zenverex.peaschat.bean.UserBean;

import java.util.List;

public class CommentBackAdapter extends AbstractAdapter {

    /**
     * Black at alpha 0xB3, which is 179 of 255; one instance is shared by every row.
     */
    private ForegroundColorSpan mainTextSpan = new ForegroundColorSpan(
            Color.parseColor("#B3000000"));

    private List<CommentsBean> commentsBeans;

    public CommentBackAdapter(List<CommentsBean> commentsBeans) {
        super(commentsBeans.size(), R.layout.item_ay_comment_back);

        this.commentsBeans = commentsBeans;
    }

    public void notifyChanged(int size) {
        notifyDataSetChanged(size);
    }

    @Override
    public Object newHolder(View parent) {
        return new CommentBackHolder(parent);
    }

    @Override
    public void padData(int position, Object mHolder) {
        CommentBackHolder holder = (CommentBackHolder) mHolder;
        CommentsBean bean = commentsBeans.get(position);
        UserBean user = bean.getUser();

        Spannable spanString;


        // For example, nickname "Ann" and content "hi" give "Ann：hi", and the span covers indexes
        // 0 to 4: the nickname plus the full-width colon.
        if (bean.getType() == 2) {
            String spanContent = user.getNickname() + "：" + bean.getContent();
            spanString = new SpannableString(spanContent);

            spanString.setSpan(mainTextSpan,
                    0,
                    user.getNickname().length() + 1,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            holder.mContentTv.setText(spanString);

        } else if (bean.getType() == 3) {
            UserBean to_user = bean.getTo_user();

            String spanContent = user.getNickname() +
                    " 回复 " +
                    to_user.getNickname() +
                    "：" + bean.getContent();
            spanString = new SpannableStringBuilder(spanContent);
            // Highlight the replying user's and the replied-to user's nicknames
            spanString.setSpan(CharacterStyle.wrap(mainTextSpan),
                    0,
                    user.getNickname().length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // Wrapping gives each range its own span object, because setting the same object twice
            // on one Spannable moves it instead of adding a second range. With nickname "Ann" and
            // other user "Bo", the text is "Ann 回复 Bo：..." and this span runs from 6 to 10,
            // covering the space before "Bo", "Bo" itself and the colon.
            spanString.setSpan(CharacterStyle.wrap(mainTextSpan),
                    user.getNickname().length() + 3,
                    user.getNickname().length() + 4 + to_user.getNickname().length() + 1,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            holder.mContentTv.setText(spanString);
        }
    }

    static class CommentBackHolder extends BaseViewHolder {

        @BindView(R.id.item_back_content_tv)
        TextView mContentTv;

        CommentBackHolder(View view) {
            super(view);
        }
    }
}
