/*
 * Fills HomeFriendFragment's recycler view field with the view found by id ft_friend_user_rv under
 * the given root, and sets it back to null on unbind.
 */
package com.zenverex.peaschat.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;

public class HomeFriendFragment_ViewBinding implements Unbinder {
  private HomeFriendFragment target;

  public HomeFriendFragment_ViewBinding(HomeFriendFragment target, View source) {
    this.target = target;

    target.mUserRv = Utils.findRequiredViewAsType(source, R.id.ft_friend_user_rv, "field 'mUserRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeFriendFragment target = this.target;
    // A second unbind call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUserRv = null;
  }
}
