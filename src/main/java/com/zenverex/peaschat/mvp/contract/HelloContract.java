/*
 * Declares a paged hello list chosen by type, marking one hello as seen, and clearing the hello
 * tip. seeHelloSuc carries a row position like the one seeHello takes, and the list arrives as a
 * GreetBean with isLoadMore rather than as a List.
 */
package com.zenverex.peaschat.mvp.contract;

import android.content.Context;

import com.zenverex.peaschat.bean.BaseBean;
import com.zenverex.peaschat.bean.GreetBean;
import com.zenverex.peaschat.mvp.base.ListBaseView;

public class HelloContract {

    public interface Presenter {

        void getHelloList(int type, int page, int pageSize, boolean showDialog, boolean isLoadMore, Context context);

        void seeHello(int position, String greetId, Context context);

        void clearHelloTip(Context context);
    }

    public interface View extends ListBaseView {

        void getHelloSuc(GreetBean result, boolean isLoadMore);

        void seeHelloSuc(BaseBean bean, int position);

        void clearSuc(BaseBean result);
    }
}
