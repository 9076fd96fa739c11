/*
 * Lists incoming requests from HomeNewsBean data; each row shows the sender's photo and nickname
 * along with the request text. notifyChanged replaces the list and passes its new size to
 * AbstractAdapter. padData uses the bean's status to choose between showing the accept and refuse
 * buttons or a result label. The two buttons report the bean id to the OnCheckClick set at the
 * moment of the tap.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.xg.xroot.adapter.AbstractAdapter;
import com.xg.xroot.adapter.BaseViewHolder;
import com.xg.xroot.pic.glide.GlideUtils;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.bean.HomeNewsBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

@SuppressWarnings("all")
public class HomeNewsAdapter extends AbstractAdapter {

    private List<HomeNewsBean>                    newsBeans;
    private OnCheckClick                          click;

    /**
     * The list is kept by reference and its size is read here, so a null list throws.
     */
    public HomeNewsAdapter(List<HomeNewsBean> newsBeans) {
        super(newsBeans.size(), R.layout.item_dialog_home_news);
        this.newsBeans = newsBeans;
    }

    public void notifyChanged(List<HomeNewsBean> newsBeans) {
        this.newsBeans = newsBeans;
        notifyDataSetChanged(this.newsBeans.size());
    }

    @Override
    public Object newHolder(View view) {
        return new ExperienceHolder(view);
    }

    @Override
    public void padData(int position, Object object) {
        ExperienceHolder holder = (ExperienceHolder) object;
        final HomeNewsBean bean = newsBeans.get(position);
        // Each bean must carry a user; a null user throws on the next line.
        HomeNewsBean.UserBean user = bean.getUser();

        GlideUtils.glide(user.getPhoto(), holder.mUserHead);
        holder.mUserName.setText(user.getNickname());
        holder.mContentTv.setText(bean.getContent());

        switch (bean.getStatus()) {

            case 1://已同意
                holder.mAcceptIv.setVisibility(View.GONE);
                holder.mRefuseIv.setVisibility(View.GONE);
                holder.mAlreadyTv.setVisibility(View.VISIBLE);
                holder.mAlreadyTv.setText("已同意");
                break;
            case 2://已拒绝
                holder.mAcceptIv.setVisibility(View.GONE);
                holder.mRefuseIv.setVisibility(View.GONE);
                holder.mAlreadyTv.setVisibility(View.VISIBLE);
                holder.mAlreadyTv.setText("已拒绝");
                break;
            // Any status other than 1 or 2, for example 0, counts as still pending and shows both
            // buttons. Every case sets all three views because holders are reused.
            default:
                holder.mAcceptIv.setVisibility(View.VISIBLE);
                holder.mRefuseIv.setVisibility(View.VISIBLE);
                holder.mAlreadyTv.setVisibility(View.GONE);
                break;
        }

        // Both listeners are attached even when the buttons are gone. A gone view takes no taps,
        // so only pending rows can report. The listeners are replaced on each bind, so a recycled
        // holder reports the id of its current bean.
        holder.mAcceptIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (click != null) {
                    click.onAcceptCheck(v, bean.getId());
                }
            }
        });

        holder.mRefuseIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (click != null) {
                    click.onRefuseCheck(v, bean.getId());
                }
            }
        });
    }

    static class ExperienceHolder extends BaseViewHolder {

        @BindView(R.id.item_news_user_head)
        CircleImageView mUserHead;

        @BindView(R.id.item_news_user_name)
        TextView        mUserName;
        @BindView(R.id.item_news_money_tv)
        TextView        mMoneyTv;
        @BindView(R.id.item_news_content_tv)
        TextView        mContentTv;
        @BindView(R.id.item_news_accept_iv)
        ImageView       mAcceptIv;
        @BindView(R.id.item_news_refuse_iv)
        ImageView       mRefuseIv;

        @BindView(R.id.item_news_already_tv)
        TextView        mAlreadyTv;
        @BindView(R.id.item_news_out_ll)
        LinearLayout    mOutLl;

        ExperienceHolder(View view) {
            super(view);
        }
    }

    public HomeNewsAdapter setOnCheckClick(OnCheckClick click) {
        this.click = click;
        return this;
    }

    /**
     * Both callbacks receive the tapped view and the request's id; neither receives the row
     * position.
     */
    public interface OnCheckClick {

        void onAcceptCheck(View view, String id);

        void onRefuseCheck(View view, String id);
    }
}
