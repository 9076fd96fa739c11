/*
 * Plain holder for one wallet log entry: an int type with its text form type_str, a time string
 * and a change string bean_str, all stored and returned as given.
 */
package com.zenverex.peaschat.bean;

public class WalletListBean {
    /**
     * 类型
     */
    private int type;
    private String type_str;

    public String getType_str() {
        return type_str;
    }

    public void setType_str(String type_str) {
        this.type_str = type_str;
    }

    public String getAdd_time_str() {
        return add_time_str;
    }

    public void setAdd_time_str(String add_time_str) {
        this.add_time_str = add_time_str;
    }

    public String getBean_str() {
        return bean_str;
    }

    public void setBean_str(String bean_str) {
        this.bean_str = bean_str;
    }

    /**
     * Declared after its accessors. Field order does not matter here because the class is never
     * written to a Parcel.
     */
    private String add_time_str;
    /**
     * 变化字符串
     */
    private String bean_str;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
