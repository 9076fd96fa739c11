/*
 * Shows a RecyclerView list of matched users built from TestResultBean items. Each row has an
 * avatar, name, age with gender marker, VIP badge, credit icon and the match score as a
 * percentage. The adapter keeps the caller's list, which notifyForChange swaps before redrawing
 * everything, and getItemCount treats a null list as empty. Tapping a row's outer layout sends the
 * position and user id to the OnItemCheckListener, when one is set.
 */
package com.zenverex.peaschat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.xg.xroot.pic.glide.GlideUtils;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.bean.TestResultBean;
import com.zenverex.peaschat.utils.GenderUtil;
import com.zenverex.peaschat.utils.UserCreditUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class FindResultAdapter extends RecyclerView.Adapter<FindResultAdapter.PersonHolder> {

    /**
     * Taken from the parent when views are created, because the constructor receives no Context.
     * It stays unset until the first onCreateViewHolder.
     */
    private Context mContext;
    private List<TestResultBean> resultBeans;
    private OnItemCheckListener checkListener;

    /**
     * beans may be null; getItemCount then reports no rows until notifyForChange supplies a list.
     */
    public FindResultAdapter(List<TestResultBean> beans) {
        resultBeans = beans;
    }

    public void notifyForChange(List<TestResultBean> beans) {
        resultBeans = beans;
        // Rebinds every row, because no finer change information is kept.
        notifyDataSetChanged();
    }

    @Override
    public PersonHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        mContext = viewGroup.getContext();
        // attachToRoot is false because RecyclerView adds the view itself, while the parent still
        // supplies the layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_ay_find_result, viewGroup, false);
        return new PersonHolder(view);
    }

    @Override
    public void onBindViewHolder(final PersonHolder personHolder, final int i) {
        final TestResultBean bean = resultBeans.get(i);
        GlideUtils.glide(bean.getPhoto(), personHolder.mHeadIv);
        personHolder.mNameTv.setText(bean.getNickname());
        // Converted to text first, so setText receives a string.
        personHolder.mAgeTv.setText(String.valueOf(bean.getAge()));
        GenderUtil.setSexImg(personHolder.mAgeTv, bean.getSex());
        personHolder.mIsVip.setVisibility(bean.isIs_vip() ? View.VISIBLE : View.GONE);
        UserCreditUtil.setPraise(personHolder.mGreenIv, bean.getCredit());
        // The score has a percent sign appended; for example, a score of 87 shows as 87%.
        personHolder.mResultTv.setText(bean.getMatch_score() + "%");
        personHolder.mOutLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkListener != null) {
                    // Reports the position given at bind time. Since notifyForChange redraws every
                    // row, that position matches the list after each refresh.
                    checkListener.onUserMainShow(v, i, bean.getUser_id());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so RecyclerView never asks to bind into it.
        return resultBeans == null ? 0 : resultBeans.size();
    }

    static class PersonHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_find_head_iv)
        CircleImageView mHeadIv;
        @BindView(R.id.item_find_name_tv)
        TextView mNameTv;
        @BindView(R.id.item_find_age_tv)
        TextView mAgeTv;
        @BindView(R.id.item_find_green_iv)
        ImageView mGreenIv;
        @BindView(R.id.item_find_is_vip)
        ImageView mIsVip;
        @BindView(R.id.item_find_result_tv)
        TextView mResultTv;
        @BindView(R.id.item_find_out_ll)
        LinearLayout mOutLl;

        PersonHolder(View view) {
            super(view);
            // Binds the annotated fields here, since this holder extends the plain RecyclerView
            // holder.
            ButterKnife.bind(this, view);
        }
    }

    public void setItemManageListener(OnItemCheckListener listener) {
        checkListener = listener;
    }

    public interface OnItemCheckListener {
        void onUserMainShow(View view, int position, String userId);
    }
}
