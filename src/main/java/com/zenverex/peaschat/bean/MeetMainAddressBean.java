/*
 * Holds a list of MeetAddressBean entries, an int center_index and a tab_img string, each stored
 * and returned unchanged.
 */
package com.zenverex.peaschat.bean;

import java.util.List;

public class MeetMainAddressBean {

    /**
     * Never checked against the size of lists and defaults to 0; a caller that indexes lists with
     * it must check the bounds itself.
     */
    private int center_index;
    private List<MeetAddressBean> lists;
    private String tab_img;

    public int getCenter_index() {
        return center_index;
    }

    public void setCenter_index(int center_index) {
        this.center_index = center_index;
    }

    public List<MeetAddressBean> getLists() {
        return lists;
    }

    public void setLists(List<MeetAddressBean> lists) {
        this.lists = lists;
    }

    public String getTab_img() {
        return tab_img;
    }

    public void setTab_img(String tab_img) {
        this.tab_img = tab_img;
    }


}
