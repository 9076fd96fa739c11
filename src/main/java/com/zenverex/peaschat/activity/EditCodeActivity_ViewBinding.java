/*
 * Connects EditCodeActivity to its layout. It binds the code field and the paste text view into
 * the activity, and routes paste and complete-button clicks through debouncing listeners to
 * onViewClicked. unbind clears all of these.
 */
package com.zenverex.peaschat.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;

public class EditCodeActivity_ViewBinding implements Unbinder {
  private EditCodeActivity target;

  private View view7f090131;

  private View view7f09012f;

  public EditCodeActivity_ViewBinding(EditCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditCodeActivity_ViewBinding(final EditCodeActivity target, View source) {
    this.target = target;

    View view;
    // The code field only needs a reference, so it is looked up by type and gets no listener.
    target.mCodeEt = Utils.findRequiredViewAsType(source, R.id.ay_edit_code_et, "field 'mCodeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ay_edit_paste_tv, "field 'mPasteTv' and method 'onViewClicked'");
    target.mPasteTv = Utils.castView(view, R.id.ay_edit_paste_tv, "field 'mPasteTv'", TextView.class);
    view7f090131 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The complete button has no field in the activity; its view is kept only so unbind can remove
    // the listener.
    view = Utils.findRequiredView(source, R.id.ay_edit_complete_bt, "method 'onViewClicked'");
    view7f09012f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    EditCodeActivity target = this.target;
    // Clearing target before anything else makes a repeated unbind throw rather than act on nulled
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCodeEt = null;
    target.mPasteTv = null;

    view7f090131.setOnClickListener(null);
    view7f090131 = null;
    view7f09012f.setOnClickListener(null);
    view7f09012f = null;
  }
}
