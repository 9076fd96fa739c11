/*
 * Loads and shows a sweat ranking for one group. newInstance stores group_id in the arguments
 * bundle, and onCreate reads it back. convertView looks up the list view and starts getList, which
 * requests "fitness-groups/rank/" plus the group id from the RetrofitFactory API service on the
 * schedulers set by SwitchSchedulers. A successful response is saved in rankBeans and shown
 * through initRankList, which creates or updates the adapter. The subscription is passed to
 * addDisposable, and the cancel button closes the dialog.
 */
package com.zenverex.peaschat.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.dialog.ViewHolder;
import com.xg.xroot.http.BasePeasObserver;
import com.xg.xroot.http.SwitchSchedulers;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.adapter.TeamSweatRankAdapter;
import com.zenverex.peaschat.base.PeasBaseNiceDialog;
import com.zenverex.peaschat.bean.SweatRankBean;
import com.zenverex.peaschat.net.RetrofitFactory;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * @Description: 个人流汗排行
 */
public class TeamSweatRankDialog extends PeasBaseNiceDialog {

    private OnCheckClick click;
    private ListView mListLv;

    /**
     * Latest list from a successful response. It stays null until the first response arrives.
     */
    private List<SweatRankBean> rankBeans;
    private TeamSweatRankAdapter rankAdapter;

    /**
     * The group whose ranking is requested. It is appended directly to the request path.
     */
    private String group_id;

    public static TeamSweatRankDialog newInstance(String group_id) {
        Bundle args = new Bundle();
        TeamSweatRankDialog dialog = new TeamSweatRankDialog();
        args.putString("group_id", group_id);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            group_id = bundle.getString("group_id", "");
        }
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_sweat_team_rank;
    }

    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {

        // This lookup must come before getList, because the success callback sets the adapter on
        // mListLv.
        mListLv = holder.getView(R.id.dialog_list_lv);

        // The list is requested again each time convertView runs. The list view stays empty until
        // the success callback fills it.
        getList(group_id, getContext());
        //取消
        holder.setOnClickListener(R.id.dialog_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    private void getList(String group_id, Context context) {
        // For example, group_id "12" requests the path "fitness-groups/rank/12".
        RetrofitFactory.getApiService().getSweatRankList("fitness-groups/rank/" + group_id)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<List<SweatRankBean>>(context) {
                    @Override
                    public void onSuccess(List<SweatRankBean> list) {
                        // The response list replaces any earlier one before being shown.
                        rankBeans = list;
                        initRankList(rankBeans);
                    }

                    @Override
                    public void disposableBack(Disposable d) {
                        // Hands the subscription to addDisposable on the base dialog, which
                        // receives each subscription made here.
                        addDisposable(d);
                    }
                });
    }

    private void initRankList(List<SweatRankBean> list) {
        // The first response creates the adapter and sets it on the list view. Any later response
        // goes through notifyChanged on that same adapter.
        if (rankAdapter == null) {
            rankAdapter = new TeamSweatRankAdapter(list);
            mListLv.setAdapter(rankAdapter);
        } else {
            rankAdapter.notifyChanged(list);
        }
    }

    /** 设置回调 */
    public TeamSweatRankDialog setOnCheckClick(OnCheckClick click) {
        // Returns this so the call can be chained after newInstance.
        this.click = click;
        return this;
    }

    public interface OnCheckClick {
        /** 查看自己 */
        void onUserSelfCheck(View v, String uid, BaseNiceDialog dialog);

        /** 点击排行项 */
        void onRankCheckBack(View v, int type, String uid, BaseNiceDialog dialog);

        /** 邀请 */
        void onSendApplyBack(View v, int type, String uid, BaseNiceDialog dialog);
    }
}
