/*
 * Feeds a RecyclerView with one row per NearbyDynamicBean: author, text, topics, place and
 * distance, time, like and comment counts, an optional mission and vote block, and images. All
 * rows share one layout. getItemViewType classifies a post by image count and first-image shape,
 * and onBindViewHolder uses that class to choose which image view is visible. Taps are forwarded,
 * with the row position and ids, to the one OnItemCheckListener given to setItemManageListener.
 * notifyForChange swaps the list and flags together, and the first row can show a one-time guide
 * overlay on the avatar.
 */
package com.zenverex.peaschat.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.xg.xroot.pic.glide.GlideUtils;
import com.xg.xroot.widget.LabelsView;
import com.xg.xroot.widget.TouchGridView;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.bean.ImagesBean;
import com.zenverex.peaschat.bean.MissionInfoBean;
import com.zenverex.peaschat.bean.NearbyDynamicBean;
import com.zenverex.peaschat.bean.ShareInfoBean;
import com.zenverex.peaschat.bean.TopicBean;
import com.zenverex.peaschat.bean.UserBean;
import com.zenverex.peaschat.bean.VoteLogBean;
import com.zenverex.peaschat.bean.VoteUserBean;
import com.zenverex.peaschat.guide.Guide;
import com.zenverex.peaschat.guide.GuideBuilder;
import com.zenverex.peaschat.guide.ListTopComponent;
import com.zenverex.peaschat.utils.CountUtil;
import com.zenverex.peaschat.utils.GenderUtil;
import com.zenverex.peaschat.utils.PraiseUtil;
import com.zenverex.peaschat.utils.UserCreditUtil;
import com.zenverex.peaschat.widget.DiscussionAvatarView;
import com.zenverex.peaschat.widget.ExpandTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter whose view-type values only steer visibility inside the shared layout that
 * onCreateViewHolder inflates for every type.
 */
public class NearbyDynamicAdapter extends RecyclerView.Adapter<NearbyDynamicAdapter.DynamicHolder> {

    /**
     * Type codes returned by getItemViewType. The switch in onBindViewHolder matches them by their
     * literal values 1, 2, 3 and 5, so changing a value here must be mirrored there.
     */
    private int NONE_IMAGE = 0; //无图
    private int SQUARE_IMAGE = 1;//1张正方形图
    private int HORIZONTAL_IMAGE = 2;//1张横向的图
    private int VERTICAL_IMAGE = 3;//1张纵向的图
    private int TWO_IMAGE = 4;//2张图
    private int THREE_MORE_IMAGE = 5;//3张图以上
    /**
     * Sole receiver of row events. Every forwarding listener checks it for null, so taps before
     * setItemManageListener are ignored.
     */
    private OnItemCheckListener checkListener;
    /**
     * Backing list, held by reference. Changes the caller makes to it show on screen only after a
     * notify call.
     */
    private List<NearbyDynamicBean> dynamicBeans;
    /**
     * Controls the distance text and its separator dot in every row.
     */
    private boolean showDistance;
    /**
     * Allows the first-row guide; the saved guide count must also be zero for it to appear.
     */
    private boolean showGuide;
    /**
     * Taken from the parent in onCreateViewHolder. showGuideView casts it to Activity, so the list
     * must live in an Activity context.
     */
    private Context mContext;

    public NearbyDynamicAdapter(List<NearbyDynamicBean> dynamicBeans, boolean showDistance,boolean showGuide) {
        this.dynamicBeans = dynamicBeans;
        this.showDistance = showDistance;
        this.showGuide=showGuide;
    }

    /**
     * Replaces the list and both flags, then redraws every row. There is no per-item notification,
     * so any change rebinds everything.
     */
    public void notifyForChange(List<NearbyDynamicBean> dynamicBeans, boolean showDistance, boolean showGuide) {
        this.dynamicBeans = dynamicBeans;
        this.showDistance = showDistance;
        this.showGuide=showGuide;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // A null or empty image list means the post has no images.
        List<ImagesBean> images = dynamicBeans.get(position).getImages();
        if (images == null || images.size() == 0) {
            return NONE_IMAGE;
        }
        // With exactly one image, its height and width pick the shape. For example, 800x800 is
        // square, 600 wide by 900 high is vertical, and 900 wide by 600 high is horizontal.
        if (images != null && images.size() == 1 && images.get(0).getHeight() == images.get(0).getWidth()) {
            return SQUARE_IMAGE;
        }
        if (images != null && images.size() == 1 && images.get(0).getHeight() > images.get(0).getWidth()) {
            return VERTICAL_IMAGE;
        }
        if (images != null && images.size() == 1 && images.get(0).getHeight() < images.get(0).getWidth()) {
            return HORIZONTAL_IMAGE;
        }
        // Any count above one ends here, including two images, so those posts use the grid.
        return THREE_MORE_IMAGE;
    }

    @Override
    public DynamicHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Refreshed on each holder creation and later read by showGuideView.
        mContext = parent.getContext();
        // Same layout for every view type; binding hides the parts a post doesn't use.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_ft_dynamic_image, parent, false);
        return new DynamicHolder(view);
    }

    @Override
    public void onBindViewHolder(final DynamicHolder holder, final int position) {
        // Holders are reused, so the visible state below is set from this bean rather than assumed
        // from the layout.
        final NearbyDynamicBean bean = dynamicBeans.get(position);
        final UserBean userBean = bean.getUser();
        final List<ImagesBean> imagesBeans = bean.getImages();
        final List<VoteUserBean> vote_log = bean.getVote_log();
        //设置用户头像
        GlideUtils.glide(userBean.getPhoto(), holder.mHeadIv);
        //昵称
        holder.mNameTv.setText(userBean.getNickname());
        //年龄
        holder.mAgeTv.setText(String.valueOf(userBean.getAge()));
        GenderUtil.setSexImg(holder.mAgeTv, userBean.getSex(), holder.mNameTv, userBean.isIs_vip());
        //是否vip
        holder.mIsVip.setVisibility(userBean.isIs_vip() ? View.VISIBLE : View.GONE);
        //信用标识
        UserCreditUtil.setPraise(holder.mGreenIv, userBean.getCredit());
        //文字
        holder.mContentTv.setText(bean.getContent());
        // Expand handling is attached only when there is text; empty content just hides the view
        // below.
        if (!TextUtils.isEmpty(bean.getContent())) {
            // The expanded state lives on the bean (isShowAll) and the listener writes changes
            // back. Scrolling away and back therefore keeps each post's own state.
            holder.mContentTv.setExpand(bean.isShowAll());
            holder.mContentTv.setExpandStatusListener(new ExpandTextView.ExpandStatusListener() {
                @Override
                public void statusChange(boolean isExpand) {
                    bean.setShowAll(isExpand);
                }
            });
            holder.mContentTv.setText(bean.getContent());
        }
        holder.mContentTv.setVisibility(TextUtils.isEmpty(bean.getContent()) ? View.GONE : View.VISIBLE);
        //地址
        holder.mAddressTv.setText(bean.getAdd_address());
        holder.mAddressTv.setVisibility(TextUtils.isEmpty(bean.getAdd_address()) ? View.GONE : View.VISIBLE);
        // Calculated distance with a km suffix; for example, 2.3 becomes "2.3km". The text is set
        // even when showDistance hides it.
        holder.mDistanceTv.setText(bean.getCalculated() + "km");
        holder.mDistanceTv.setVisibility(showDistance ? View.VISIBLE : View.GONE);
        holder.mDotTv.setVisibility(showDistance ? View.VISIBLE : View.GONE);
        //时间
        holder.mTimeTv.setText(bean.getAdd_time());
        final MissionInfoBean mission_info = bean.getMission_info();
        // The mission block appears only when mission info exists and has a non-empty sub-mission
        // id. Otherwise the proof text, proof icon and help area are hidden.
        if (mission_info != null && !TextUtils.isEmpty(mission_info.getSub_mission_id())) {
            holder.mProveTv.setVisibility(View.VISIBLE);
            holder.mIsProve.setVisibility(View.VISIBLE);
            holder.mProveTv.setText(mission_info.getDesc() + " - " + mission_info.getTitle());
            holder.mHelpLl.setVisibility(View.VISIBLE);
            final VoteLogBean vote_info = bean.getVote_info();
            if (vote_info != null) {
                // The progress bar runs from 0 to the vote goal. For example, goal 10 with 7 true
                // votes shows 7 of 10, the text "7人" and the proof icon, while 10 or more of 10
                // switches to the completed icon.
                holder.mRealPb.setMax(vote_info.getVote_goal());
                holder.mRealNumber.setText(vote_info.getVote_true() + "人");
                holder.mRealPb.setProgress(vote_info.getVote_true());
                if (vote_info.getVote_true() >= vote_info.getVote_goal()) {
                    holder.mIsProve.setImageResource(R.mipmap.icon_test_complete);
                } else {
                    holder.mIsProve.setImageResource(R.mipmap.icon_dynamic_prove);
                }
                // The vote row and voter avatars are shown only once the vote info reports
                // is_voted.
                if (vote_info.isIs_voted()) {
                    holder.mVoteLl.setVisibility(View.VISIBLE);
                    if (vote_log != null && vote_log.size() > 0) {
                        // Each voter's photo, in log order, becomes one avatar entry.
                        ArrayList<String> list = getShowVoteHead(vote_log);
                        holder.mHeadAv.initDatas(list);
                        holder.mHeadAv.setMaxCount(5);
                        holder.mHeadAv.setVisibility(View.VISIBLE);
                        // Tapping the voter avatars passes the post id to onHeadCheck.
                        holder.mHeadAv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (checkListener != null) {
                                    checkListener.onHeadCheck(view, position, bean.getId());
                                }
                            }
                        });
                    } else {
                        holder.mHeadAv.setVisibility(View.GONE);
                    }
                } else {
                    holder.mVoteLl.setVisibility(View.GONE);
                }
            } else {
                holder.mVoteLl.setVisibility(View.GONE);
            }
        } else {
            holder.mProveTv.setVisibility(View.GONE);
            holder.mIsProve.setVisibility(View.GONE);
            holder.mHelpLl.setVisibility(View.GONE);
        }
        //赞数量
        holder.mZanNum.setText(TextUtils.equals("0", bean.getPraise_num()) ? "" : bean.getPraise_num());
        // The praise state styles the count view, so it reflects is_praise even when the number is
        // blank.
        PraiseUtil.setPraise(holder.mZanNum, bean.isIs_praise());
        //评论数量
        holder.mMsgNum.setText((TextUtils.equals("0", bean.getComment_num())) ? "" : bean.getComment_num());
        // Each topic becomes a label wrapped in #; a topic named travel shows as #travel#.
        holder.mLabelLv.setLabels(bean.getTopic(), new LabelsView.LabelTextProvider<TopicBean>() {
            @Override
            public CharSequence getLabelText(TextView label, int position1, TopicBean data) {
                return "#" + data.getName() + "#";
            }
        });
        holder.mLabelLv.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position1) {
                if (checkListener != null) {
                    // position1 is the label's index, so the matching TopicBean is read from the
                    // same topic list that was passed to setLabels.
                    checkListener.onLabelCheck(label, position, position1, bean.getTopic().get(position1));
                }
            }
        });
        //图片
        int type = getItemViewType(position);
        // At most one of the four image areas is visible; for NONE_IMAGE all four are hidden.
        holder.mGridGv.setVisibility(type == THREE_MORE_IMAGE ? View.VISIBLE : View.GONE);
        holder.mSquareIv.setVisibility(type == SQUARE_IMAGE ? View.VISIBLE : View.GONE);
        holder.mHorIv.setVisibility(type == HORIZONTAL_IMAGE ? View.VISIBLE : View.GONE);
        holder.mVerIv.setVisibility(type == VERTICAL_IMAGE ? View.VISIBLE : View.GONE);
        // Cases use the literal type codes. NONE_IMAGE has no case and loads nothing.
        switch (type) {
            case 1:
                //图片填充
                GlideUtils.glide(imagesBeans.get(0).getUrl(), holder.mSquareIv);
                break;
            case 2:
                //图片填充
                GlideUtils.glide(imagesBeans.get(0).getUrl(), holder.mHorIv);
                break;
            case 3:
                //图片填充
                GlideUtils.glide(imagesBeans.get(0).getUrl(), holder.mVerIv);
                break;
            case 5:
                //更多图片
                holder.imageAdapter = new DynamicMoreImageAdapter(imagesBeans);
                holder.mGridGv.setAdapter(holder.imageAdapter);
                break;
        }
        // 设置监听事件
        holder.mUserLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkListener != null) {
                    checkListener.onUserMainShow(view, position, userBean.getUser_id());
                }
            }
        });

        holder.mMsgLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkListener != null) {
                    checkListener.onDetailCheck(view, position, bean.getId());
                }
            }
        });

        // Tapping the row, the comment area or blank grid space all lead to onDetailCheck with the
        // post id.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkListener != null) {
                    checkListener.onDetailCheck(view, position, bean.getId());
                }
            }
        });
        // Blank grid space has no view to report, so null is passed.
        holder.mGridGv.setOnTouchBlankListener(new TouchGridView.OnTouchBlankListener() {
            @Override
            public void touchBlank() {
                if (checkListener != null) {
                    checkListener.onDetailCheck(null, position, bean.getId());
                }
            }
        });

        holder.mZanLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkListener != null) {
                    checkListener.onZanCheck(view, position, bean.getId(), bean.isIs_praise());
                }
            }
        });

        // Each single-image view opens the image list at index 0; grid taps below pass the tapped
        // cell index instead.
        holder.mSquareIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkListener != null) {
                    checkListener.onShowBitImage(view, 0, imagesBeans);
                }
            }
        });

        holder.mVerIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkListener != null) {
                    checkListener.onShowBitImage(view, 0, imagesBeans);
                }
            }
        });

        holder.mHorIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkListener != null) {
                    checkListener.onShowBitImage(view, 0, imagesBeans);
                }
            }
        });


        holder.mGridGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (checkListener != null) {
                    checkListener.onShowBitImage(view, i, imagesBeans);
                }
            }
        });

        // Share passes the sub-mission id, title, description and share info, all read from the
        // bean's mission info.
        holder.mShareLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkListener != null) {
                    checkListener.onShareCheck(view, position, bean.getId(), bean.getMission_info().getSub_mission_id(), bean.getMission_info().getTitle(), bean.getMission_info().getDesc(), bean.getMission_info().getShare_info());
                }
            }
        });

        holder.mRealLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkListener != null) {
                    checkListener.onRealHelpCheck(view, position, bean.getId(), bean.getMission_info().getSub_mission_id());
                }
            }
        });


        holder.mProveTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkListener != null) {
                    checkListener.onTestCenterCheck(view, position);
                }
            }
        });

        holder.mSetIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkListener != null) {
                    checkListener.onSetImageCheck(view, position, bean.getId(), userBean.getUser_id());
                }
            }
        });
        // The guide shows only on row 0, when showGuide is set and the saved count for
        // GUIDE_COUNT_NORMAL is zero. onDismiss in showGuideView stores 1 under that key.
        if (position == 0 && showGuide&&CountUtil.getGuideShowCount("GUIDE_COUNT_NORMAL")==0) {
            final View finalView = holder.mHeadIv;
            // Posted with a 200 ms delay on the avatar view, so the guide is built after this bind
            // has returned.
            finalView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showGuideView(finalView, R.mipmap.icon_way_guide_normal);
                }
            }, 200);
        }

    }
    //显示新手引导界面
    private void showGuideView(final View targetView, int res) {
        // Builds an overlay that highlights targetView with alpha 200, style 1 and padding 10,
        // does not allow outside touches, and adds the image res through ListTopComponent.
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(targetView)
                .setAlpha(200)
                .setHighTargetGraphStyle(1)
                .setHighTargetPadding(10)
                .setOverlayTarget(false)
                .setOutsideTouchable(false);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {

            }

            @Override
            public void onDismiss() {
                // Dismissal is when the guide counts as seen: the head-index number and the guide
                // count are saved, then the listener receives the target view.
                CountUtil.saveIndexHeadNum(1);
                CountUtil.saveGuideShowCount("GUIDE_COUNT_NORMAL", 1);
                if (checkListener != null) {
                    checkListener.onDismissBack(targetView);
                }
            }
        });
        builder.addComponent(new ListTopComponent(res));
        Guide guide = builder.createGuide();
        guide.setShouldCheckLocInWindow(true);
        // Needs mContext to be an Activity; any other context makes this cast fail.
        guide.show((Activity) mContext);
    }

    /**
     * Collects voter photos in log order. The caller only invokes it with a non-empty log.
     */
    private ArrayList<String> getShowVoteHead(List<VoteUserBean> vote_log) {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < vote_log.size(); i++) {
            list.add(vote_log.get(i).getPhoto());
        }
        return list;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before data arrives.
        return dynamicBeans == null ? 0 : dynamicBeans.size();
    }
    /**
     * Replaces any earlier listener; only one receiver is held at a time.
     */
    public void setItemManageListener(OnItemCheckListener listener) {
        this.checkListener = listener;
    }
    /**
     * 点击的回调
     */
    public interface OnItemCheckListener {
        void onUserMainShow(View v, int position, String mUserId);

        void onTestCenterCheck(View view, int position);

        void onRealHelpCheck(View view, int position, String id, String sub_mission_id);

        void onFalseHelpCheck(View view, int position, String id, String sub_mission_id);

        void onShowBitImage(View v, int i, List<ImagesBean> list);

        void onZanCheck(View v, int position, String id, boolean isPraise);

        void onDetailCheck(View v, int position, String id);

        void onShareCheck(View v, int position, String id, String sub_mission_id, String title, String content, ShareInfoBean shareInfoBean);

        void onLabelCheck(View label, int position, int position1, TopicBean topicBean);

        void onHeadCheck(View view, int position, String id);

        void onSetImageCheck(View view, int position, String id, String mUserId);

        void onAllContentShow(View v,int pos,boolean isExpand);

        void onDismissBack(View targetView);
    }


    /**
     * Holds the row's views. ButterKnife.bind in the constructor fills the annotated fields
     * through the generated binding, so every id must exist in the layout.
     */
    static class DynamicHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_dynamic_user_ll)
        LinearLayout mUserLl;
        @BindView(R.id.item_dynamic_head_iv)
        CircleImageView mHeadIv;
        @BindView(R.id.item_dynamic_set_iv)
        ImageView mSetIv;
        @BindView(R.id.item_dynamic_name_tv)
        TextView mNameTv;
        @BindView(R.id.item_dynamic_age_tv)
        TextView mAgeTv;
        @BindView(R.id.item_dynamic_level_top)
        TextView mLevelTop;
        @BindView(R.id.item_dynamic_content_tv)
        ExpandTextView mContentTv;
        @BindView(R.id.item_dynamic_label_lv)
        LabelsView mLabelLv;
        @BindView(R.id.item_dynamic_address_tv)
        TextView mAddressTv;
        @BindView(R.id.item_dynamic_distance_tv)
        TextView mDistanceTv;
        @BindView(R.id.item_dynamic_dot_tv)
        TextView mDotTv;
        @BindView(R.id.item_dynamic_time_tv)
        TextView mTimeTv;
        @BindView(R.id.item_dynamic_zan_num)
        TextView mZanNum;
        @BindView(R.id.item_dynamic_zan_ll)
        LinearLayout mZanLl;
        @BindView(R.id.item_dynamic_msg_num)
        TextView mMsgNum;
        @BindView(R.id.item_dynamic_msg_ll)
        LinearLayout mMsgLl;
        @BindView(R.id.item_dynamic_out_ll)
        RelativeLayout mOutLl;
        @BindView(R.id.item_dynamic_green_iv)
        ImageView mGreenIv;
        @BindView(R.id.item_dynamic_is_vip)
        ImageView mIsVip;
        @BindView(R.id.item_dynamic_prove_tv)
        TextView mProveTv;
        @BindView(R.id.item_dynamic_is_prove)
        ImageView mIsProve;
        @BindView(R.id.item_dynamic_help_ll)
        LinearLayout mHelpLl;
        @BindView(R.id.item_dynamic_vote_ll)
        LinearLayout mVoteLl;
        @BindView(R.id.item_dynamic_real_pb)
        ProgressBar mRealPb;
        @BindView(R.id.item_dynamic_real_number)
        TextView mRealNumber;
        @BindView(R.id.item_dynamic_share_ll)
        LinearLayout mShareLl;
        @BindView(R.id.item_dynamic_real_ll)
        LinearLayout mRealLl;
        @BindView(R.id.item_dynamic_grid_gv)
        TouchGridView mGridGv;
        @BindView(R.id.item_dynamic_square_iv)
        RoundedImageView mSquareIv;
        @BindView(R.id.item_dynamic_hor_iv)
        RoundedImageView mHorIv;
        @BindView(R.id.item_dynamic_ver_iv)
        RoundedImageView mVerIv;
        @BindView(R.id.item_dynamic_head_av)
        DiscussionAvatarView mHeadAv;
        /**
         * Grid adapter for the many-images type. It is replaced only when a many-images post is
         * bound.
         */
        DynamicMoreImageAdapter imageAdapter;

        DynamicHolder(View view) {
            super(view);
            // Must run before any field is used; it fills every @BindView field from view.
            ButterKnife.bind(this, view);
        }

    }

}
