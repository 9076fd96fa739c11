/*
 * Holds a single int count, which is 0 until set.
 */
package com.zenverex.peaschat.bean;

/**
 * 可操作土地数量
 */
public class HaveNewPlantBean {

    private int num;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
