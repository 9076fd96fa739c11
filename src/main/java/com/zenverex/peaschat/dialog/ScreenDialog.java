/*
 * Lets the user pick tags from a like set or a dislike set, switched by two tabs, and returns the
 * picked tag ids to a listener. newInstance puts the tag bean, sex, starting tab and a display
 * type into the arguments, and onCreate reads them back. convertView picks the male or female
 * lists by sex, fills both label views and shows the tab given by normalChoose. Submitting reads
 * the selection from the visible view and joins the tag ids with "|". The cancel and today
 * controls only forward to the listener.
 */
package com.zenverex.peaschat.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.dialog.ViewHolder;
import com.xg.xroot.utils.ToastUtil;
import com.xg.xroot.widget.LabelsView;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.bean.NearbyTagBean;
import com.zenverex.peaschat.bean.TagsBean;

import java.util.List;

public class ScreenDialog extends BaseNiceDialog {

    private ScreenClick screenClick;
    private NearbyTagBean tagBean;
    private String sex;
    private List<TagsBean> likeBeans;
    private List<TagsBean> dislikeBeans;
    private LabelsView mLikeLv;
    private LabelsView mDislikeLv;
    private TextView mUpdateTv;
    private TextView mTitleTv;
    private TextView mSpecTv;
    private LinearLayout mLikeLl;
    private LinearLayout mDislikeLl;
    private TextView mLikeTv;
    private TextView mDislikeTv;
    /**
     * 0 selects the like tab and any other value the dislike tab; it also decides whose selection
     * is submitted.
     */
    private int normalChoose;
    private ImageView mLikeIv;
    private ImageView mDislikeIv;
    /**
     * 0 shows the today control and the longer title; any other value hides that control and uses
     * the short title.
     */
    private int type;
    private TextView mTodayTv;

    public static ScreenDialog newInstance(NearbyTagBean tags, String sex, int which, int type) {
        Bundle args = new Bundle();
        ScreenDialog fragment = new ScreenDialog();
        args.putParcelable("bean", tags);
        args.putString("sex", sex);
        args.putInt("normalChoose", which);
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            tagBean = args.getParcelable("bean");
            // sex defaults to "1", which selects the male lists in convertView; normalChoose and
            // type default to 0.
            sex = args.getString("sex", "1");
            normalChoose = args.getInt("normalChoose", 0);
            type = args.getInt("type", 0);
        }
    }

    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
        mLikeLv = (LabelsView) holder.getView(R.id.dialog_label_like_lv);
        mDislikeLv = (LabelsView) holder.getView(R.id.dialog_label_dislike_lv);
        mUpdateTv = (TextView) holder.getView(R.id.dialog_update_tv);
        mTitleTv = (TextView) holder.getView(R.id.dialog_title);
        mSpecTv = (TextView) holder.getView(R.id.dialog_spec_tv);
        mLikeLl = (LinearLayout) holder.getView(R.id.dialog_like_ll);
        mDislikeLl = (LinearLayout) holder.getView(R.id.dialog_dislike_ll);
        mLikeTv = (TextView) holder.getView(R.id.dialog_like_tv);
        mDislikeTv = (TextView) holder.getView(R.id.dialog_dislike_tv);
        mLikeIv = (ImageView) holder.getView(R.id.dialog_like_iv);
        mDislikeIv = (ImageView) holder.getView(R.id.dialog_dislike_iv);
        mTodayTv = (TextView) holder.getView(R.id.dialog_today_tv);

        if (type == 0) {
            mTodayTv.setVisibility(View.VISIBLE);
            mTitleTv.setText("评价一下再走吧~");
        } else {
            mTodayTv.setVisibility(View.GONE);
            mTitleTv.setText("评价");
        }

        setLabelShow(normalChoose);

        // Only the exact string "1" selects the male lists; any other value, including null, falls
        // to the female lists, because TextUtils.equals returns false for null instead of
        // throwing.
        if (TextUtils.equals("1", sex)) {
            likeBeans = tagBean.getMaleLike();
            dislikeBeans = tagBean.getMaleDislike();
        } else {
            likeBeans = tagBean.getFemaleLike();
            dislikeBeans = tagBean.getFemaleDislike();
        }

        // Both label views are filled even though only one is visible, so switching tabs needs no
        // reload and each view keeps its own selection.
        initLikeLabel(likeBeans);
        initDislikeLabel(dislikeBeans);

        holder.setOnClickListener(R.id.dialog_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (screenClick != null) {
                    screenClick.onCancelCheck(view, dialog);
                }
            }
        });

        holder.setOnClickListener(R.id.dialog_like_ll, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Switching tabs leaves the other view's selection in place, but only the visible
                // view's selection is submitted.
                normalChoose = 0;
                setLabelShow(normalChoose);
            }
        });

        holder.setOnClickListener(R.id.dialog_dislike_ll, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                normalChoose = 1;
                setLabelShow(normalChoose);
            }
        });

        holder.setOnClickListener(R.id.dialog_update_tv, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For example, on the dislike tab with tags 3 and 7 selected, the listener gets
                // "3|7"; with nothing selected, a toast is shown and the listener is not called.
                List<TagsBean> chooseBeans = getChooseLabel(normalChoose);
                if (null != chooseBeans && chooseBeans.size() > 0) {
                    if (screenClick != null) {
                        screenClick.onChooseBack(view, getChooseLabelIds(chooseBeans), dialog);
                    }
                } else {
                    ToastUtil.toastSystemInfo("请至少选择一个选项");
                }
            }
        });

        holder.setOnClickListener(R.id.dialog_today_tv, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != screenClick) {
                    screenClick.onTodayNotTips(view, dialog);
                }
            }
        });

    }

    /**
     * Besides visibility, swaps text colors and icons: the active tab gets its own color (red for
     * like, light blue for dislike) and the inactive one gets half-transparent black.
     */
    private void setLabelShow(int normalChoose) {
        if (normalChoose == 0) {
            mLikeLv.setVisibility(View.VISIBLE);
            mDislikeLv.setVisibility(View.GONE);
            mLikeTv.setTextColor(Color.parseColor("#FF2525"));
            mDislikeTv.setTextColor(Color.parseColor("#80000000"));
            mLikeIv.setImageResource(R.mipmap.icon_screen_like_choose);
            mDislikeIv.setImageResource(R.mipmap.icon_screen_dislike_normal);
        } else {
            mLikeLv.setVisibility(View.GONE);
            mDislikeLv.setVisibility(View.VISIBLE);
            mLikeTv.setTextColor(Color.parseColor("#80000000"));
            mDislikeTv.setTextColor(Color.parseColor("#57D2FB"));
            mLikeIv.setImageResource(R.mipmap.icon_screen_like_normal);
            mDislikeIv.setImageResource(R.mipmap.icon_screen_dislike_choose);
        }
    }

    private void initLikeLabel(List<TagsBean> likeBeans) {

        // Each label shows the tag's content; the selection read later returns the TagsBean
        // objects themselves.
        mLikeLv.setLabels(likeBeans, new LabelsView.LabelTextProvider<TagsBean>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, TagsBean data) {
                return data.getContent();
            }
        });
    }

    private void initDislikeLabel(List<TagsBean> likeBeans) {

        mDislikeLv.setLabels(likeBeans, new LabelsView.LabelTextProvider<TagsBean>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, TagsBean data) {
                return data.getContent();
            }
        });
    }

    /**
     * Uses the same rule as setLabelShow: 0 reads the like view and anything else reads the
     * dislike view.
     */
    private List<TagsBean> getChooseLabel(int normalChoose) {
        return normalChoose == 0 ? mLikeLv.getSelectLabelDatas() : mDislikeLv.getSelectLabelDatas();
    }

    /**
     * Appends each id followed by "|", then cuts the last character after trimming, which removes
     * the trailing separator: ids 3 and 7 give "3|7|" and then "3|7". The only caller passes at
     * least one entry, so there is always a separator to cut.
     */
    private String getChooseLabelIds(List<TagsBean> chooseBeans) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < chooseBeans.size(); i++) {
            TagsBean tagsBean = chooseBeans.get(i);
            sb.append(tagsBean.getTag_id()).append("|");
        }
        String string = sb.toString();
        return string.trim().substring(0, string.trim().length() - 1);
    }

    public ScreenDialog setOnNormalClick(ScreenClick screenClick) {
        this.screenClick = screenClick;
        return this;
    }

    /**
     * None of these callbacks dismisses the dialog here; each one receives it so the listener can
     * close it.
     */
    public interface ScreenClick {
        void onCancelCheck(View view, BaseNiceDialog dialog);

        void onChooseBack(View view, String tagIds, BaseNiceDialog dialog);

        void onTodayNotTips(View view, BaseNiceDialog dialog);
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_screen;
    }
}
