/*
 * Holds the money summary of one reply as plain text fields plus a list of flow entries. Nothing
 * is computed here, so each getter returns exactly what was last set, or null if it was never set.
 */
package com.zenverex.peaschat.bean;

import java.util.List;

/**
 * Reply of getTestMoney: the sums and one page of the flow.
 */
public class TestMoneyBean {

    /**
     * Sums are kept as String, not numbers, so any arithmetic or comparison must parse them first
     * and cope with null or non-numeric text.
     */
    private String can_withdraw;
    private String today_income;
    private String total_income;
    private String totalPunish;
    private List<FlowBean> flow;

    public String getCan_withdraw() {
        return can_withdraw;
    }

    public void setCan_withdraw(String can_withdraw) {
        this.can_withdraw = can_withdraw;
    }

    public String getToday_income() {
        return today_income;
    }

    public void setToday_income(String today_income) {
        this.today_income = today_income;
    }

    public String getTotal_income() {
        return total_income;
    }

    public void setTotal_income(String total_income) {
        this.total_income = total_income;
    }

    public String getTotalPunish() {
        return totalPunish;
    }

    public void setTotalPunish(String totalPunish) {
        this.totalPunish = totalPunish;
    }

    public List<FlowBean> getFlow() {
        return flow;
    }

    public void setFlow(List<FlowBean> flow) {
        this.flow = flow;
    }
}
