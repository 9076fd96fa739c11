/*
 * Renders a list of coupon codes through the AbstractAdapter base, which receives the item count
 * and the item_ay_coupon_code row layout. newHolder wraps a row view in a RankHolder, and padData
 * fills that holder for one position with the QR image and the "密码：" code text. notifyChanged
 * swaps the list and passes its new size to the base, keeping count and data in step.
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
import com.zenverex.peaschat.bean.CouponCodeBean;

import java.util.List;

public class CouponCodeAdapter extends AbstractAdapter {
    private List<CouponCodeBean> codeBeans;
    private OnCheckClick click;

    /**
     * codeBeans must not be null, because its size is read before it is stored.
     */
    public CouponCodeAdapter(List<CouponCodeBean> codeBeans) {
        super(codeBeans.size(), R.layout.item_ay_coupon_code);
        this.codeBeans = codeBeans;
    }

    /**
     * A list of a different length updates the base's count, for example from 3 to 5 rows; a null
     * list throws.
     */
    public void notifyChanged(List<CouponCodeBean> codeBeans) {
        this.codeBeans = codeBeans;
        notifyDataSetChanged(this.codeBeans.size());
    }

    @Override
    public Object newHolder(View view) {
        return new RankHolder(view);
    }

    @Override
    public void padData(int position, Object holder) {
        // The holder arrives as Object, so the cast relies on it having come from newHolder.
        RankHolder rankHolder = (RankHolder) holder;
        CouponCodeBean codeBean = codeBeans.get(position);
        GlideUtils.glide(codeBean.getQr_code(), rankHolder.mCodeIv);
        // A use_code of 1234 shows as 密码：1234.
        rankHolder.mCodeTv.setText("密码：" + codeBean.getUse_code());
    }

    static class RankHolder extends BaseViewHolder {
        @BindView(R.id.item_coupon_out_ll)
        LinearLayout mOutLl;
        @BindView(R.id.item_coupon_title_tv)
        TextView mTitleTv;
        @BindView(R.id.item_coupon_code_iv)
        ImageView mCodeIv;
        @BindView(R.id.item_coupon_code_tv)
        TextView mCodeTv;

        RankHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnCheckClick {
        void onOutCheck(View view, String couponCode);
    }

    /**
     * Returns this so the setter can be chained after the constructor.
     */
    public CouponCodeAdapter setOnCheckClick(OnCheckClick click) {
        this.click = click;
        return this;
    }
}
