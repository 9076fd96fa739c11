/*
 * Finds the card-record row's title, time and result text views in a source view and stores them
 * on a CardRecordAdapter.RecordHolder. unbind clears those three fields again.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;

public class CardRecordAdapter$RecordHolder_ViewBinding implements Unbinder {
  private CardRecordAdapter.RecordHolder target;

  public CardRecordAdapter$RecordHolder_ViewBinding(CardRecordAdapter.RecordHolder target,
      View source) {
    this.target = target;

    // Lookups throw when the id is absent or the view is not a TextView.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.item_record_title_tv, "field 'mTitleTv'", TextView.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.item_record_time_tv, "field 'mTimeTv'", TextView.class);
    target.mResultTv = Utils.findRequiredViewAsType(source, R.id.item_record_result_tv, "field 'mResultTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardRecordAdapter.RecordHolder target = this.target;
    // target is nulled first, so a second unbind hits this check and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mTimeTv = null;
    target.mResultTv = null;
  }
}
