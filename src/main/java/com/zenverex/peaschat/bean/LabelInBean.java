/*
 * Holds one label's id and name plus a check flag that the selection UI toggles; check is false on
 * a new instance.
 */
package com.zenverex.peaschat.bean;

/**
 * 一类标签下的标签；check 不来自接口，记录是否选中
 */
public class LabelInBean {

    private String label_id;
    private String label_name;
    private boolean check;

    public String getLabel_id() {
        return label_id;
    }

    public void setLabel_id(String label_id) {
        this.label_id = label_id;
    }

    public String getLabel_name() {
        return label_name;
    }

    public void setLabel_name(String label_name) {
        this.label_name = label_name;
    }

    public boolean isCheck() {
        return check;
    }

    /**
     * Setting check changes only this object. Nothing here limits how many labels can be checked
     * at once.
     */
    public void setCheck(boolean check) {
        this.check = check;
    }
}
