/*
 * Holds the total income as a string and the list of main tasks as TestOutBean. Both read null
 * until set.
 */
package com.zenverex.peaschat.bean;

import java.util.List;

/**
 * Reply of getTestCenter.
 */
public class TestCenterBean {

    private String total_income;
    private List<TestOutBean> main_mission;

    public String getTotal_income() {
        return total_income;
    }

    public void setTotal_income(String total_income) {
        this.total_income = total_income;
    }

    public List<TestOutBean> getMain_mission() {
        return main_mission;
    }

    public void setMain_mission(List<TestOutBean> main_mission) {
        this.main_mission = main_mission;
    }
}
