/*
 * Plain holder for withdrawal settings: a share image string, silver bean count, total_withdraw
 * and specific_withdraw as doubles, and a list of CashConfigBean entries. Accessors store and
 * return values unchanged.
 */
package com.zenverex.peaschat.bean;

import java.util.List;

public class WithdrawConfigBean {
    /**
     * 分享用的图片
     */
    private String share_img;
    /**
     * 银豆数量
     */
    private int silver_bean_num;
    /**
     * 累计提现
     */
    private double total_withdraw;
    /**
     * 配置
     */
    private List<CashConfigBean> configs;
    private double specific_withdraw;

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

    public double getTotal_withdraw() {
        return total_withdraw;
    }

    public void setTotal_withdraw(double total_withdraw) {
        this.total_withdraw = total_withdraw;
    }

    /**
     * Returns the stored list itself, so callers that modify it change this bean's contents. It is
     * null until set.
     */
    public List<CashConfigBean> getConfigs() {
        return configs;
    }

    /**
     * Keeps the given reference as is, so later changes the caller makes to that list show through
     * getConfigs.
     */
    public void setConfigs(List<CashConfigBean> configs) {
        this.configs = configs;
    }

    public double getSpecific_withdraw() {
        return specific_withdraw;
    }

    public void setSpecific_withdraw(double specific_withdraw) {
        this.specific_withdraw = specific_withdraw;
    }
}
