/*
 * Shows a provider's coupon list, passed in through the fragment arguments, and lets the user
 * claim coupons through BusinessCouponPresenter. Each outcome updates the same in-memory list.
 * newInstance packs the VIP flag, provider id and list into arguments, and init reads them back
 * and builds the adapter. Claim results arrive through getCouponSuc or getCouponFail with the row
 * position, and a CouponGetEvent from EventBus marks a coupon as taken. All three paths edit
 * couponsBeans in place and then call initList to refresh the RecyclerView.
 */
package com.zenverex.peaschat.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.xg.xroot.utils.LogCat;
import com.xg.xroot.utils.ToastUtil;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.activity.CouponDetailActivity;
import com.zenverex.peaschat.adapter.BusinessCouponAdapter;
import com.zenverex.peaschat.base.BaseMvpLazyFragment;
import com.zenverex.peaschat.bean.CouponsBean;
import com.zenverex.peaschat.bean.GetCouponSucBean;
import com.zenverex.peaschat.event.CouponGetEvent;
import com.zenverex.peaschat.mvp.contract.BusinessCouponContract;
import com.zenverex.peaschat.mvp.presenter.BusinessCouponPresenter;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

public class BusinessCouponFragment extends BaseMvpLazyFragment<BusinessCouponPresenter> implements BusinessCouponContract.View {

    @BindView(R.id.ft_business_list_rv)
    RecyclerView mListRv;
    private boolean isVip;
    private String provideId;
    private ArrayList<CouponsBean> couponsBeans;
    private BusinessCouponAdapter couponAdapter;

    /**
     * The keys "isVip", "id" and "list" must match the ones init reads. The list travels as
     * Parcelables, so the fragment works on its own copy after recreation.
     */
    public static Fragment newInstance(boolean isVip,String id,ArrayList<CouponsBean> list) {
        BusinessCouponFragment couponFragment = new BusinessCouponFragment();
        Bundle arg = new Bundle();
        arg.putBoolean("isVip", isVip);
        arg.putString("id", id);
        arg.putParcelableArrayList("list", list);
        couponFragment.setArguments(arg);
        return couponFragment;
    }

    @Override
    protected void init() {
        super.init();
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        mListRv.setLayoutManager(manager);
        // Without arguments, isVip stays false and provideId and couponsBeans stay null. Missing
        // keys fall back to false and an empty id.
        if (getArguments() != null) {
            isVip = getArguments().getBoolean("isVip",false);
            provideId = getArguments().getString("id","");
            couponsBeans = getArguments().getParcelableArrayList("list");
        }
        initList(couponsBeans);
    }

    @Subscribe
    public void onEventMainThread(CouponGetEvent data) {
        LogCat.e("==msg====优惠券不可领取=====");
        if (couponsBeans != null) {
            // Only the first coupon with an equal id is changed, because of the break. Its count
            // drops by one, for example from 5 to 4, and it becomes unclaimable. The list is
            // refreshed even when nothing matched.
            for (int i = 0 ; i < couponsBeans.size() ; i ++) {
                if (TextUtils.equals(data.getCoupon_id(),couponsBeans.get(i).getCoupon_id())) {
                    couponsBeans.get(i).setCan_receive(false);
                    couponsBeans.get(i).setNum(couponsBeans.get(i).getNum() - 1);
                    break;
                }
            }
        }
        initList(couponsBeans);
    }

    @Override
    public void getCouponSuc(GetCouponSucBean data, int position) {
        ToastUtil.toastSystemInfo(data.getMsg());
        couponsBeans.get(position).setNum(couponsBeans.get(position).getNum() - 1);
        if (!data.isNex_can_receive()) {
            couponsBeans.get(position).setCan_receive(false);
        }
        initList(couponsBeans);
    }

    @Override
    public void getCouponFail(int ret, String msg ,int position) {
        ToastUtil.toastSystemInfo(msg);
        couponsBeans.get(position).setCan_receive(false);
        initList(couponsBeans);
    }

    /**
     * The first call creates the adapter and attaches it. Later calls pass the list to
     * notifyForChange. The item listener is set again on every call.
     */
    private void initList(ArrayList<CouponsBean> list) {
        if (couponAdapter == null) {
            couponAdapter = new BusinessCouponAdapter(list);
            mListRv.setAdapter(couponAdapter);
        } else {
            couponAdapter.notifyForChange(list);
        }
        couponAdapter.setItemManageListener(new BusinessCouponAdapter.OnCouponItemListener() {
            @Override
            public void onGetCheck(View view, boolean isCanGet, int type ,String id,String hint,int current) {
                // Type 1 coupons are members only. A VIP claims through the presenter when
                // isCanGet is true. A non-VIP only gets a toast: the members-only message if the
                // coupon is claimable, otherwise the not-claimable one.
                if (type == 1) {
                    //会员优惠
                    if (isVip) {
                        if (isCanGet) {
                            mPresenter.getCoupon(provideId,id,current,mContext);
                        } else {
                            ToastUtil.toastSystemInfo("不可领取");
                        }
                    } else {
                        if (isCanGet) {
                            ToastUtil.toastSystemInfo("仅会员可领取");
                        } else {
                            ToastUtil.toastSystemInfo("不可领取");
                        }
                    }
                } else {
                    //非会员优惠
                    if (isCanGet) {
                        mPresenter.getCoupon(provideId,id,current,mContext);
                    } else {
                        ToastUtil.toastSystemInfo("不可领取");
                    }
                }
            }

            @Override
            public void onOutCheck(View view ,String id,int current) {
                Bundle arg = new Bundle();
                arg.putString("provideId", provideId);
                arg.putString("couponId", id);
                startAnimActivity(CouponDetailActivity.class, arg);
            }
        });
    }

    @Override
    protected int loadLayout() {
        return R.layout.fragment_business_coupon;
    }

    @Override
    protected BusinessCouponPresenter setPresenter() {
        return new BusinessCouponPresenter();
    }

    /**
     * Passes the presenter's request subscription to the base class's addDisposable.
     */
    @Override
    public void checkDisposable(Disposable disposable) {
        addDisposable(disposable);
    }
}
