/*
 * Shows the seed list passed to newInstance and reports which seed the user picks. The list
 * travels through the fragment arguments under the key "bean", is read back in onCreate, and is
 * bound to the ListView by initList when BaseNiceDialog calls convertView. A pick made in
 * SeedOutAdapter is forwarded, along with this dialog, to the SeedClick set through
 * setOnNormalClick, so that listener decides whether to dismiss. The cancel button dismisses
 * directly.
 */
package com.zenverex.peaschat.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.dialog.ViewHolder;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.adapter.SeedOutAdapter;
import com.zenverex.peaschat.bean.SeedOutBean;

import java.util.ArrayList;
import java.util.List;

public class ChooseSeedDialog extends BaseNiceDialog {

    /**
     * Filled from the arguments in onCreate, and left null when the dialog has no arguments
     * bundle.
     */
    private List<SeedOutBean> seedOutBeans;
    private ListView listView;
    private SeedOutAdapter seedAdapter;
    private SeedClick seedClick;

    /**
     * The list goes into the arguments rather than a field, so it comes back when the system
     * recreates the fragment.
     */
    public static ChooseSeedDialog newInstance(ArrayList<SeedOutBean> seedOutBeans) {
        Bundle args = new Bundle();
        ChooseSeedDialog dialog = new ChooseSeedDialog();
        args.putParcelableArrayList("bean", seedOutBeans);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (null != bundle) {
            seedOutBeans=bundle.getParcelableArrayList("bean");
        }
    }

    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
        listView = holder.getView(R.id.dialog_grid_lv);
        // onCreate has already run by now, so seedOutBeans is filled before the list is bound.
        initList(seedOutBeans);

        holder.setOnClickListener(R.id.dialog_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * Builds the adapter on the first call and only refreshes its data on later calls, so a
     * repeated convertView keeps the same adapter. The choose listener is set again on every call,
     * replacing the previous one.
     */
    private void initList(List<SeedOutBean> seedOutBeans) {
        if(seedAdapter==null){
            seedAdapter = new SeedOutAdapter(getContext(), seedOutBeans);
            listView.setAdapter(seedAdapter);
        }else {
            seedAdapter.notifyChanged(seedOutBeans);
        }
        seedAdapter.setItemManageListener(new SeedOutAdapter.OnSeedChoose() {
            @Override
            public void onChooseSeedBack(View v, int position, String icno, String userIcon, int level, int exp) {
                // Without a listener the pick is ignored and the dialog stays open.
                if(seedClick !=null)
                    seedClick.onChooseSeedBack(v,position,icno,userIcon,level,exp,ChooseSeedDialog.this);
            }

            // Left empty, so the adapter's dismiss request has no effect in this dialog.
            @Override
            public void onDismissBack(View v) {
            }
        });
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_choose_seed;
    }

    /**
     * Returns this so the call can be chained after newInstance.
     */
    public ChooseSeedDialog setOnNormalClick(SeedClick seedClick) {
        this.seedClick = seedClick;
        return this;
    }
    public interface SeedClick{
        void onChooseSeedBack(View v, int position, String icno, String userIcon, int level, int exp, BaseNiceDialog dialog);
    }
}
