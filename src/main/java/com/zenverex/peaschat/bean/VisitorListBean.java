/*
 * Holds a member flag and a list of visitors, with no logic.
 */
package com.zenverex.peaschat.bean;

import java.util.List;

/**
 * Reply of getVisitorsList.
 */
public class VisitorListBean {

    /**
     * The getter is named isIsVip because the field name already starts with is; the flag reads
     * false until set.
     */
    private boolean isVip;
    private List<VisitorsBean> visitors;

    public boolean isIsVip() {
        return isVip;
    }

    public void setIsVip(boolean isVip) {
        this.isVip = isVip;
    }

    public List<VisitorsBean> getVisitors() {
        return visitors;
    }

    public void setVisitors(List<VisitorsBean> visitors) {
        this.visitors = visitors;
    }
}
