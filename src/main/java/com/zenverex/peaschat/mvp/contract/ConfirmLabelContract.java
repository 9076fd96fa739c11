/*
 * Declares a label confirmation screen: the presenter loads all labels and saves the chosen ones
 * through a profile update that takes them as one String.
 */
package com.zenverex.peaschat.mvp.contract;

import android.content.Context;

import com.zenverex.peaschat.bean.BaseBean;
import com.zenverex.peaschat.bean.LabelOutBean;
import com.zenverex.peaschat.mvp.base.BaseView;

import java.util.List;

public class ConfirmLabelContract {

    public interface View extends BaseView {

        void getAllLabelSuc(List<LabelOutBean> result);

        void modifySuc(BaseBean result);
    }

    public interface Presenter {

        void getAllLabel(Context context);

        void modifyUserInfo(String labels, Context context);
    }
}
