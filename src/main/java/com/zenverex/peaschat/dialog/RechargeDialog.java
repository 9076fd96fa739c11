/*
 * Lists price options passed in through the fragment arguments and tracks which row is chosen.
 * When one of two payment controls is tapped, it reports the chosen row's amount together with a
 * payment type. newInstance stores the list under "beans", onCreate reads it back, and convertView
 * builds the list and wires the clicks.
 */
package com.zenverex.peaschat.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.dialog.ViewHolder;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.adapter.RechargeListAdapter;
import com.zenverex.peaschat.bean.PearPriceBean;

import java.util.ArrayList;

public class RechargeDialog extends BaseNiceDialog {

    private OnExchangeClick exchangeClick;
    /**
     * Read from the "beans" argument in onCreate; stays null if the fragment has no arguments.
     */
    private ArrayList<PearPriceBean> pearPriceBeans;
    private ListView mListLv;
    private RechargeListAdapter listAdapter;
    /**
     * Index into pearPriceBeans of the selected row; starts at 0, so the first row is selected
     * until another is tapped.
     */
    private int chooseIndex;

    public static RechargeDialog newInstance(ArrayList<PearPriceBean> beans) {
        Bundle args = new Bundle();
        RechargeDialog fragment = new RechargeDialog();
        args.putParcelableArrayList("beans", beans);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            pearPriceBeans = args.getParcelableArrayList("beans");
        }
    }

    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
        mListLv = (ListView) holder.getView(R.id.dialog_list_lv);

        initList(pearPriceBeans, chooseIndex);

        mListLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Row positions map one-to-one to pearPriceBeans, so the position is used directly
                // as the index; tapping the third row sets chooseIndex to 2.
                chooseIndex = i;
                initList(pearPriceBeans, chooseIndex);
            }
        });

        holder.setOnClickListener(R.id.dialog_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        holder.setOnClickListener(R.id.dialog_zhi_ll, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != exchangeClick) {
                    // This control sends type 1 and the other sends type 2, each with the selected
                    // bean's getNum value; the dialog stays open for the listener to close.
                    exchangeClick.onRechargePayBack(view, 1, pearPriceBeans.get(chooseIndex).getNum(), dialog);
                }
            }
        });
        holder.setOnClickListener(R.id.dialog_wx_ll, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != exchangeClick) {
                    exchangeClick.onRechargePayBack(view, 2, pearPriceBeans.get(chooseIndex).getNum(), dialog);
                }
            }
        });
    }

    /**
     * The first call builds and attaches the adapter; later calls reuse it and only hand over the
     * new index, so the list is not rebuilt on every tap.
     */
    private void initList(ArrayList<PearPriceBean> pearPriceBeans, int chooseIndex) {
        if (null == listAdapter) {
            listAdapter = new RechargeListAdapter(pearPriceBeans, chooseIndex);
            mListLv.setAdapter(listAdapter);
        } else {
            listAdapter.notifyChanged(pearPriceBeans, chooseIndex);
        }
    }

    public RechargeDialog setOnNormalClick(OnExchangeClick exchangeClick) {
        this.exchangeClick = exchangeClick;
        return this;
    }

    public interface OnExchangeClick {
        /**
         * type tells which payment control was tapped (1 or 2), and coin is the selected entry's
         * num string.
         */
        void onRechargePayBack(View view, int type, String coin, BaseNiceDialog dialog);
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_recharge;
    }
}
