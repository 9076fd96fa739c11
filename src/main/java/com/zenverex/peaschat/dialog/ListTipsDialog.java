/*
 * Shows a rule text given to newInstance and closes when the confirm button is tapped. The text
 * travels in the arguments bundle under "spec", and onCreate reads it back before convertView
 * writes it into the layout.
 */
package com.zenverex.peaschat.dialog;

import android.os.Bundle;
import android.view.View;

import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.dialog.ViewHolder;
import com.zenverex.peaschat.R;

public class ListTipsDialog extends BaseNiceDialog {

    private String ruleSpec;
    private NameClick nameClick;

    public static ListTipsDialog newInstance(String spec){
        Bundle bundle = new Bundle();
        ListTipsDialog dialog = new ListTipsDialog();
        bundle.putString("spec",spec);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if(bundle!=null){
            // A missing or null entry becomes an empty string, so the text view shows nothing
            // rather than "null".
            ruleSpec = bundle.getString("spec","");
        }
    }

    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
        holder.setText(R.id.dialog_rule_spec,ruleSpec);
        holder.setOnClickListener(R.id.dialog_confirm_bt, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirm closes the dialog directly.
                dismiss();
            }
        });
    }

    /**
     * Stores the listener and returns this for chaining.
     */
    public ListTipsDialog setOnNormalClick(NameClick nameClick){
        this.nameClick = nameClick;
        return this;
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_list_tips;
    }

    public interface NameClick{
        void onNameBack(View view, BaseNiceDialog dialog);
    }
}
