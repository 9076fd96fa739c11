/*
 * Declares a label picker: the presenter fetches all labels as LabelOutBean groups and system info
 * as a SystemInfoBean, each delivered to its own view callback.
 */
package com.zenverex.peaschat.mvp.contract;

import android.content.Context;

import com.zenverex.peaschat.bean.LabelOutBean;
import com.zenverex.peaschat.bean.SystemInfoBean;
import com.zenverex.peaschat.mvp.base.BaseView;

import java.util.List;

public class ChooseLabelContract {

    public interface View extends BaseView {

        void getAllLabelSuc(List<LabelOutBean> result);

        void getNormalInfoSuc(SystemInfoBean result);
    }

    public interface Presenter {

        void getAllLabel(Context context);

        void getNormalInfo(Context context);
    }
}
