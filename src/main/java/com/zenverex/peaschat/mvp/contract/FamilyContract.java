package com.zenverex.peaschat.mvp.contract;

import android.content.Context;

import com.zenverex.peaschat.bean.BaseMsgBean;
import com.zenverex.peaschat.bean.FamilyNormalBean;
import com.zenverex.peaschat.mvp.base.BaseView;

/**
 * The view exposes six getters that are read from the view.
 */
public class FamilyContract {

    public interface Presenter {

        void getFamilyNormalInfo(Context context);

        /**
         * The strings go in as three pairs of a Phule value and its Md5 value.
         */
        void getTestInfo(String leftPhule, String leftMd5, String centerPhule, String centerMd5,
                         String rightPhule, String rightMd5, Context context);
    }

    public interface View extends BaseView {

        void getFamilyInfoSuc(FamilyNormalBean result);

        String getOneTop();

        String getOneBottom();

        String getTwoTop();

        String getTwoBottom();

        String getThreeTop();

        String getThreeBottom();

        void getTestInfoSuc(BaseMsgBean result);

    }

}
