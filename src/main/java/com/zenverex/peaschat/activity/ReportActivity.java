/*
 * Shows report reasons fetched from the presenter and submits the tapped reason against the id
 * passed in the launching intent. init reads reportType and putId from the extras, then asks the
 * presenter for system info. getNormalInfoSuc keeps that info and fills the list from its report
 * reasons. A tap picks one of three presenter report calls by reportType, and each success
 * callback shows a toast and closes the screen with animation.
 */
package com.zenverex.peaschat.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.xg.xroot.utils.LogCat;
import com.xg.xroot.utils.ToastUtil;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.adapter.ReportReasonAdapter;
import com.zenverex.peaschat.base.BaseMvpActivity;
import com.zenverex.peaschat.bean.BaseBean;
import com.zenverex.peaschat.bean.SystemInfoBean;
import com.zenverex.peaschat.mvp.contract.ReportContract;
import com.zenverex.peaschat.mvp.presenter.ReportPresenter;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 举报
 */
public class ReportActivity extends BaseMvpActivity<ReportPresenter> implements ReportContract.View {

    @BindView(R.id.ay_report_list_lv)
    ListView mListLv;

    /**
     * 0 reports a user, 1 a topic, and any other value a dynamic; stays 0 when the intent has no
     * extras.
     */
    private int reportType;
    /**
     * Id of the item being reported; null when the intent has no extras, and "" when the extras
     * lack the key.
     */
    private String putId;
    private ReportReasonAdapter reasonAdapter;
    /**
     * Kept so the click listener can look up the reason text by row position; replaced on every
     * fetch.
     */
    private SystemInfoBean infoBean;

    @Override
    protected int loadLayout() {
        return R.layout.activity_report;
    }

    @Override
    protected void init() {
        super.init();
        initTitle("举报");

        Bundle bundle=getIntent().getExtras();
        if (bundle!=null){
            reportType=bundle.getInt("reportType",0);
            putId=bundle.getString("putId","");
        }
        LogCat.e("========举报Id====="+putId);

        // The list stays empty until the presenter answers through getNormalInfoSuc.
        mPresenter.getNormalInfo(mContext);
    }

    @Override
    public void getNormalInfoSuc(SystemInfoBean data) {
        infoBean=data;
        initList(infoBean.getReport());
    }

    @Override
    public void reportUserSuc(BaseBean data) {
        ToastUtil.toastSystemInfo("举报提交成功");
        animFinish();
    }

    @Override
    public void reportTopicSuc(BaseBean data) {
        ToastUtil.toastSystemInfo("举报提交成功");
        animFinish();
    }

    @Override
    public void reportDynamicSuc(BaseBean data) {
        ToastUtil.toastSystemInfo("举报提交成功");
        animFinish();
    }

    private void initList(List<String> reasonList){

        // The first result creates the adapter; later results reuse it and swap in the new list.
        if (reasonAdapter==null){
            reasonAdapter=new ReportReasonAdapter(reasonList);
            mListLv.setAdapter(reasonAdapter);
        }else {
            reasonAdapter.notifyChanged(reasonList);
        }

        // Set again on every call, replacing the previous listener.
        mListLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                switch (reportType){
                    case 0:

                        // The reason is read from infoBean by position, so rows must be in
                        // getReport() order; e.g. tapping row 2 sends getReport().get(2).
                        mPresenter.reportUser(putId,infoBean.getReport().get(position),mContext);

                        break;
                    case 1:

                        mPresenter.reportTopic(putId,infoBean.getReport().get(position),mContext);

                        break;
                    default:

                        mPresenter.reportDynamic(putId,infoBean.getReport().get(position),mContext);

                        break;
                }
            }
        });
    }

    @Override
    protected ReportPresenter setPresenter() {
        return new ReportPresenter();
    }

    /**
     * Passes each presenter subscription to the base activity's addDisposable so the activity
     * keeps track of it.
     */
    @Override
    public void checkDisposable(Disposable d) {
        addDisposable(d);
    }
}
