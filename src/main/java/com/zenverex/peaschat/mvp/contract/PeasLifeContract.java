/*
 * Pairs one presenter call that loads a list of LiftBean entries with the view callback that
 * receives the whole list.
 */
package com.zenverex.peaschat.mvp.contract;

import android.content.Context;

import com.zenverex.peaschat.bean.LiftBean;
import com.zenverex.peaschat.mvp.base.BaseView;

import java.util.List;

public class PeasLifeContract {
    public interface View extends BaseView {
        void getLiftSuc(List<LiftBean> list);
    }

    public interface Presenter {
        void getLiftDate(Context context);
    }
}
