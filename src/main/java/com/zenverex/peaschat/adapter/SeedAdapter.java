/*
 * Fills the rows of a seed picker from a SeedBean list. Each row shows the seed's image, name, an
 * optional stock count and a button whose text and background color follow the seed's plant type,
 * VIP flag and stock. A tap on the button or the image turns those same fields into an action
 * code. That code goes, with the VIP flag, gift id and row position, to the OnSeedChoose listener
 * set through setItemManageListener. The first row of outer group 0 can also open a one-time guide
 * overlay on that row, and its dismissal is reported through the same listener.
 */
package com.zenverex.peaschat.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.xg.xroot.adapter.AbstractAdapter;
import com.xg.xroot.adapter.BaseViewHolder;
import com.xg.xroot.pic.glide.GlideUtils;
import com.xg.xroot.root.BaseApplication;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.bean.SeedBean;
import com.zenverex.peaschat.guide.Guide;
import com.zenverex.peaschat.guide.GuideBuilder;
import com.zenverex.peaschat.guide.SeedDialogComponent;
import com.zenverex.peaschat.utils.CountUtil;

import java.util.List;

public class SeedAdapter extends AbstractAdapter {

    private Context mContext;
    private List<SeedBean> seedBeans;
    /**
     * Index of the outer group this list belongs to; only group 0 lets its first row show the
     * guide.
     */
    private int outIndex;
    private OnSeedChoose checkListener;
    /**
     * Created the first time the guide is shown and never reset, so one adapter instance shows the
     * guide at most once.
     */
    private GuideBuilder builder;

    public SeedAdapter(Context context, List<SeedBean> beans, int index) {
        // The base adapter gets its row count from the list size here; beans must not be null, and
        // later size changes reach it only through notifyChanged.
        super(beans.size(), R.layout.item_dialog_seed);
        mContext = context;
        seedBeans = beans;
        this.outIndex = index;
    }

    /**
     * Replaces the list reference and the group index, then passes the new size so the base
     * adapter redraws with the right count.
     */
    public void notifyChanged(List<SeedBean> beans, int index) {
        seedBeans = beans;
        this.outIndex = index;
        notifyDataSetChanged(seedBeans.size());
    }

    @Override
    public Object newHolder(View itemView) {
        return new BlackNameHolder(itemView);
    }

    @Override
    public void padData(final int position, Object object) {
        final BlackNameHolder holder = (BlackNameHolder) object;
        final SeedBean bean = seedBeans.get(position);
        // Any URL containing "png" anywhere goes through the plain loader; every other URL goes
        // through the WebP loader.
        if (bean.getImg().contains("png")) {
            GlideUtils.glide(bean.getImg(), holder.mImgIv);
        } else {
            GlideUtils.glideWebp(bean.getImg(), holder.mImgIv);
        }
        holder.mNameTv.setText(bean.getName());
        // mutate() gives this row its own copy of the background, so setting its color does not
        // tint other rows that share the same drawable.
        GradientDrawable gradientDrawable = (GradientDrawable) holder.mPutTv.getBackground().mutate();
        Drawable drawable = BaseApplication.getAppContext().getResources().getDrawable(R.mipmap.icon_plant_vip);
        // Bounds must be set explicitly, because setCompoundDrawables draws a drawable only within
        // the bounds it already has; the icon is attached only for VIP type "3" seeds.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // Plant type "3" seeds hide the stock line and always read "种植"; an is_vip of "1" picks
        // #FFC731 and the VIP icon, any other value picks #3BE673.
        if (TextUtils.equals("3", bean.getPlant_type())) {
            if (TextUtils.equals("1", bean.getIs_vip())) {
                gradientDrawable.setColor(Color.parseColor("#FFC731"));
                holder.mPutTv.setCompoundDrawables(drawable, null, null, null);
            } else {
                gradientDrawable.setColor(Color.parseColor("#3BE673"));
            }
            holder.mPutTv.setText("种植");
            holder.mStockTv.setVisibility(View.GONE);
        } else {
            // Other seeds show their stock. A total above 0 gives a "种植" button in #3BE673. At 0
            // or below, the seed named "金豆" keeps "种植" on a nearly transparent #0D000000, and
            // every other seed switches to "购买" in #A462FF.
            holder.mStockTv.setText("库存" + bean.getTotal());
            holder.mStockTv.setVisibility(View.VISIBLE);
            if (bean.getTotal() > 0) {
                holder.mPutTv.setText("种植");
                gradientDrawable.setColor(Color.parseColor("#3BE673"));
            } else {
                if (TextUtils.equals("金豆", bean.getName())) {
                    holder.mPutTv.setText("种植");
                    gradientDrawable.setColor(Color.parseColor("#0D000000"));
                } else {
                    holder.mPutTv.setText("购买");
                    gradientDrawable.setColor(Color.parseColor("#A462FF"));
                }
            }
        }
        final View finalView = holder.mOutLl;
        // Action codes sent to the listener: 3 for a VIP type "3" seed, 2 when the seed can be
        // planted (a non-VIP type "3" seed or a total above 0), 1 to buy, and 0 for "金豆" with no
        // stock. For example, a type "1" seed named "玉米" with a total of 0 sends 1.
        holder.mPutTv.setOnClickListener(new View.OnClickListener() {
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
                            if (TextUtils.equals("金豆", bean.getName())) {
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
        // The image tap uses the same mapping as the button, so both targets report the same code
        // for a row.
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
                            if (TextUtils.equals("金豆", bean.getName())) {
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

        // Shown only for position 0 of group 0 while the saved plant-seed count is 0. Posting to
        // the row delays the guide until the row has been laid out, so the highlight has a real
        // position to target.
        if (position == 0 && outIndex == 0 && CountUtil.getPlantSeedNum() == 0) {
            finalView.post(new Runnable() {
                @Override
                public void run() {
                    showGuideView(finalView, R.mipmap.icon_guide_choose_seed);
                }
            });
        }
    }

    /**
     * 引导图
     *
     * @param target
     */
    private void showGuideView(final View target, final int img) {
        // The null check, together with saving the count of 1 through CountUtil before the guide
        // appears, limits the guide to a single display from this adapter.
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
            // Only dismissal is reported; the listener receives the highlighted row view.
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
            // mContext must be an Activity, or this cast throws ClassCastException.
            guide.show((Activity) mContext);
        }
    }

    /**
     * Holds one row's views; SeedAdapter$BlackNameHolder_ViewBinding assigns these fields from the
     * row's ids.
     */
    static class BlackNameHolder extends BaseViewHolder {
        @BindView(R.id.item_seed_out_ll)
        LinearLayout mOutLl;
        @BindView(R.id.item_seed_img_iv)
        ImageView mImgIv;
        @BindView(R.id.item_seed_name_tv)
        TextView mNameTv;
        @BindView(R.id.item_seed_stock_tv)
        TextView mStockTv;
        @BindView(R.id.item_seed_put_tv)
        TextView mPutTv;

        BlackNameHolder(View itemView) {
            super(itemView);
        }
    }

    public void setItemManageListener(OnSeedChoose checkListener) {
        this.checkListener = checkListener;
    }

    /**
     * onSeedBack receives the tapped view, an action code from 0 to 3, the VIP flag, the gift id
     * and the row position; onDismissBack receives the row the guide highlighted.
     */
    public interface OnSeedChoose {
        public void onSeedBack(View view, int type, String isVip, String giftId, int seedIndex);

        public void onDismissBack(View view);
    }
}
