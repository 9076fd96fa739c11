/*
 * Holds a member list together with a count and flags about a group, using plain accessors and no
 * logic.
 */
package com.zenverex.peaschat.bean;

import java.util.List;

public class GroupTotalBean {

    private boolean in_group;
    private int allow_multi_group;
    /**
     * total is stored apart from members and is never computed from the list size, so the two can
     * differ, and a null members list leaves total unchanged.
     */
    private int total;
    private List<GroupUserBean> members;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getAllow_multi_group() {
        return allow_multi_group;
    }

    public void setAllow_multi_group(int allow_multi_group) {
        this.allow_multi_group = allow_multi_group;
    }

    public List<GroupUserBean> getMembers() {
        return members;
    }

    public void setMembers(List<GroupUserBean> members) {
        this.members = members;
    }

    public boolean isIn_group() {
        return in_group;
    }

    public void setIn_group(boolean in_group) {
        this.in_group = in_group;
    }

}
