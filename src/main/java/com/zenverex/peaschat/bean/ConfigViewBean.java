/*
 * Holds one int, rd_number_of_bonus, which is read and written through getRd_exp_rank_num and
 * setRd_exp_rank_num and defaults to 0.
 */
package com.zenverex.peaschat.bean;

public class ConfigViewBean {

    /**
     * rd_number_of_bonus:抽红包次数
     */

    private int rd_number_of_bonus;

    public int getRd_exp_rank_num() {
        return rd_number_of_bonus;
    }

    public void setRd_exp_rank_num(int rd_number_of_bonus) {
        this.rd_number_of_bonus = rd_number_of_bonus;
    }
}
