/*
 * Pairs an empty-state message with a list of DogCloseBean entries. lists stays null until set, so
 * callers must check it before iterating.
 */
package com.zenverex.peaschat.bean;

import java.util.List;

public class CloseDogBean {

    /**
     * empty_msg:空的提示信息
     * lists:二级列表
     */

    private String empty_msg;
    private List<DogCloseBean> lists;

    public String getEmpty_msg() {
        return empty_msg;
    }

    public void setEmpty_msg(String empty_msg) {
        this.empty_msg = empty_msg;
    }

    public List<DogCloseBean> getLists() {
        return lists;
    }

    public void setLists(List<DogCloseBean> lists) {
        this.lists = lists;
    }
}
