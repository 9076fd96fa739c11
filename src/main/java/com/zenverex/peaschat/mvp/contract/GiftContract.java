/*
 * Loads the list of gifts for getListSuc and buys count units of one gift, with success or failure
 * reported on the View; unlike buySuc, buyFail does not carry the giftId.
 */
package com.zenverex.peaschat.mvp.contract;

import android.content.Context;

import com.zenverex.peaschat.bean.BuyGiftBean;
import com.zenverex.peaschat.bean.GiftListBean;
import com.zenverex.peaschat.mvp.base.BaseView;

import java.util.List;

public class GiftContract {

    public interface Presenter {

        void getGiftList(Context context);

        /**
         * On success buySuc also hands back the giftId; a failure goes to buyFail.
         */
        void buyGift(String giftId, int count, Context context);

    }

    public interface View extends BaseView {

        void getListSuc(List<GiftListBean> result);

        void buySuc(BuyGiftBean result, String giftId);

        void buyFail(int code, String msg);
    }
}
