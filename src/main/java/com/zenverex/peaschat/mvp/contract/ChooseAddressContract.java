/*
 * Declares a paged, keyword-filtered address search around a longitude and latitude; the view
 * supplies the keywords and gets pages back with isLoadMore.
 */
package com.zenverex.peaschat.mvp.contract;

import android.content.Context;

import com.zenverex.peaschat.bean.NearbyAddressBean;
import com.zenverex.peaschat.mvp.base.ListBaseView;

import java.util.List;

public class ChooseAddressContract {

    public interface View extends ListBaseView {

        String getKeywords();

        void getCommentSuc(List<NearbyAddressBean> result, boolean isLoadMore);
    }

    public interface Presenter {

        /**
         * Coordinates are Strings; type is an int passed beside the paging flags.
         */
        void getAddress(String longitude, String latitude, String keywords, int page, int pageSize, boolean showLoading, boolean isLoadMore, int type, Context context);
    }
}
