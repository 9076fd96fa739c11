package com.zenverex.peaschat.mvp.contract;

import android.content.Context;

import com.zenverex.peaschat.bean.BaseMsgBean;
import com.zenverex.peaschat.mvp.base.BaseView;

import java.io.File;

/**
 * Uploads one proof image and reports success or a code and message.
 */
public class ShareProveContract {
    public interface View extends BaseView {
        void updateSuc(BaseMsgBean baseMsgBean);

        void updateFail(int code, String msg);
    }

    public interface Presenter {
        /**
         * withdrawId names the withdrawal the proof is for; file is the image sent with it.
         */
        void proveImageUpdate(String withdrawId, File file, Context context);
    }
}
