/*
 * Coupon screen that shows one coupon's image, name and expiry date, taken from the launching
 * intent's extras, and then lists its codes. init fills the header views and asks the presenter
 * for the codes by id. The presenter answers through getDetailSuc, which feeds the list.
 * Subscriptions the presenter reports come back through checkDisposable to the base activity's
 * addDisposable.
 */
package com.zenverex.peaschat.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.xg.xroot.pic.glide.GlideUtils;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.adapter.CouponCodeAdapter;
import com.zenverex.peaschat.base.BaseMvpActivity;
import com.zenverex.peaschat.bean.CouponCodeBean;
import com.zenverex.peaschat.mvp.contract.CouponMainContract;
import com.zenverex.peaschat.mvp.presenter.CouponMainPresenter;

import io.reactivex.disposables.Disposable;

import java.util.List;

/*
* i豆劵详情
* */
public class CouponMainActivity extends BaseMvpActivity<CouponMainPresenter> implements CouponMainContract.View {

    @BindView(R.id.ay_coupon_image_iv)
    ImageView mImageIv;
    @BindView(R.id.ay_coupon_title_tv)
    TextView mTitleTv;
    @BindView(R.id.ay_coupon_time_tv)
    TextView mTimeTv;
    @BindView(R.id.ay_coupon_code_lv)
    ListView mCodeLv;

    private CouponCodeAdapter codeAdapter;
    private String image;
    private String id;
    private String name;
    private String time;

    @Override
    protected int loadLayout() {
        return R.layout.activity_coupon_main;
    }

    @Override
    protected void init() {
        super.init();
        // Without extras, all four fields stay null: the expiry line then reads the prefix
        // followed by "null", and getDetail is called with a null id.
        Bundle extras = getIntent().getExtras();
        if(extras != null){
            image = extras.getString("image");
            name = extras.getString("name");
            time = extras.getString("time");
            id = extras.getString("id");
        }
        initTitle("i豆劵");
        GlideUtils.glide(image,mImageIv);
        mTitleTv.setText(name);
        mTimeTv.setText("有效期至："+time);
        // The request runs only after the header is set, so the list is filled later by the
        // getDetailSuc callback.
        mPresenter.getDetail(id,mContext);
    }

    @Override
    public void getDetailSuc(List<CouponCodeBean> codeBeans) {
        initList(codeBeans);
    }

    /**
     * The first result creates the adapter and attaches it to the ListView. Later results reuse
     * that adapter through notifyChanged, so the ListView keeps one adapter.
     */
    private void initList(List<CouponCodeBean> codeBeans) {
        if(codeAdapter == null){
            codeAdapter = new CouponCodeAdapter(codeBeans);
            mCodeLv.setAdapter(codeAdapter);
        }else{
            codeAdapter.notifyChanged(codeBeans);
        }
    }

    @Override
    protected CouponMainPresenter setPresenter() {
        return new CouponMainPresenter();
    }
    /**
     * Passes each subscription to addDisposable in the base activity.
     */
    @Override
    public void checkDisposable(Disposable disposable) {
        addDisposable(disposable);
    }

}
