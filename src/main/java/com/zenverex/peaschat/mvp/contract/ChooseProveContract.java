/*
 * Declares a screen that loads one unpaged list of ProveBean items for the view.
 */
package com.zenverex.peaschat.mvp.contract;

import android.content.Context;

import com.zenverex.peaschat.bean.ProveBean;
import com.zenverex.peaschat.mvp.base.BaseView;

import java.util.List;

public class ChooseProveContract {

    public interface View extends BaseView {

        void getListSuc(List<ProveBean> result);
    }

    public interface Presenter {

        void getProveList(Context context);
    }
}
