/*
 * Holds a tips string and a list of TestResultBean entries. Both stay null until set, and the list
 * reference is stored exactly as given.
 */
package com.zenverex.peaschat.bean;

import java.util.List;

public class MatchResultBean {
    private String tips;
    private List<TestResultBean> users;

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public List<TestResultBean> getUsers() {
        return users;
    }

    public void setUsers(List<TestResultBean> users) {
        this.users = users;
    }
}
