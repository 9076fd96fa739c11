/*
 * Pairs a policy request, which takes only a Context, with the view callback that receives the
 * PolicyBean.
 */
package com.zenverex.peaschat.mvp.contract;

import android.content.Context;

import com.zenverex.peaschat.bean.PolicyBean;
import com.zenverex.peaschat.mvp.base.BaseView;

public class PolicyContract {
    public interface View extends BaseView {
        void getInfoSuc(PolicyBean policyBean);
    }

    public interface Presenter {
        void getPolicy(Context context);

    }

}
