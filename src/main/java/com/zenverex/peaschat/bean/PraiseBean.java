package com.zenverex.peaschat.bean;

/**
 * Reply of praisesComment: the praise count after the tap.
 */
public class PraiseBean {

    /**
     * num is a String, not an int, so it must be parsed before any arithmetic.
     */
    private String num;

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
