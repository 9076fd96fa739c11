/*
 * Supplies person cards to a BaseCardAdapter host such as XCardSlide. getCount and getItem read a
 * list of NearbyUserBean, and bindView fills an inflated card view from the item at a given index.
 * Each card view keeps a ViewHolder in its tag, so the child lookups run once per view. bindData
 * writes the photo, name, distance, age, VIP badge and tag labels. Clicking any tag label passes
 * the card view, its item and its index to the OnCheckClick callback set through setOnCheckClick.
 */
package com.zenverex.peaschat.widget.card;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.xg.xroot.pic.glide.GlideUtils;
import com.xg.xroot.widget.LabelsView;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.bean.NearbyUserBean;
import com.zenverex.peaschat.bean.TagsBean;
import com.zenverex.peaschat.utils.GenderUtil;

import java.util.List;

public class PersonCardAdapter extends BaseCardAdapter {

    private Context mContext;
    private List<NearbyUserBean> userBeans;
    /**
     * Stays null until setOnCheckClick is called; label clicks are dropped while it is null.
     */
    public OnCheckClick click;


    public PersonCardAdapter(Context context, List<NearbyUserBean> data) {
        mContext = context;
        this.userBeans = data;

    }

    /**
     * Only replaces the list reference and rebinds nothing, so cards already on screen keep their
     * content until bindView is next called for them.
     */
    public void notifyChanged(List<NearbyUserBean> list) {
        userBeans = list;

    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the card host sees zero items instead of failing.
        return userBeans == null ? 0 : userBeans.size();
    }

    @Override
    public Object getItem(int i) {
        // There is no bounds or null check, so i must be below getCount.
        return userBeans.get(i);
    }

    @Override
    public void bindView(final View view,  final int index) {
        PersonCardAdapter.ViewHolder holder;
        Object tag = view.getTag();
        // The first bind of a view builds a ViewHolder and caches it in the tag, and later binds
        // of that view reuse it. This assumes nothing else sets the tag of these views.
        if (tag != null) {
            holder = (PersonCardAdapter.ViewHolder) tag;
        } else {
            holder = new PersonCardAdapter.ViewHolder(view);
            view.setTag(holder);
        }
        Log.e("-->XCard", "===========XCard   绑定数据==========");
        final NearbyUserBean item = userBeans.get(index);
        holder.bindData(item, index);
        // The listener is set again on every bind. It delivers the item taken at bind time, so a
        // list swapped by notifyChanged does not change what an already bound card reports.
        holder.mLabelLv.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                if(click!=null){
                    click.onOutCheck(view, item,index);
                }
            }
        });
    }


    /**
     * Returns the adapter so the call can be chained after construction.
     */
    public PersonCardAdapter setOnCheckClick(OnCheckClick e) {
        click = e;
        return this;
    }

    public interface OnCheckClick {
        void onOutCheck(View view, NearbyUserBean item, int i);
    }

    @Override
    public int getLayoutId() {
        // XCardSlide inflates this layout into each of its card views, and every id looked up by
        // ViewHolder has to exist in it.
        return R.layout.item_fragment_normal_user;
    }

    public static class ViewHolder {
        private RoundedImageView mImageNormal;

        private TextView mNameTv;

        private TextView mDistanceTv;

        private TextView mAgeTv;

        private LabelsView mLabelLv;

        private ImageView mIsVip;

        private LinearLayout mInfoLl;

        private ViewHolder(View mContentView) {
            mInfoLl = mContentView.findViewById(R.id.item_person_info_ll);
            mImageNormal = mContentView.findViewById(R.id.item_person_image_normal);
            mNameTv = mContentView.findViewById(R.id.item_person_name_tv);
            mDistanceTv = mContentView.findViewById(R.id.item_person_distance_tv);
            mAgeTv = mContentView.findViewById(R.id.item_person_age_tv);
            mIsVip = mContentView.findViewById(R.id.item_person_is_vip);
            mLabelLv = mContentView.findViewById(R.id.item_person_label_lv);

        }

        /**
         * position is the adapter index. The info panel is visible only at position 0, the front
         * card, and is INVISIBLE, still taking its space, at every other index.
         */
        private void bindData(NearbyUserBean bean, int position) {
            GlideUtils.glide(bean.getPhoto(), mImageNormal,R.drawable.icon_normal_tip);
            if (position == 0) {
                if (bean.isShowNextNow()) {
                    mInfoLl.setVisibility(View.VISIBLE);
                } else {
                    mInfoLl.setVisibility(View.VISIBLE);
                }
            } else if (position == 1) {
                if (bean.isShowNextNow()) {
                    mInfoLl.setVisibility(View.INVISIBLE);
                } else {
                    mInfoLl.setVisibility(View.INVISIBLE);
                }
            } else {
                mInfoLl.setVisibility(View.INVISIBLE);
            }
            mNameTv.setText(bean.getNickname());
            // The line is built by plain concatenation, e.g. distance 3 and meet count 2 give
            // 距离3km.相遇2次.
            mDistanceTv.setText("距离" + bean.getDistance() + "km." + "相遇" + bean.getMeet_nums() + "次");
            // The sex icon is set on the age view first, and then the view's text is replaced by
            // the age.
            GenderUtil.setSexImg(mAgeTv,bean.getSex());


            mAgeTv.setText(String.valueOf(bean.getAge()));
            mIsVip.setVisibility(bean.isIs_vip()?View.VISIBLE:View.GONE);
            // A null or empty tag list hides the label row; otherwise each TagsBean is shown by
            // its content text.
            if(bean.getNearby_tags()!=null&&bean.getNearby_tags().size()>0) {
                mLabelLv.setVisibility(View.VISIBLE);
                mLabelLv.setLabels(bean.getNearby_tags(), new LabelsView.LabelTextProvider<TagsBean>() {
                    @Override
                    public CharSequence getLabelText(TextView label, int position, TagsBean data) {
                        return data.getContent();
                    }
                });
            }else{
                mLabelLv.setVisibility(View.GONE);
            }
        }
    }

}
