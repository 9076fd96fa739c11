/*
 * Declares a meet-address editor: the presenter creates or updates an address with an image file
 * and place data, loads an address detail, and searches nearby addresses. The view supplies the
 * name and description texts.
 */
package com.zenverex.peaschat.mvp.contract;

import android.content.Context;

import com.zenverex.peaschat.bean.CreateAddressBean;
import com.zenverex.peaschat.bean.NearbyAddressBean;
import com.zenverex.peaschat.mvp.base.ListBaseView;

import java.io.File;
import java.util.List;

public class CreateMeetAddressContract {

    public interface View extends ListBaseView {

        String getEditText();

        String getSpecText();

        void addAddressSuc(CreateAddressBean result, int addressType);

        void getDetailSuc(CreateAddressBean result);

        void getCommentSuc(List<NearbyAddressBean> result);

        /**
         * Both addAddressSuc and addFail echo addressType, so the view can react to either outcome
         * by type.
         */
        void addFail(int code, String msg, int addressType);
    }

    public interface Presenter {

        /**
         * Takes the address id and type first, then coordinates as Strings, the name and
         * description, an image File and place names.
         */
        void addMeetAddress(String addressId, int addressType, String longitude, String latitude, String name, String desc, File imageFile, String provinceName, String cityName, String cityCode, String place, Context context);

        void getMeetAddressDetail(String addressId, Context context);

        void getAddress(String longitude, String latitude, int page, int pageSize, int searchType, Context context);
    }
}
