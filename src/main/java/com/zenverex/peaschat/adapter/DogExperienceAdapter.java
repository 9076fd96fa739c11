/*
 * Shows a ranking of users by dog experience, one row per ExpRankBean. The constructor and
 * notifyChanged store the list and pass its size to the AbstractAdapter base. newHolder wraps a
 * row view in an ExperienceHolder, and padData reads the bean at a position to set the avatar,
 * name, level text, invite state, medal and rank. It then attaches click handlers that report to
 * the listener given to setOnCheckClick. The list reference is stored as given, so padData reads
 * whatever the caller's list holds when a row is bound.
 */
package com.zenverex.peaschat.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.xg.xroot.adapter.AbstractAdapter;
import com.xg.xroot.adapter.BaseViewHolder;
import com.xg.xroot.pic.glide.GlideUtils;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.bean.DogInfoBean;
import com.zenverex.peaschat.bean.DogUserBean;
import com.zenverex.peaschat.bean.ExpRankBean;
import com.zenverex.peaschat.utils.GenderUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 狗狗经验排行
 */
public class DogExperienceAdapter extends AbstractAdapter {

  private List<ExpRankBean> rankBeans;
  private OnCheckClick click;

  public DogExperienceAdapter(List<ExpRankBean> rankBeans) {
    // The row count is taken from the list at construction, so a null list throws
    // NullPointerException here.
    super(rankBeans.size(), R.layout.item_ft_experience_ranking);
    this.rankBeans = rankBeans;
  }

  public void notifyChanged(List<ExpRankBean> rankBeans) {
    this.rankBeans = rankBeans;
    // The list is replaced before its size is passed on, so the new count and later padData calls
    // read the same data.
    notifyDataSetChanged(this.rankBeans.size());
  }

  @Override public Object newHolder(View view) {
    return new ExperienceHolder(view);
  }

  @Override public void padData(int position, Object holder) {
    ExperienceHolder h = (ExperienceHolder) holder;
    ExpRankBean bean = rankBeans.get(position);
    DogUserBean user = bean.getUser();
    DogInfoBean dog_info = bean.getDog_info();
    GlideUtils.glide(user.getPhoto(), h.mHeadIv);
    h.mNameTv.setText(user.getNickname());
    // For grade 5 and 1200 experience the text reads "Lv.5  EXP:1200", with two spaces before EXP.
    h.mLevelTv.setText("Lv." + dog_info.getGrade() + "  EXP:" + bean.getDog_exp());
    GenderUtil.setDogSexBg(h.mLevelTv,user.getSex());
    // Each branch shows exactly one of the invite button and the result label. Any status other
    // than 0, 1 or 2 falls to the default branch.
    switch (bean.getRd_status()) {
      case 0: // 未邀请
        h.mInviteTv.setVisibility(View.VISIBLE);
        h.mInviteResult.setVisibility(View.GONE);
        break;
      case 1: // 已邀请
        h.mInviteTv.setVisibility(View.GONE);
        h.mInviteResult.setVisibility(View.VISIBLE);
        h.mInviteResult.setText("已邀请");
        break;
      case 2: // 遛狗中
        h.mInviteTv.setVisibility(View.GONE);
        h.mInviteResult.setVisibility(View.VISIBLE);
        h.mInviteResult.setText("遛狗中");
        break;
      default:// 自己
        h.mInviteTv.setVisibility(View.GONE);
        h.mInviteResult.setVisibility(View.VISIBLE);
        h.mInviteResult.setText("我");
        break;
    }
    //排行处理
    if (position == 0) {
      h.mTipsIv.setVisibility(View.VISIBLE);
      h.mTipsIv.setImageResource(R.mipmap.icon_rank_dog_one);
    } else if (position == 1) {
      h.mTipsIv.setVisibility(View.VISIBLE);
      h.mTipsIv.setImageResource(R.mipmap.icon_rank_dog_two);
    } else if (position == 2) {
      h.mTipsIv.setVisibility(View.VISIBLE);
      h.mTipsIv.setImageResource(R.mipmap.icon_rank_dog_three);
    } else {
      h.mTipsIv.setVisibility(View.GONE);
    }

    // A non-empty rank_icon URL is shown as an image in place of the number. Otherwise the numeric
    // rank is shown as text.
    if (!TextUtils.isEmpty(bean.getRank_icon())){
      GlideUtils.glideNoCenter(bean.getRank_icon(), h.mRankIv);
      h.mRankIv.setVisibility(View.VISIBLE);
      h.mRankNumber.setVisibility(View.GONE);
    }else {
      h.mRankIv.setImageResource(R.mipmap.icon_dog_ranking_top_one);
      h.mRankIv.setVisibility(View.GONE);
      h.mRankNumber.setVisibility(View.VISIBLE);
      h.mRankNumber.setText(String.valueOf(bean.getRank()));
    }


    // Listeners are set on every bind and capture this bean and position, so a click reports the
    // data last bound to the holder. With no listener set, clicks do nothing.
    h.mInviteTv.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        if (click != null) {
          click.onInviteBack(v, bean.getNeed_invite_card_num(), bean.getProp_text(), bean.getRemark_text(), position,bean.getUser_id());
        }
      }
    });
    h.mOutLl.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        if (click != null) {
          click.onOutCheck(v, bean.getUser_id());
        }
      }
    });
  }

  static class ExperienceHolder extends BaseViewHolder {
    @BindView(R.id.item_rank_out_ll) LinearLayout mOutLl;
    @BindView(R.id.item_rank_rank_iv) ImageView mRankIv;
    @BindView(R.id.item_rank_tips_iv) ImageView mTipsIv;
    @BindView(R.id.item_rank_rank_number) TextView mRankNumber;
    @BindView(R.id.item_rank_head_iv) CircleImageView mHeadIv;
    @BindView(R.id.item_rank_name_tv) TextView mNameTv;
    @BindView(R.id.item_rank_level_tv) TextView mLevelTv;
    @BindView(R.id.item_rank_invite_tv) TextView mInviteTv;
    @BindView(R.id.item_rank_invite_result) TextView mInviteResult;

    ExperienceHolder(View view) {
      super(view);

    }
  }

  /**
   * Returns this so the call can be chained after construction. Passing null silences both
   * callbacks.
   */
  public DogExperienceAdapter setOnCheckClick(OnCheckClick click) {
    this.click = click;
    return this;
  }

  /**
   * onInviteBack receives the bean's invite card count, prop text, remark text, row position and
   * user id, in that order. onOutCheck receives only the tapped row's user id.
   */
  public interface OnCheckClick {
    void onInviteBack(View view, int num, String msg, String dogImage, int pos,String userId);

    void onOutCheck(View view,String user_id);
  }
}
