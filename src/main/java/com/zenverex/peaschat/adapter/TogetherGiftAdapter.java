/*
 * RecyclerView adapter listing gifts with a name, an image and a price or like button.
 * onCreateViewHolder inflates the row and binds its views through ButterKnife. onBindViewHolder
 * fills them from the TogetherGiftBean at that position and wires the buy area to the listener set
 * by setItemManageListener. Data is only ever replaced as a whole list through notifyForChange.
 */
package com.zenverex.peaschat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.xg.xroot.pic.glide.GlideUtils;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.bean.TogetherGiftBean;
import com.zenverex.peaschat.utils.HomePlayUtil;

import java.util.List;

public class TogetherGiftAdapter extends RecyclerView.Adapter<TogetherGiftAdapter.HomeShopInHolder> {

    /**
     * May be null; getItemCount treats null as an empty list.
     */
    private List<TogetherGiftBean> giftBeans;
    /**
     * Refreshed from the parent each time a view is created and read only to get the inflater.
     */
    private Context mContext;

    public TogetherGiftAdapter(List<TogetherGiftBean> beans) {
        giftBeans = beans;
    }

    /**
     * Replaces the list and redraws every row; no per-item change events are sent.
     */
    public void notifyForChange(List<TogetherGiftBean> beans) {
        giftBeans = beans;
        notifyDataSetChanged();
    }

    @Override
    public HomeShopInHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_dialog_together_gift, parent, false);
        return new HomeShopInHolder(inflate);
    }

    @Override
    public void onBindViewHolder(HomeShopInHolder holder, int position) {
        final TogetherGiftBean bean = giftBeans.get(position);
        holder.mNameTv.setText(bean.getName());
        GlideUtils.glide(bean.getImg(), holder.mImageIv);

        // Button types 1 and 2 both show the price text; any other value, such as 0, shows the
        // fixed like label.
        switch (bean.getBtn_type()) {
            case 2:
                holder.mMoneyTv.setText(bean.getPrice());
                break;
            case 1:
                holder.mMoneyTv.setText(bean.getPrice());
                break;
            default:
                holder.mMoneyTv.setText("喜欢");
                break;
        }

        // Gives HomePlayUtil the money text view together with the same btn_type that chose its
        // text.
        HomePlayUtil.setTextLeft(holder.mMoneyTv, bean.getBtn_type());

        // A new listener is attached on each bind so that it captures this row's bean; a reused
        // holder therefore never reports an older bean.
        holder.mBuyRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks are ignored until setItemManageListener has supplied a non-null listener.
                if (checkListener != null)
                    checkListener.onBtnCheck(v, bean.getBtn_type(), bean.getGift_id(), bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return giftBeans == null ? 0 : giftBeans.size();
    }

    static class HomeShopInHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_gift_name_tv)
        TextView mNameTv;
        @BindView(R.id.item_gift_image_iv)
        ImageView mImageIv;
        @BindView(R.id.item_gift_money_tv)
        TextView mMoneyTv;
        @BindView(R.id.item_gift_buy_rl)
        RelativeLayout mBuyRl;
        @BindView(R.id.item_gift_out_rl)
        LinearLayout mOutRl;

        HomeShopInHolder(View inflate) {
            super(inflate);
            ButterKnife.bind(this, inflate);
        }
    }

    /**
     * One listener shared by all rows and read at click time, so setting it after the rows are
     * bound still takes effect.
     */
    private OnItemCheckListener checkListener;

    public interface OnItemCheckListener {
        void onBtnCheck(View itemView, int btn_type, String gift_id, TogetherGiftBean giftBean);
    }

    public void setItemManageListener(OnItemCheckListener checkListener1) {
        checkListener = checkListener1;
    }
}
