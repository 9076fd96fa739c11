/*
 * Declares the notification settings screen: the presenter loads the current settings and saves
 * them, and the view receives the loaded settings, the save result or a failure.
 */
package com.zenverex.peaschat.mvp.contract;

import android.content.Context;

import com.zenverex.peaschat.bean.BaseBean;
import com.zenverex.peaschat.bean.NotifySetBean;
import com.zenverex.peaschat.mvp.base.BaseView;

public class NotifySetContract {
    public interface View extends BaseView {
        void notifyInfoSuc(NotifySetBean bean);

        void setInfoSuc(BaseBean bean);

        void initNotifyFail(int code, String msg);
    }

    public interface Presenter {
        void getNotifySetInfo(Context context);

        /**
         * All six settings go in one call, so a save must supply every current value, not only the
         * changed one.
         */
        void notifySet(int praised, int commented, int replied, int friendDynamic, int plantNotify, int strangerPlantNotify, Context context);
    }
}
