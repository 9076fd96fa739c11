/*
 * Lists dog transformation images with the grade and experience each needs, one row per
 * DogSpecBean. The constructor and notifyChanged hand the list size to the AbstractAdapter base,
 * newHolder wraps a row view in a DogImageHolder, and padData fills that holder from the bean at
 * the given position.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.xg.xroot.adapter.AbstractAdapter;
import com.xg.xroot.adapter.BaseViewHolder;
import com.xg.xroot.pic.glide.GlideUtils;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.bean.DogSpecBean;

import java.util.List;

/**
 * 狗狗变身图片
 */
public class DogImageListAdapter extends AbstractAdapter {

  private List<DogSpecBean> specBeans;

  public DogImageListAdapter(List<DogSpecBean> specBeans) {
    // A null list throws NullPointerException here, because its size is read first.
    super(specBeans.size(), R.layout.item_dialog_image_list);
    this.specBeans = specBeans;
  }

  public void notifyChanged(List<DogSpecBean> specBeans) {
    this.specBeans = specBeans;
    notifyDataSetChanged(this.specBeans.size());
  }

  @Override public Object newHolder(View view) {
    return new DogImageHolder(view);
  }

  @Override public void padData(int position, Object holder) {
    DogImageHolder h = (DogImageHolder) holder;
    DogSpecBean bean = specBeans.get(position);
    GlideUtils.glide(bean.getImg(),h.mImageIv);
    h.mNameTv.setText(bean.getName());
    // A negative grade marks a randomly triggered form. Both experience labels are hidden, and the
    // level field carries a fixed description instead of a level.
    if (bean.getGrade()< 0){
      h.mExpTv.setVisibility(View.GONE);
      h.mMinExp.setVisibility(View.GONE);
      h.mTipsTv.setText("随机出现");
      h.mLevelTv.setText("每次升级随机触发变身，变身后可获得平台收益2分钟");
    }else {
      // Grade 0 and above take this branch and show both experience labels again, undoing any
      // earlier hiding. For example, grade 3, up_exp 20 and min_exp 100 give "Lv.3", "20EXP/…" and
      // "100EXP".
      h.mExpTv.setVisibility(View.VISIBLE);
      h.mMinExp.setVisibility(View.VISIBLE);
      h.mTipsTv.setText("所需经验");
      h.mLevelTv.setText("Lv." + bean.getGrade());
      h.mExpTv.setText(bean.getUp_exp() + "EXP/遛狗递增经验值");
      h.mMinExp.setText(bean.getMin_exp() + "EXP");
    }
  }

  static class DogImageHolder extends BaseViewHolder {
    @BindView(R.id.item_dog_image_iv) ImageView mImageIv;
    @BindView(R.id.item_dog_name_tv) TextView mNameTv;
    @BindView(R.id.item_dog_level_tv) TextView mLevelTv;
    @BindView(R.id.item_dog_exp_tv) TextView mExpTv;
    @BindView(R.id.item_dog_min_exp) TextView mMinExp;
    @BindView(R.id.item_dog_tips_tv) TextView mTipsTv;

    DogImageHolder(View view) {
      super(view);

    }
  }
}
