/*
 * Lists gifts in a horizontal row, loading them from the server when the view is built. Tapping an
 * item opens a nested confirmation dialog chosen by gift type. Confirming sends a buy request with
 * the stored userHomeId and that gift's id. On success the server's message is toasted and the
 * returned income string goes to the OnCheckClick listener. Both network subscriptions are handed
 * to addDisposable from the base dialog class.
 */
package com.zenverex.peaschat.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.dialog.ViewHolder;
import com.xg.xroot.http.BasePeasObserver;
import com.xg.xroot.http.SwitchSchedulers;
import com.xg.xroot.utils.ToastUtil;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.adapter.TogetherGiftAdapter;
import com.zenverex.peaschat.base.PeasBaseNiceDialog;
import com.zenverex.peaschat.bean.GiftBuyIndexBean;
import com.zenverex.peaschat.bean.TogetherGiftBean;
import com.zenverex.peaschat.net.RetrofitFactory;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class TogetherGiftDialog extends PeasBaseNiceDialog {

    private RecyclerView mGoodsRy;
    private TogetherGiftAdapter giftAdapter;
    /**
     * Id sent with every buy request; read from the arguments in onCreate.
     */
    private String userHomeId;
    private OnCheckClick click;

    public static TogetherGiftDialog newInstance(String userHomeId) {

        Bundle bundle = new Bundle();
        TogetherGiftDialog dialog = new TogetherGiftDialog();
        bundle.putString("user_home_id", userHomeId);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Falls back to "" if the key is missing or holds null.
            userHomeId = bundle.getString("user_home_id", "");
        }
    }

    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {

        mGoodsRy = holder.getView(R.id.dialog_gift_rv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // The layout manager is in place before the adapter arrives, since the adapter is only
        // attached once the network response comes back.
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mGoodsRy.setLayoutManager(layoutManager);

        // A new request starts each time convertView runs.
        getGiftInfo();
        holder.setOnClickListener(R.id.dialog_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    //网络请求
    private void getGiftInfo() {
        RetrofitFactory.getApiService().getTogetherGift()
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<List<TogetherGiftBean>>(getContext()) {
                    @Override
                    public void onSuccess(List<TogetherGiftBean> bean) {
                        // The server's list goes straight into the adapter setup below.
                        initGiftList(bean);
                    }

                    @Override
                    public void disposableBack(Disposable d) {
                        // The subscription goes to the base class through addDisposable rather
                        // than being kept here.
                        addDisposable(d);
                    }
                });
    }

    //刷新界面
    private void initGiftList(List<TogetherGiftBean> bean) {
        // The first response creates and attaches the adapter. Later responses reuse it through
        // notifyForChange, so the RecyclerView keeps the same adapter.
        if (giftAdapter == null) {
            giftAdapter = new TogetherGiftAdapter(bean);
            mGoodsRy.setAdapter(giftAdapter);
        } else {
            giftAdapter.notifyForChange(bean);
        }

        // The item listener is set again on every refresh, replacing the previous one.
        giftAdapter.setItemManageListener(new TogetherGiftAdapter.OnItemCheckListener() {
            @Override
            public void onBtnCheck(View view, int giftType, String giftId, TogetherGiftBean bean) {
                // Types 1 and 2 open the buy confirmation with the item's buy message and image.
                // Any other type, such as 0 or 3, opens the like confirmation with its like
                // message.
                if (giftType == 1 || giftType == 2){
                    buyGiftDialog(bean.getBuy_msg(),giftId,bean.getImg());
                }else {
                    likeDialog(bean.getLike_msg(),giftId);
                }
            }
        });
    }

    private void likeDialog(String msg,String gift_id){
        //购买点赞类型的dialog
        PlayLikeGiftDialog.newInstance(msg)
                .setOnCheckClick((v, dialog) -> {
                    // Confirming starts the purchase and closes only the child dialog, so the gift
                    // list stays open for further picks.
                    homeBuyGift(userHomeId,gift_id);
                    dialog.dismiss();//关闭当前弹窗
                })
                .setMargin(30)
                .setOutCancel(false)
                .setAnimStyle(R.style.DefaultAnimation)
                .show(getChildFragmentManager());
    }

    private void buyGiftDialog(String msg,String gift_id,String img){
        //购买礼物的dialog
        PlayBuyGiftDialog.newInstance(msg,img)
                .setOnCheckClick((v, dialog) -> {
                    homeBuyGift(userHomeId,gift_id);
                    dialog.dismiss();//关闭当前弹窗
                })
                .setMargin(30)
                .setOutCancel(false)
                .setAnimStyle(R.style.DefaultAnimation)
                .show(getChildFragmentManager());
    }

    /**
     * rommId receives userHomeId from both confirmation dialogs.
     */
    private void homeBuyGift(String rommId,String giftId){
        RetrofitFactory.getApiService().togetherBuyGift(rommId,giftId)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<GiftBuyIndexBean>(getContext()) {
                    @Override
                    public void onSuccess(GiftBuyIndexBean bean) {
                        ToastUtil.toastSystemInfo(bean.getMsg());
                        // The income string is forwarded only when a listener was set; the toast
                        // is shown either way.
                        if (click != null) click.onIncomeChangeBack(bean.getIncome_qty_string());
                    }

                    @Override
                    public void disposableBack(Disposable d) {
                        addDisposable(d);
                    }
                });
    }

    /**
     * Stores the listener and returns this so it can be chained before show.
     */
    public TogetherGiftDialog setOnCheckClick(OnCheckClick click) {
        this.click = click;
        return this;
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_together_gift;
    }

    public interface OnCheckClick {
        void onIncomeChangeBack(String mount);
    }
}
