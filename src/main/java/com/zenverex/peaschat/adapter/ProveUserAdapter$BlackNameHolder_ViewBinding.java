/*
 * Connects the five view fields of ProveUserAdapter.BlackNameHolder to views found by id in one
 * item view, and nulls them in unbind. The head image must be a CircleImageView and the rest must
 * be TextViews. A missing id or a mismatched class fails in the constructor with the field name in
 * the message.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProveUserAdapter$BlackNameHolder_ViewBinding implements Unbinder {
  private ProveUserAdapter.BlackNameHolder target;

  public ProveUserAdapter$BlackNameHolder_ViewBinding(ProveUserAdapter.BlackNameHolder target,
      View source) {
    this.target = target;

    target.mHeadIv = Utils.findRequiredViewAsType(source, R.id.item_prove_head_iv, "field 'mHeadIv'", CircleImageView.class);
    target.mAgeTv = Utils.findRequiredViewAsType(source, R.id.item_prove_age_tv, "field 'mAgeTv'", TextView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.item_prove_name_tv, "field 'mNameTv'", TextView.class);
    target.mAddressTv = Utils.findRequiredViewAsType(source, R.id.item_prove_address_tv, "field 'mAddressTv'", TextView.class);
    target.mResultTv = Utils.findRequiredViewAsType(source, R.id.item_prove_result_tv, "field 'mResultTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ProveUserAdapter.BlackNameHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw instead of nulling the fields twice.
    this.target = null;

    target.mHeadIv = null;
    target.mAgeTv = null;
    target.mNameTv = null;
    target.mAddressTv = null;
    target.mResultTv = null;
  }
}
