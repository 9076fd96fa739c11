package com.zenverex.peaschat.mvp.contract;

import android.content.Context;

import com.zenverex.peaschat.bean.ProveUserBean;
import com.zenverex.peaschat.mvp.base.BaseView;

import java.util.List;

/**
 * Lists the head images tied to the dynamic whose id is given.
 */
public class ProveUserContract {
    public interface View extends BaseView {
        void getListSuc(List<ProveUserBean> list);
    }

    public interface Presenter {
        void getHeadList(String dynamicId, Context context);
    }
}
