package com.zenverex.peaschat.mvp.contract;

import android.content.Context;

import com.zenverex.peaschat.bean.BaseBean;
import com.zenverex.peaschat.bean.NotifySetBean;
import com.zenverex.peaschat.mvp.base.BaseView;

/**
 * Power settings reuse NotifySetBean for loading but send both nearby settings per call.
 */
public class PowerSetContract {
    public interface View extends BaseView {
        void notifyInfoSuc(NotifySetBean bean);

        void setPowerSuc(BaseBean bean);
    }

    public interface Presenter {
        void getNotifySetInfo(Context context);

        /**
         * nearbyAppearInfo and nearbyAppearDynamic are both sent on every call.
         */
        void notifySet(int nearbyAppearInfo, int nearbyAppearDynamic, Context context);
    }
}
