/*
 * Lists ProveUserBean entries through the AbstractAdapter base, which is given the item count and
 * the item_ay_prove_list layout. newHolder wraps each item view in a BlackNameHolder, and padData
 * fills in photo, nickname, home and age. padData then lets GenderUtil adjust the age view from
 * the sex value. notifyChanged swaps the list and passes its new size to the base.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.xg.xroot.adapter.AbstractAdapter;
import com.xg.xroot.adapter.BaseViewHolder;
import com.xg.xroot.pic.glide.GlideUtils;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.bean.ProveUserBean;
import com.zenverex.peaschat.utils.GenderUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ProveUserAdapter extends AbstractAdapter {

    private List<ProveUserBean> userBeans;

    public ProveUserAdapter(List<ProveUserBean> mProveUserBeans) {
        // The size is read before the list is stored, so the list must not be null; notifyChanged
        // has the same precondition.
        super(mProveUserBeans.size(), R.layout.item_ay_prove_list);
        this.userBeans = mProveUserBeans;
    }

    /**
     * 替换数据并刷新列表
     */
    public void notifyChanged(List<ProveUserBean> mProveUserBeans) {
        this.userBeans = mProveUserBeans;
        notifyDataSetChanged(this.userBeans.size());
    }

    @Override
    public Object newHolder(View view) {
        return new BlackNameHolder(view);
    }

    @Override
    public void padData(int position, Object holder) {
        BlackNameHolder blackNameHolder = (BlackNameHolder) holder;
        ProveUserBean proveUserBean = userBeans.get(position);
        GlideUtils.glide(proveUserBean.getPhoto(), blackNameHolder.mHeadIv);
        blackNameHolder.mNameTv.setText(proveUserBean.getNickname());
        blackNameHolder.mAddressTv.setText(proveUserBean.getHome());
        blackNameHolder.mAgeTv.setText(proveUserBean.getAge());
        // GenderUtil.setSexImg receives the age TextView rather than a separate icon view, so the
        // sex marking goes onto that same view.
        GenderUtil.setSexImg(blackNameHolder.mAgeTv, proveUserBean.getSex());
    }

    static class BlackNameHolder extends BaseViewHolder {
        @BindView(R.id.item_prove_head_iv)
        CircleImageView mHeadIv;
        @BindView(R.id.item_prove_age_tv)
        TextView mAgeTv;
        @BindView(R.id.item_prove_name_tv)
        TextView mNameTv;
        @BindView(R.id.item_prove_address_tv)
        TextView mAddressTv;
        @BindView(R.id.item_prove_result_tv)
        TextView mResultTv; //认证结果

        BlackNameHolder(View view) {
            super(view);
        }
    }

}
