/*
 * Looks up the blacklist row's avatar, name and time views inside a source view and stores them on
 * a BlackNameAdapter.BlackNameHolder. unbind later sets those fields back to null, so the holder
 * stops referencing those views.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class BlackNameAdapter$BlackNameHolder_ViewBinding implements Unbinder {
  private BlackNameAdapter.BlackNameHolder target;

  public BlackNameAdapter$BlackNameHolder_ViewBinding(BlackNameAdapter.BlackNameHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is absent from source or the view has the wrong class, and
    // names the field in the message.
    target.mHeadIv = Utils.findRequiredViewAsType(source, R.id.item_black_head_iv, "field 'mHeadIv'", CircleImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.item_black_name_tv, "field 'mNameTv'", TextView.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.item_black_time_tv, "field 'mTimeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BlackNameAdapter.BlackNameHolder target = this.target;
    // target is nulled first, so a second unbind lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadIv = null;
    target.mNameTv = null;
    target.mTimeTv = null;
  }
}
