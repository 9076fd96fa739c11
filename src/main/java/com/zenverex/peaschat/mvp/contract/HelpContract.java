/*
 * Loads help entries for getListSuc and checks a version: getVersion sends a version String and an
 * int type, and gets back a VersionBean in getVersionSuc.
 */
package com.zenverex.peaschat.mvp.contract;

import android.content.Context;

import com.zenverex.peaschat.bean.HelpListBean;
import com.zenverex.peaschat.bean.VersionBean;
import com.zenverex.peaschat.mvp.base.BaseView;

import java.util.List;

public class HelpContract {

    public interface Presenter {

        void getHelpList(Context context);

        void getVersion(String version, int type, Context context);

    }

    public interface View extends BaseView {

        void getListSuc(List<HelpListBean> result);

        void getVersionSuc(VersionBean version);
    }
}
