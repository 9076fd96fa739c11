/*
 * Loads normal family info and submits a surname with five generation fields through getTestInfo,
 * whose result goes to getTestInfoSuc. The View exposes six text getters, named One to Three with
 * Top and Bottom. That is as many getters as getTestInfo has String arguments, so a caller can
 * gather its inputs from the View.
 */
package com.zenverex.peaschat.mvp.contract;

import android.content.Context;

import com.zenverex.peaschat.bean.BaseMsgBean;
import com.zenverex.peaschat.bean.FamilyNormalBean;
import com.zenverex.peaschat.mvp.base.BaseView;

public class FamilyContract {

    public interface Presenter {

        void getFamilyNormalInfo(Context context);

        /**
         * The strings go in as the surname and then the self, father, children, grandpa and
         * grandson generations.
         */
        void getTestInfo(String surname, String selfGeneration, String fatherGeneration,
                         String childrenGeneration, String grandpaGeneration,
                         String grandsonGeneration, Context context);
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
