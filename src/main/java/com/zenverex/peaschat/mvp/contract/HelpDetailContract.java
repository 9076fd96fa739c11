/*
 * Fetches one help entry by helpId; the HelpDetailBean comes back through getDetailSuc, and no
 * failure callback is declared here.
 */
package com.zenverex.peaschat.mvp.contract;

import android.content.Context;

import com.zenverex.peaschat.bean.HelpDetailBean;
import com.zenverex.peaschat.mvp.base.BaseView;

public class HelpDetailContract {

    public interface Presenter {

        void getHelpDetail(String helpId, Context context);

    }

    public interface View extends BaseView {

        void getDetailSuc(HelpDetailBean result);
    }
}
