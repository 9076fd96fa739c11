/*
 * Binds one group's seeds into RecyclerView rows inflated from item_ay_seed_in. Each row shows an
 * image, a name, a stock count and a plant/buy button whose text, background color and VIP badge
 * follow the seed's plant type, VIP flag, stock and gift id. A tap on the button area or the image
 * turns those same fields into an action code. That code goes, with the VIP flag, gift id and row
 * position, to the OnSeedChoose listener. notifyForChange swaps in another list and rebinds every
 * row, which lets an outer adapter reuse one instance for a different group.
 */
package com.zenverex.peaschat.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.xg.xroot.pic.glide.GlideUtils;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.bean.SeedBean;
import com.zenverex.peaschat.guide.Guide;
import com.zenverex.peaschat.guide.GuideBuilder;
import com.zenverex.peaschat.guide.SeedDialogComponent;
import com.zenverex.peaschat.utils.CountUtil;

import java.util.List;

public class SeedInAdapter extends RecyclerView.Adapter<SeedInAdapter.PersonHolder> {
    private Context mContext;
    private List<SeedBean> seedBeans;
    private int outIndex;
    private OnSeedChoose checkListener;
    private GuideBuilder builder;

    public SeedInAdapter(Context context, List<SeedBean> beans, int index) {
        mContext = context;
        seedBeans = beans;
        this.outIndex = index;
    }

    /**
     * Replaces the list reference and the group index, then rebinds all rows; a null list yields
     * zero rows, because getItemCount checks for it.
     */
    public void notifyForChange(List<SeedBean> beans, int index) {
        seedBeans = beans;
        this.outIndex = index;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SeedInAdapter.PersonHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row layout params sized for the
        // parent, while leaving RecyclerView to attach the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_ay_seed_in, parent, false);
        PersonHolder holder = new PersonHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final SeedInAdapter.PersonHolder holder, final int position) {
        final SeedBean bean = seedBeans.get(position);
        // Any URL containing "png" uses the plain loader; every other URL uses the WebP loader.
        if (bean.getImg().contains("png")) {
            GlideUtils.glide(bean.getImg(), holder.mImgIv);
        } else {
            GlideUtils.glideWebp(bean.getImg(), holder.mImgIv);
        }
        holder.mNameTv.setText(bean.getName());

        // The background belongs to the button container, not the text. mutate() gives this row
        // its own copy, so changing its color does not recolor recycled or sibling rows.
        GradientDrawable gradientDrawable = (GradientDrawable) holder.mPutLl.getBackground().mutate();
        // Plant type "3" hides the stock line and reads "种植". An is_vip of "1" uses #FFC731 and
        // shows the badge image; any other value uses #3BE673 and hides it.
        if (TextUtils.equals("3", bean.getPlant_type())) {
            if (TextUtils.equals("1", bean.getIs_vip())) {
                gradientDrawable.setColor(Color.parseColor("#FFC731"));
                holder.mPutIv.setVisibility(View.VISIBLE);
            } else {
                gradientDrawable.setColor(Color.parseColor("#3BE673"));
                holder.mPutIv.setVisibility(View.GONE);
            }
            holder.mPutTv.setText("种植");
            holder.mStockTv.setVisibility(View.GONE);
        } else {
            // The badge is hidden explicitly because a recycled holder may still show it from a
            // VIP seed bound earlier.
            holder.mPutIv.setVisibility(View.GONE);
            holder.mStockTv.setText("库存" + bean.getTotal());
            holder.mStockTv.setVisibility(View.VISIBLE);
            // A total above 0 gives a green "种植". At 0 or below, a gift id of "0" keeps "种植" on
            // nearly transparent #0D000000, and any other gift id switches to "购买" in #57d2fb.
            if (bean.getTotal() > 0) {
                holder.mPutTv.setText("种植");
                gradientDrawable.setColor(Color.parseColor("#3BE673"));
            } else {
                if (TextUtils.equals("0", bean.getGift_id())) {
                    holder.mPutTv.setText("种植");
                    gradientDrawable.setColor(Color.parseColor("#0D000000"));
                } else {
                    holder.mPutTv.setText("购买");
                    gradientDrawable.setColor(Color.parseColor("#57d2fb"));
                }
            }
        }
        // Action codes: 3 for a VIP type "3" seed, 2 for a plantable seed (a non-VIP type "3" seed
        // or a total above 0), 1 to buy, and 0 for gift id "0" with no stock. For example, a type
        // "2" seed with a total of 0 and gift id "15" sends 1.
        holder.mPutLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkListener != null) {
                    int type = 0;
                    if (TextUtils.equals("3", bean.getPlant_type())) {
                        if (TextUtils.equals("1", bean.getIs_vip())) {
                            type = 3;
                        } else {
                            type = 2;
                        }
                    } else {
                        if (bean.getTotal() <= 0) {
                            if (TextUtils.equals("0", bean.getGift_id())) {
                                type = 0;
                            } else {
                                type = 1;
                            }
                        } else {
                            type = 2;
                        }
                    }
                    checkListener.onSeedBack(v, type, bean.getIs_vip(), bean.getGift_id(), position);
                }
            }
        });
        // The image tap repeats the button's mapping, so both targets send the same code for a
        // row.
        holder.mImgIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkListener != null) {
                    int type = 0;
                    if (TextUtils.equals("3", bean.getPlant_type())) {
                        if (TextUtils.equals("1", bean.getIs_vip())) {
                            type = 3;
                        } else {
                            type = 2;
                        }
                    } else {
                        if (bean.getTotal() <= 0) {
                            if (TextUtils.equals("0", bean.getGift_id())) {
                                type = 0;
                            } else {
                                type = 1;
                            }
                        } else {
                            type = 2;
                        }
                    }
                    checkListener.onSeedBack(v, type, bean.getIs_vip(), bean.getGift_id(), position);
                }
            }
        });
    }

    /**
     * 引导图
     *
     * @param target
     */
    private void showGuideView(final View target, final int img) {
        if (builder == null) {
            CountUtil.savePlantSeedNum(1);
            builder = new GuideBuilder();
            builder.setTargetView(target)
                    .setAlpha(200)
                    .setHighTargetGraphStyle(0) //设置高亮区域类型
                    .setHighTargetCorner(10)
                    .setHighTargetPadding(20)
                    .setOverlayTarget(false)
                    .setOutsideTouchable(false);
            builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
                @Override
                public void onShown() {
                }

                @Override
                public void onDismiss() {
                    if (checkListener != null) {
                        checkListener.onDismissBack(target);
                    }
                }
            });
            builder.addComponent(new SeedDialogComponent(img));
            Guide guide = builder.createGuide();
            guide.setShouldCheckLocInWindow(true);
            guide.show((Activity) mContext);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView can be attached before data arrives.
        return seedBeans == null ? 0 : seedBeans.size();
    }

    static class PersonHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_seed_img_iv)
        ImageView mImgIv;
        @BindView(R.id.item_seed_name_tv)
        TextView mNameTv;
        @BindView(R.id.item_seed_stock_tv)
        TextView mStockTv;
        @BindView(R.id.item_seed_put_tv)
        TextView mPutTv;
        @BindView(R.id.item_seed_put_iv)
        ImageView mPutIv;
        @BindView(R.id.item_seed_put_ll)
        LinearLayout mPutLl;
        @BindView(R.id.item_seed_out_ll)
        LinearLayout mOutLl;

        /**
         * ButterKnife.bind fills the annotated fields during construction, so every view field is
         * ready before onBindViewHolder runs.
         */
        PersonHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setItemManageListener(OnSeedChoose checkListener) {
        this.checkListener = checkListener;
    }

    /**
     * onSeedBack receives the tapped view, an action code from 0 to 3, the VIP flag, the gift id
     * and the position within this group.
     */
    public interface OnSeedChoose {
        public void onSeedBack(View view, int type, String isVip, String giftId, int seedIndex);

        public void onDismissBack(View view);
    }
}
