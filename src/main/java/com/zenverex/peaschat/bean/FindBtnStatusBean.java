/*
 * Holds a button label and a has_result flag for the find-people entry; has_result is false until
 * it is set.
 */
package com.zenverex.peaschat.bean;

/**
 * 寻人入口按钮：名称和是否已有结果
 */
public class FindBtnStatusBean {

    private String name;
    private boolean has_result;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isHas_result() {
        return has_result;
    }

    public void setHas_result(boolean has_result) {
        this.has_result = has_result;
    }
}
