/*
 * Lists gifts of a given type for getListSuc and exchanges num of one gift under a type, with
 * exchangeSuc receiving a plain BaseBean.
 */
package com.zenverex.peaschat.mvp.contract;

import android.content.Context;

import com.zenverex.peaschat.bean.BackGiftBean;
import com.zenverex.peaschat.bean.BaseBean;
import com.zenverex.peaschat.mvp.base.BaseView;

import java.util.List;

public class HarvestGiftContract {

    public interface Presenter {

        void getGiftList(int type, Context context);

        void exchangeGift(int num, String giftId, int type, Context context);

    }

    public interface View extends BaseView {

        void getListSuc(List<BackGiftBean> result);

        void exchangeSuc(BaseBean bean);
    }
}
