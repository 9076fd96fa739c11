/*
 * Declares a school search: the presenter fetches UniversityBean entries for a keyword and the
 * view receives them.
 */
package com.zenverex.peaschat.mvp.contract;

import android.content.Context;

import com.zenverex.peaschat.bean.UniversityBean;
import com.zenverex.peaschat.mvp.base.ListBaseView;

import java.util.List;

public class SchoolContract {
    public interface View extends ListBaseView {
        void getListSuc(List<UniversityBean> list);

        /**
         * Lets the view supply its current search text.
         */
        String getKeywords();
    }

    public interface Presenter {
        /**
         * keyword is the search text for the school list.
         */
        void getList(String keyword, Context context);
    }
}
