/*
 * Shows one order's details. It reads the order id from the intent extras and asks the presenter
 * for the details. On success it fills the shop image, usage time, totals and coupon list. Tapping
 * a coupon entry opens the user page for the id that entry supplies.
 */
package com.zenverex.peaschat.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.xg.xroot.pic.glide.GlideUtils;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.adapter.OrderCouponAdapter;
import com.zenverex.peaschat.base.BaseMvpActivity;
import com.zenverex.peaschat.bean.OrderDetailBean;
import com.zenverex.peaschat.mvp.contract.OrderDetailContract;
import com.zenverex.peaschat.mvp.presenter.OrderDetailPresenter;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class OrderDetailActivity extends BaseMvpActivity<OrderDetailPresenter> implements OrderDetailContract.View {
    @BindView(R.id.ay_order_image_iv)
    ImageView mImageIv;
    @BindView(R.id.ay_order_time_tv)
    TextView mTimeTv;
    @BindView(R.id.ay_order_total_money)
    TextView mTotalMoney;
    @BindView(R.id.ay_order_pay_money)
    TextView mPayMoney;
    @BindView(R.id.ay_order_list_rv)
    RecyclerView mListRv;
    private String orderId;
    private OrderDetailBean detailBean;
    private OrderCouponAdapter couponAdapter;

     protected void init() {
        super.init();
        initTitle("订单详情");
         // Without extras, orderId stays null; with extras but no "id" key, it defaults to an
         // empty string. Either way it is passed to the presenter as is.
         Bundle bundle=getIntent().getExtras();
        if (bundle!=null){
            orderId=bundle.getString("id","");
        }
         LinearLayoutManager layoutManager=new LinearLayoutManager(mContext);
         mListRv.setLayoutManager(layoutManager);
         // The request result comes back through getDetailSuc.
         mPresenter.getDetail(orderId,mContext);
    }

    @Override
    public void getDetailSuc(OrderDetailBean bean) {
        detailBean=bean;
        GlideUtils.glide(detailBean.getShop_icon(), mImageIv);
        mTimeTv.setText("使用时间："+detailBean.getAdd_time());
        // The total and the amount paid are shown as the server sends them, after a label and the
        // currency sign, with no formatting done here.
        mTotalMoney.setText("消费："+"\u00A5"+detailBean.getOrder_total());
        mPayMoney.setText("实付："+"\u00A5"+detailBean.getGrand_total());
        initList(detailBean.getCoupons());
    }

    private void initList(List<OrderDetailBean.CouponsBean> list) {
        // The adapter is created on the first result and reused after that; later results replace
        // its data through notifyForChange instead of swapping adapters.
        if (couponAdapter==null){
            couponAdapter=new OrderCouponAdapter(list);
            mListRv.setAdapter(couponAdapter);
        }else{
            couponAdapter.notifyForChange(list);
        }

        // The listener is set again on every call, replacing the previous one on the same adapter.
        couponAdapter.setItemManageListener(new OrderCouponAdapter.OnCouponItemListener() {
            @Override
            public void onUserDetailCheck(View v, String id, int pos) {
                toUserMain(id);
            }
        });
    }

    @Override
    protected OrderDetailPresenter setPresenter() {
        return new OrderDetailPresenter();
    }

    @Override
    public void checkDisposable(Disposable disposable) {
        addDisposable(disposable);
    }

    @Override
    protected int loadLayout() {
        return R.layout.activity_order_detail;
    }
}
