package com.zenverex.peaschat.mvp.contract;

import android.content.Context;

import com.zenverex.peaschat.bean.BaseBean;
import com.zenverex.peaschat.bean.LabelOutBean;
import com.zenverex.peaschat.mvp.base.BaseView;

import java.util.List;

/**
 * Pairs the label screen with its presenter; the presenter reports results back through the View
 * callbacks.
 */
public class NewLabelContract {
    public interface View extends BaseView {
        void getAllLabelSuc(List<LabelOutBean> list);

        void modifySuc(BaseBean baseBean);
    }

    public interface Presenter {
        void getAllLabel(Context context);

        /**
         * The label ids are passed as one string; its format is whatever the caller builds.
         */
        void modifyUserLabel(String labelIds, Context context);
    }
}
