/*
 * Holds a message string and a boolean, nex_can_receive, which is false until set and is read
 * through isNex_can_receive.
 */
package com.zenverex.peaschat.bean;

public class GetCouponSucBean {
    /**
     * nex_can_receive : false
     * msg : 领取成功
     */

    private String msg;
    private boolean nex_can_receive;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isNex_can_receive() {
        return nex_can_receive;
    }

    public void setNex_can_receive(boolean nex_can_receive) {
        this.nex_can_receive = nex_can_receive;
    }


}
