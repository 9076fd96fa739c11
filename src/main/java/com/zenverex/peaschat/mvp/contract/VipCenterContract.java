/*
 * Declares a single VIP-center info request that takes only a Context, answered by getInfoSuc with
 * a VipMainBean.
 */
package com.zenverex.peaschat.mvp.contract;

import android.content.Context;

import com.zenverex.peaschat.bean.VipMainBean;
import com.zenverex.peaschat.mvp.base.BaseView;

public class VipCenterContract {
    public interface Presenter {
        void getInfo(Context context);
    }

    public interface View extends BaseView {
        void getInfoSuc(VipMainBean data);
    }
}
