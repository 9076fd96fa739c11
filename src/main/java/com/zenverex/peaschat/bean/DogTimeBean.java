/*
 * Holds a countdown and the remaining claim count as ints; both read 0 if never set.
 */
package com.zenverex.peaschat.bean;

/**
 * 经验领取倒计时；time：剩余秒数，remain_receive_num：剩余领取次数
 */
public class DogTimeBean {

    /**
     * Whole seconds, so 125 shows as 2 minutes 5 seconds.
     */
    private int time;
    private int remain_receive_num;

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public int getRemain_receive_num() {
        return remain_receive_num;
    }

    public void setRemain_receive_num(int remain_receive_num) {
        this.remain_receive_num = remain_receive_num;
    }
}
