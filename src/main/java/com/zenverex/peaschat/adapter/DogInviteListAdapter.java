/*
 * Lists invited users with avatar, nickname, time added and level, one row per InviteUserBean. The
 * constructor and notifyChanged pass the list size to the AbstractAdapter base, newHolder wraps a
 * row view in an InviteHolder, and padData copies the fields of the bean at the given position
 * into that holder. The adapter sets no click handlers.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.xg.xroot.adapter.AbstractAdapter;
import com.xg.xroot.adapter.BaseViewHolder;
import com.xg.xroot.pic.glide.GlideUtils;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.bean.InviteUserBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class DogInviteListAdapter extends AbstractAdapter {

  private List<InviteUserBean> userBeans;

  public DogInviteListAdapter(List<InviteUserBean> userBeans) {
    // The size is read from the list before it is stored, so a null list throws
    // NullPointerException.
    super(userBeans.size(), R.layout.item_ft_dog_invite);
    this.userBeans = userBeans;
  }

  public void notifyChanged(List<InviteUserBean> userBeans) {
    this.userBeans = userBeans;
    notifyDataSetChanged(this.userBeans.size());
  }

  @Override public Object newHolder(View view) {
    return new InviteHolder(view);
  }

  @Override public void padData(int position, Object holder) {
    InviteHolder h = (InviteHolder) holder;
    InviteUserBean bean = userBeans.get(position);
    GlideUtils.glide(bean.getPhoto(),h.mHeadIv);
    h.mNameTv.setText(bean.getNickname());
    h.mTimeTv.setText(bean.getAdd_time());
    // The level is prefixed with "Lv.", so level 7 shows as "Lv.7".
    h.mLevelTv.setText("Lv." + bean.getLv());
  }

  static class InviteHolder extends BaseViewHolder {
    @BindView(R.id.item_dog_head_iv) CircleImageView mHeadIv;
    @BindView(R.id.item_dog_name_tv) TextView mNameTv;
    @BindView(R.id.item_dog_time_tv) TextView mTimeTv;
    @BindView(R.id.item_dog_level_tv) TextView mLevelTv;

    InviteHolder(View view) {
      super(view);

    }
  }
}
