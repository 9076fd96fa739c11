/*
 * bindCode sends a code and bindSuc reports the result; the View's getCode lets a caller read the
 * code before binding.
 */
package com.zenverex.peaschat.mvp.contract;

import android.content.Context;

import com.zenverex.peaschat.bean.BaseBean;
import com.zenverex.peaschat.mvp.base.BaseView;

public class EditCodeContract {

    public interface Presenter {

        void bindCode(String code, Context context);

    }

    public interface View extends BaseView {

        String getCode();

        void bindSuc(BaseBean result);

    }
}
