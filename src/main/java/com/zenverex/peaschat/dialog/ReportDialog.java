/*
 * Offers a report action for an item identified by putId and a report type, both passed through
 * the fragment arguments. Tapping the report button forwards the same two values in a new bundle
 * to ReportActivity through startAnimActivity from PeasBaseNiceDialog, then closes the dialog. The
 * cancel button only closes it.
 */
package com.zenverex.peaschat.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.dialog.ViewHolder;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.activity.ReportActivity;
import com.zenverex.peaschat.base.PeasBaseNiceDialog;

public class ReportDialog extends PeasBaseNiceDialog {

    private NameClick nameClick;
    private Button mReportBt;
    private int type;
    private String putId;

    public static ReportDialog newInstance(String putId, int type) {
        Bundle args = new Bundle();
        ReportDialog fragment = new ReportDialog();
        args.putString("putId", putId);
        args.putInt("reportType", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // Falls back to an empty id and type 0 when a key is missing; if there are no
            // arguments at all, putId stays null.
            putId = args.getString("putId", "");
            type = args.getInt("reportType", 0);
        }
    }

    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
        mReportBt = (Button) holder.getView(R.id.dialog_report_bt);
        holder.setOnClickListener(R.id.dialog_report_bt, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the same keys this dialog reads in onCreate, so the activity finds the
                // values under the same names.
                Bundle bundle = new Bundle();
                bundle.putInt("reportType", type);
                bundle.putString("putId", putId);
                startAnimActivity(ReportActivity.class, bundle);
                dismiss();
            }
        });
        holder.setOnClickListener(R.id.dialog_cancel_bt, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * Returns this so the call can be chained after newInstance.
     */
    public ReportDialog setOnNormalClick(NameClick nameClick) {
        this.nameClick = nameClick;
        return this;
    }

    public interface NameClick {
        void onDelSucBack();
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_report;
    }
}
