/*
 * Connects a ReportReasonAdapter.ReasonHolder to the single text view of a report reason row. The
 * constructor looks the view up by id, and unbind sets it back to null.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;

public class ReportReasonAdapter$ReasonHolder_ViewBinding implements Unbinder {
  private ReportReasonAdapter.ReasonHolder target;

  public ReportReasonAdapter$ReasonHolder_ViewBinding(ReportReasonAdapter.ReasonHolder target,
      View source) {
    this.target = target;

    // Throws if source has no view with that id or the view is not a TextView.
    target.mName = Utils.findRequiredViewAsType(source, R.id.item_report_name_tv, "field 'mName'", TextView.class);
  }

  @Override
  public void unbind() {
    ReportReasonAdapter.ReasonHolder target = this.target;
    // Calling unbind twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
  }
}
