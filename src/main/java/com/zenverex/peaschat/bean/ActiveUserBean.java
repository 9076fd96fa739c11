package com.zenverex.peaschat.bean;

/**
 * 遛狗活跃用户列表的一项；rd_status：邀请状态，邀请成功（或返回 240）后置为 1，返回 243 时置为 2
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
