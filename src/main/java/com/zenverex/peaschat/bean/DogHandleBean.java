/*
 * Income stays text, so "0.0000" and "0" differ as strings though they are equal as numbers.
 */
package com.zenverex.peaschat.bean;

/**
 * 处理邀请的结果；income 为获得的收益（"0.0000" 表示没有）
 */
public class DogHandleBean {

    private String income;

    public String getIncome() {
        return income;
    }

    public void setIncome(String income) {
        this.income = income;
    }
}
