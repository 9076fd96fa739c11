/*
 * Renders a list of RecommendUserBean entries as rows with an avatar, name, age, location, a
 * follow button and an optional label badge, and reports taps to an optional OnItemCheckListener.
 * padData fills the row for one position: it styles the follow button from isAlreadyHello and
 * picks the badge from getLabel. Click handlers are rebuilt on each bind and read the listener
 * field only when tapped, so a listener set after the rows were drawn still receives taps. The
 * list may be null, in which case the adapter reports zero rows.
 */
package com.zenverex.peaschat.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.xg.xroot.adapter.AbstractAdapter;
import com.xg.xroot.adapter.BaseViewHolder;
import com.xg.xroot.pic.glide.GlideUtils;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.bean.RecommendUserBean;
import com.zenverex.peaschat.utils.GenderUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class RecommendUserAdapter extends AbstractAdapter {

    private List<RecommendUserBean> userBeans;
    /**
     * Optional. While it is null, taps on rows and on follow buttons are ignored.
     */
    private OnItemCheckListener checkListener;

    public RecommendUserAdapter(List<RecommendUserBean> userBeans) {
        // A null list is allowed and gives a count of zero.
        super(userBeans == null ? 0 : userBeans.size(), R.layout.item_ay_recommend_user);
        this.userBeans = userBeans;
    }

    /**
     * Replaces the list without copying it. A change to a bean, such as its followed state, shows
     * only after this or another rebind.
     */
    public void notifyChanged(List<RecommendUserBean> userBeans) {
        this.userBeans = userBeans;
        notifyDataSetChanged(this.userBeans == null ? 0 : this.userBeans.size());
    }

    @Override
    public Object newHolder(View convertView) {
        return new BlackNameHolder(convertView);
    }

    @Override
    public void padData(int position, Object o) {
        BlackNameHolder mHolder = (BlackNameHolder) o;
        RecommendUserBean ujb = userBeans.get(position);
        GlideUtils.glide(ujb.getPhoto(), mHolder.mHeadIv);
        mHolder.mNameTv.setText(ujb.getNickname());
        mHolder.mAgeTv.setText(ujb.getAge());
        // Runs after the age and name texts are set. GenderUtil receives both views together with
        // the sex and the VIP flag.
        GenderUtil.setSexImg(mHolder.mAgeTv, ujb.getSex(), mHolder.mNameTv, ujb.isIs_vip());
        mHolder.mAddressTv.setText(ujb.getLocation());
        // Both branches set the background, text colour and text, so a recycled row never keeps
        // the other state's styling.
        if (ujb.isAlreadyHello()) {
            mHolder.mHelloTv.setBackgroundResource(R.drawable.btn_already_hello);
            mHolder.mHelloTv.setTextColor(Color.parseColor("#000000"));
            mHolder.mHelloTv.setText("已关注");
        } else {
            mHolder.mHelloTv.setBackgroundResource(R.drawable.btn_say_hello);
            mHolder.mHelloTv.setTextColor(Color.WHITE);
            mHolder.mHelloTv.setText("一键关注");
        }
        // A null label is switched on as an empty string; null and unknown labels hide the
        // badge.
        switch (ujb.getLabel() == null ? "" : ujb.getLabel()) {
            case "hot":
                mHolder.mTypeIv.setImageResource(R.mipmap.icon_user_is_hot);
                mHolder.mTypeIv.setVisibility(View.VISIBLE);
                break;
            case "new":
                mHolder.mTypeIv.setImageResource(R.mipmap.icon_user_is_new);
                mHolder.mTypeIv.setVisibility(View.VISIBLE);
                break;
            case "vip":
                mHolder.mTypeIv.setImageResource(R.mipmap.icon_user_is_vip);
                mHolder.mTypeIv.setVisibility(View.VISIBLE);
                break;
            default:
                mHolder.mTypeIv.setVisibility(View.GONE);
                break;
        }
        // Position and bean are captured at bind time. Rebinding a recycled view replaces this
        // listener, so a tap reports the row currently shown.
        mHolder.mHelloTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkListener != null){
                    // isAlreadyHello is read from the captured bean at tap time, so it reflects
                    // any change made to that bean since binding.
                    checkListener.onSayHelloCheck(v, position, ujb.getUser_id(), ujb.isAlreadyHello());
                }
            }
        });
        // A tap anywhere on the outer layout reports the user id. The follow button has its own
        // separate handler.
        mHolder.mOutLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkListener != null){
                    checkListener.onUserMainCheck(v, position, ujb.getUser_id());
                }
            }
        });
    }

    static class BlackNameHolder extends com.xg.xroot.adapter.BaseViewHolder {
        @BindView(R.id.item_recommend_out_ll)
        LinearLayout mOutLl;
        @BindView(R.id.item_recommend_head_iv)
        CircleImageView mHeadIv;
        @BindView(R.id.item_recommend_name_tv)
        TextView mNameTv;
        @BindView(R.id.item_recommend_age_tv)
        TextView mAgeTv;
        @BindView(R.id.item_recommend_address_tv)
        TextView mAddressTv;
        @BindView(R.id.item_recommend_hello_tv)
        TextView mHelloTv;
        @BindView(R.id.item_recommend_type_iv)
        ImageView mTypeIv;

        BlackNameHolder(View view) {
            super(view);
        }
    }

    /**
     * Can be set or replaced at any time. Passing null stops taps from being reported.
     */
    public void setItemManageListener(OnItemCheckListener checkListener) {
        this.checkListener = checkListener;
    }

    /**
     * Callbacks for the two tappable areas of a row. Both receive the tapped view, the row
     * position and the user id.
     */
    public interface OnItemCheckListener {
        void onSayHelloCheck(View view, int position, String user_id, boolean isAlreadyHello);

        void onUserMainCheck(View view, int position, String user_id);
    }
}
