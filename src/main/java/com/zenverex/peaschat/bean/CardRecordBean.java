/*
 * One card record: an int type, its display label, a signed count and the time it was added.
 */
package com.zenverex.peaschat.bean;

/**
 * 卡券记录；num 为带符号的数量文字，type 为 1 时用主色显示
 */
public class CardRecordBean {

    private int type;
    private String type_dic;
    /**
     * Text such as +1 or -1, so the sign shows without formatting; treat it as a number only after
     * parsing.
     */
    private String num;
    private String add_time;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getType_dic() {
        return type_dic;
    }

    public void setType_dic(String type_dic) {
        this.type_dic = type_dic;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }
}
