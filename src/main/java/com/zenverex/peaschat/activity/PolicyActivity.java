/*
 * Shows the agreement and privacy policy text, which PolicyPresenter fetches and which is rendered
 * from HTML into a TextView. init requests the content and sets the title. The presenter delivers
 * the result through getInfoSuc, which fills the text view.
 */
package com.zenverex.peaschat.activity;

import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;

import com.zenverex.peaschat.R;
import com.zenverex.peaschat.base.BaseMvpActivity;
import com.zenverex.peaschat.bean.PolicyBean;
import com.zenverex.peaschat.mvp.contract.PolicyContract;
import com.zenverex.peaschat.mvp.presenter.PolicyPresenter;

import io.reactivex.disposables.Disposable;

/**
 * @FileName : PolicyActivity.java
 * @Description : 用户协议及隐私政策
 */
public class PolicyActivity extends BaseMvpActivity<PolicyPresenter> implements PolicyContract.View {

    @BindView(R.id.ay_policy_content_tv)
    TextView mContentTv;

    @Override
    protected void init() {
        super.init();
        mPresenter.getPolicy(mContext);
        initTitle("用户协议及隐私政策");
    }

    @Override
    protected PolicyPresenter setPresenter() {
        return new PolicyPresenter();
    }

    @Override
    protected int loadLayout() {
        return R.layout.activity_policy;
    }

    @Override
    public void checkDisposable(Disposable disposable) {
        // Each subscription the presenter reports is passed to the base class's addDisposable.
        addDisposable(disposable);
    }

    @Override
    public void getInfoSuc(PolicyBean content) {
        // Html.fromHtml turns the markup into styled text, so tags show as formatting and not as
        // raw characters.
        mContentTv.setText(Html.fromHtml(content.getContent()));
    }
}
