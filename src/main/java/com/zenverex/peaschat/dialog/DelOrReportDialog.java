/*
 * Offers delete when the post belongs to the logged-in user and report otherwise, plus cancel.
 * onCreate reads the post id and the owner id. convertView compares the owner with the logged-in
 * user id to show one of the two buttons. Delete sends a request through the API service, and
 * report opens ReportActivity with the post id. The listener hears only about a successful delete.
 */
package com.zenverex.peaschat.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.dialog.ViewHolder;
import com.xg.xroot.http.BasePeasObserver;
import com.xg.xroot.http.SwitchSchedulers;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.activity.ReportActivity;
import com.zenverex.peaschat.base.PeasBaseNiceDialog;
import com.zenverex.peaschat.bean.BaseBean;
import com.zenverex.peaschat.net.RetrofitFactory;
import com.zenverex.peaschat.utils.TokenUtil;

import io.reactivex.disposables.Disposable;

/**
 * 删除/举报动态
 */
public class DelOrReportDialog extends PeasBaseNiceDialog {

    private String dynamicId;
    private String userId;

    private Button mDelBt;
    private Button mReportBt;

    private NameClick nameClick;

    public static DelOrReportDialog newInstance(String dynamicId,String userId) {
        Bundle args = new Bundle();
        DelOrReportDialog fragment = new DelOrReportDialog();
        args.putString("dynamicId",dynamicId);
        args.putString("userId",userId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null){
            // Missing keys, or nulls passed to newInstance, read as empty strings.
            dynamicId = bundle.getString("dynamicId","");
            userId = bundle.getString("userId","");
        }
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_del_or_report;
    }

    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
        mDelBt = holder.getView(R.id.dialog_del_bt);
        mReportBt = holder.getView(R.id.dialog_report_bt);

        // Exactly one of the two buttons is visible: delete when the owner id equals the logged-in
        // id, report otherwise. TextUtils.equals accepts null on either side.
        if (TextUtils.equals(TokenUtil.getUserId(),userId)){
            mDelBt.setVisibility(View.VISIBLE);
            mReportBt.setVisibility(View.GONE);
        }else {
            mDelBt.setVisibility(View.GONE);
            mReportBt.setVisibility(View.VISIBLE);
        }

        holder.setOnClickListener(R.id.dialog_del_bt, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                delDynamic(dynamicId,getContext());
            }
        });

        holder.setOnClickListener(R.id.dialog_report_bt, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // Report type 2 and the post id under "putId" go to ReportActivity in this bundle;
                // the dialog closes right after starting it.
                bundle.putInt("reportType",2);
                bundle.putString("putId",dynamicId);
                startAnimActivity(ReportActivity.class,bundle);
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

    //删除动态
    private void delDynamic(String id, Context context){
        // Sends the delete to the path "dynamics/" plus the id, for example "dynamics/42" for id
        // "42", with the schedulers from SwitchSchedulers applied. Failure handling is left to
        // BasePeasObserver.
        RetrofitFactory.getApiService()
                .delComment("dynamics/" + id)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<BaseBean>(context) {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        // Success dismisses only when a listener is set; without one, the dialog
                        // stays open after the delete.
                        if (nameClick != null){
                            nameClick.onDelSucBack();
                            dismiss();
                        }
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        // The subscription is handed to the base class through addDisposable.
                        addDisposable(disposable);
                    }
                });
    }

    public DelOrReportDialog setOnNormalClick(NameClick nameClick) {
        this.nameClick = nameClick;
        return this;
    }

    public interface NameClick {
        /**
         * Called after the server accepts the delete and before the dialog is dismissed.
         */
        void onDelSucBack();
    }

}
