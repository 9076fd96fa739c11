/*
 * Holds one int status from a follow request; its setter also stores values other than the two
 * documented codes.
 */
package com.zenverex.peaschat.bean;

/**
 * 关注其他人的接口返回的数据
 */

public class FollowResultBean {
    /**
     * follow_status    关注状态：1.未关注 2.已关注
     */

    private int follow_status;

    public int getFollow_status() {
        return follow_status;
    }

    public void setFollow_status(int follow_status) {
        this.follow_status = follow_status;
    }
}
