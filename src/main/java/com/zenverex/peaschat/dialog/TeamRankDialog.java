/*
 * Shows the end-of-work ranking as a list of SportResultBean rows, with totals for pears, people
 * and time. newInstance stores the rows as a parcelable array list, along with the three totals,
 * in the arguments bundle. onCreate restores them into fields. convertView then looks up the
 * views, writes the totals and fills the list through initRankList. The cancel button does not
 * close the dialog on its own; it only calls onCancelBack, so the listener has to dismiss it.
 */
package com.zenverex.peaschat.dialog;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.dialog.ViewHolder;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.adapter.TeamRankAdapter;
import com.zenverex.peaschat.base.PeasBaseNiceDialog;
import com.zenverex.peaschat.bean.SportResultBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 团队-结束打工排行
 */
public class TeamRankDialog extends PeasBaseNiceDialog {
    private OnCheckClick click;
    private ListView mListLv;

    /**
     * Rows restored from the "beans" argument. This is null if the bundle holds no list under that
     * key.
     */
    private ArrayList<SportResultBean> resultBeans;
    private TeamRankAdapter rankAdapter;

    private TextView mTotalMoney;
    private TextView mTotalPerson;
    private TextView mTotalTime;
    /**
     * The two counts default to 0 when missing and are shown as plain decimal text.
     */
    private int total_person_num;
    private int total_pear_num;
    private String times;

    public static TeamRankDialog newInstance(List<SportResultBean> resultBeans, int total_person_num,
                                             int total_pear_num, String times) {
        Bundle args = new Bundle();
        TeamRankDialog dialog = new TeamRankDialog();
        // The cast requires the caller's list to be an ArrayList whose beans are Parcelable,
        // because the bundle stores only that list type.
        args.putParcelableArrayList("beans", (ArrayList<? extends Parcelable>) resultBeans);
        args.putInt("total_person_num", total_person_num);
        args.putInt("total_pear_num", total_pear_num);
        args.putString("times", times);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            resultBeans = bundle.getParcelableArrayList("beans");
            total_person_num = bundle.getInt("total_person_num", 0);
            total_pear_num = bundle.getInt("total_pear_num", 0);
            times = bundle.getString("times", "");
        }
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_team_rank;
    }

    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {

        mListLv = holder.getView(R.id.dialog_list_lv);
        mTotalMoney = holder.getView(R.id.dialog_total_money);
        mTotalPerson = holder.getView(R.id.dialog_total_person);
        mTotalTime = holder.getView(R.id.dialog_total_time);

        // The pear total is what fills the money view; for example, 35 pears shows as "35".
        mTotalMoney.setText(String.valueOf(total_pear_num));
        mTotalPerson.setText(String.valueOf(total_person_num));
        mTotalTime.setText(times);
        // This runs after mListLv is assigned above, because initRankList sets the adapter on it.
        initRankList(resultBeans);
        //取消
        holder.setOnClickListener(R.id.dialog_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the other team dialogs, cancel does not dismiss here. Without a listener
                // the button has no effect and the dialog stays open.
                if (click != null) {
                    click.onCancelBack(v, dialog);
                }
            }
        });
    }

    /**
     * The first call creates the adapter and attaches it to the list view. Later calls reuse the
     * same adapter through notifyChanged instead of creating a new one.
     */
    private void initRankList(ArrayList<SportResultBean> list) {
        if (rankAdapter == null) {
            rankAdapter = new TeamRankAdapter(list);
            mListLv.setAdapter(rankAdapter);
        } else {
            rankAdapter.notifyChanged(list);
        }
    }

    /** 设置回调 */
    public TeamRankDialog setOnCheckClick(OnCheckClick click) {
        // Returns this so the listener can be set in the same chain as newInstance.
        this.click = click;
        return this;
    }

    public interface OnCheckClick {
        /** 取消按钮 */
        void onCancelBack(View v, BaseNiceDialog dialog);
    }
}
