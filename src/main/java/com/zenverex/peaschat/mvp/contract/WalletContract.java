/*
 * Declares the wallet requests: paged wallet info, two payment orders built from channel,
 * productId and num, and a price list, each with its View callback. getInfoSuc receives a whole
 * WalletBean plus isLoadMore, so paging works on a bean rather than on a List.
 */
package com.zenverex.peaschat.mvp.contract;

import android.content.Context;

import com.zenverex.peaschat.bean.AliPayBean;
import com.zenverex.peaschat.bean.PearPriceBean;
import com.zenverex.peaschat.bean.WalletBean;
import com.zenverex.peaschat.bean.WxBackBean;
import com.zenverex.peaschat.mvp.base.ListBaseView;

import java.util.List;

public class WalletContract {
    public interface Presenter {
        void getWalletInfo(int page, int pageSize, boolean showLoading, boolean isLoadMore, Context context);

        /**
         * num is a String in both payment requests, not an int.
         */
        void payWx(String channel, String productId, String num, Context context);

        void payZhi(String channel, String productId, String num, Context context);

        void getPearPrice(Context context);
    }

    public interface View extends ListBaseView {
        void getInfoSuc(WalletBean data, boolean isLoadMore);
        void payWxSuc(WxBackBean data);
        void payZhiSuc(AliPayBean data);

        void getPriceSuc(List<PearPriceBean> data);
    }
}
