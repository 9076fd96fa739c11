/*
 * Plain holder for a wallet summary: the gold bean count kept as a String, the silver bean count
 * as an int, a withdraw string and a list of WalletListBean log entries.
 */
package com.zenverex.peaschat.bean;

import java.util.List;

public class WalletBean {
    /**
     * 金豆数量
     */
    private String gold_bean_num;
    /**
     * 银豆数量
     */
    private int silver_bean_num;
    /**
     * 提现
     */
    private String withdraw;

    public String getWithdraw() {
        return withdraw;
    }

    public void setWithdraw(String withdraw) {
        this.withdraw = withdraw;
    }

    public String getGold_bean_num() {
        return gold_bean_num;
    }

    public void setGold_bean_num(String gold_bean_num) {
        this.gold_bean_num = gold_bean_num;
    }

    public int getSilver_bean_num() {
        return silver_bean_num;
    }

    public void setSilver_bean_num(int silver_bean_num) {
        this.silver_bean_num = silver_bean_num;
    }

    public List<WalletListBean> getBean_logs() {
        return bean_logs;
    }

    public void setBean_logs(List<WalletListBean> bean_logs) {
        this.bean_logs = bean_logs;
    }

    /**
     * bean_logs stays null until setBean_logs runs, so callers of getBean_logs must handle null.
     */
    private List<WalletListBean> bean_logs;


}
