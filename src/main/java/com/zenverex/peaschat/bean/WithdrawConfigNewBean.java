/*
 * Plain holder with the same share image, silver bean count, two double amounts and config list as
 * WithdrawConfigBean. Here the list holds ConfigsBean items instead of CashConfigBean.
 */
package com.zenverex.peaschat.bean;

import java.util.List;

public class WithdrawConfigNewBean {

    private String share_img;
    private int silver_bean_num;
    private double specific_withdraw;
    private double total_withdraw;
    private List<ConfigsBean> configs;

    public String getShare_img() {
        return share_img;
    }

    public void setShare_img(String share_img) {
        this.share_img = share_img;
    }

    public int getSilver_bean_num() {
        return silver_bean_num;
    }

    public void setSilver_bean_num(int silver_bean_num) {
        this.silver_bean_num = silver_bean_num;
    }

    public double getSpecific_withdraw() {
        return specific_withdraw;
    }

    public void setSpecific_withdraw(double specific_withdraw) {
        this.specific_withdraw = specific_withdraw;
    }

    public double getTotal_withdraw() {
        return total_withdraw;
    }

    public void setTotal_withdraw(double total_withdraw) {
        this.total_withdraw = total_withdraw;
    }

    /**
     * Returns the stored list reference, or null if setConfigs was never called.
     */
    public List<ConfigsBean> getConfigs() {
        return configs;
    }

    public void setConfigs(List<ConfigsBean> configs) {
        this.configs = configs;
    }
}
