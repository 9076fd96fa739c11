/*
 * Declares the test center list request and starting one test by mission id, with a callback for
 * each result.
 */
package com.zenverex.peaschat.mvp.contract;

import android.content.Context;

import com.zenverex.peaschat.bean.BaseBean;
import com.zenverex.peaschat.bean.TestCenterBean;
import com.zenverex.peaschat.mvp.base.ListBaseView;

public class TestCenterContract {
    public interface View extends ListBaseView {
        void getListSuc(TestCenterBean bean);

        /**
         * Receives the BaseBean from startTest.
         */
        void startSuc(BaseBean bean);
    }

    public interface Presenter {
        void getList(boolean showLoading, Context context);

        void startTest(String missionId, Context context);
    }
}
