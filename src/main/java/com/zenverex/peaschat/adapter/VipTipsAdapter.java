/*
 * Shows ItemsBean entries as rows with a round image, a title and a content text, using the
 * AbstractAdapter base to create and fill the rows. notifyChanged replaces the list and passes its
 * size to the base, so the row count follows the data.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.xg.xroot.adapter.AbstractAdapter;
import com.xg.xroot.adapter.BaseViewHolder;
import com.xg.xroot.pic.glide.GlideUtils;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.bean.ItemsBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class VipTipsAdapter extends AbstractAdapter {
    private List<ItemsBean> itemsBeans;


    public VipTipsAdapter(List<ItemsBean> itemsBeans) {
        // The size is read at once, so a null list throws here.
        super(itemsBeans.size(), R.layout.item_ay_vip_tips);
        this.itemsBeans = itemsBeans;
    }

    public void notifyChanged(List<ItemsBean> itemsBeans) {
        this.itemsBeans = itemsBeans;
        // The size comes from the stored field, the same list that padData reads.
        notifyDataSetChanged(this.itemsBeans.size());
    }

    @Override
    public Object newHolder(View convertView) {
        return new TipsHolder(convertView);
    }

    @Override
    public void padData(int position, Object holder) {
        TipsHolder tipsHolder = (TipsHolder) holder;
        ItemsBean itemsBean = itemsBeans.get(position);

        // GlideUtils loads the image named by getFilename into the round view. The title and
        // content text are taken straight from the bean.
        GlideUtils.glide(itemsBean.getFilename(), tipsHolder.mOneIv);
        tipsHolder.mOneTitle.setText(itemsBean.getTitle());
        tipsHolder.mOneSpec.setText(itemsBean.getContent());


    }

    static class TipsHolder extends BaseViewHolder {


        @BindView(R.id.item_power_one_iv)
        CircleImageView mOneIv;
        @BindView(R.id.item_power_one_title)
        TextView mOneTitle;
        @BindView(R.id.item_power_one_spec)
        TextView mOneSpec;

        TipsHolder(View view) {
            super(view);
        }
    }
}
