/*
 * Shows one help topic. init reads the title and id passed in by HelpActivity, sets the title and
 * asks HelpDetailPresenter for the content. The content arrives through getDetailSuc and is shown
 * as HTML-formatted text.
 */
package com.zenverex.peaschat.activity;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;

import com.zenverex.peaschat.R;
import com.zenverex.peaschat.base.BaseMvpActivity;
import com.zenverex.peaschat.bean.HelpDetailBean;
import com.zenverex.peaschat.mvp.contract.HelpDetailContract;
import com.zenverex.peaschat.mvp.presenter.HelpDetailPresenter;

import io.reactivex.disposables.Disposable;

public class HelpDetailActivity extends BaseMvpActivity<HelpDetailPresenter> implements HelpDetailContract.View {

    @BindView(R.id.ay_help_content_tv)
    TextView mContentTv;
    private String helpId;
    private String title;

    @Override
    protected void init() {
        super.init();
        Bundle bundle = getIntent().getExtras();
        // Without extras, title and helpId stay null and are passed on as null; with extras but a
        // missing key, each one becomes an empty string.
        if (null != bundle) {
            title = bundle.getString("title","");
            helpId = bundle.getString("id","");
        }
        initTitle(title);
        mPresenter.getHelpDetail(helpId,mContext);
    }

    @Override
    public void getDetailSuc(HelpDetailBean helpDetailBean) {
        // Html.fromHtml turns the markup into styled text, so tags show up as formatting and not
        // as raw characters.
        mContentTv.setText(Html.fromHtml(helpDetailBean.getContent()));
    }

    @Override
    protected int loadLayout() {
        return R.layout.activity_help_detail;
    }

    @Override
    protected HelpDetailPresenter setPresenter() {
        return new HelpDetailPresenter();
    }

    @Override
    public void checkDisposable(Disposable dis) {
        addDisposable(dis);
    }
}
