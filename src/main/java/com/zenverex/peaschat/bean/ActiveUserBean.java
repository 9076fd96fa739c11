package com.zenverex.peaschat.bean;

/**
 * 遛狗活跃用户列表的一项；rd_status：邀请状态，邀请成功后为 1，对方已有狗时为 2
 */
public class ActiveUserBean {

    private int rd_status;

    public int getRd_status() {
        return rd_status;
    }

    public void setRd_status(int rd_status) {
        this.rd_status = rd_status;
    }
}
