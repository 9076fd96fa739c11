/*
 * Pairs a list of DogInviteBean entries with a message string; nothing here links the two, so the
 * caller decides when the message is shown.
 */
package com.zenverex.peaschat.bean;

import java.util.List;

public class InvitesDogBean {

    private String empty_msg;
    private List<DogInviteBean> lists;

    public String getEmpty_msg() {
        return empty_msg;
    }

    public void setEmpty_msg(String empty_msg) {
        this.empty_msg = empty_msg;
    }

    public List<DogInviteBean> getLists() {
        return lists;
    }

    public void setLists(List<DogInviteBean> lists) {
        this.lists = lists;
    }


}
