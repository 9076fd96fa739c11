/*
 * Groups four FindBtnStatusBean references under the keys listed in the header comment. Each
 * reference is null until its setter is called, and the class adds no defaults or logic.
 */
package com.zenverex.peaschat.bean;

public class FindBtnBean {
    /*
        tacit_people : 默契人
        next       ： 切换下一个
        predecessor ：切换上一个
        family      :家族兑换
        status  1-不显示按钮 2-显示置灰按钮 3-显示正常按钮
        isCounting  1表示正在倒计时，2 或 0表示 倒计时结束
        counting : 倒计时剩余时间
     */

    private FindBtnStatusBean predecessor;
    private FindBtnStatusBean next;
    private FindBtnStatusBean tacit_people;
    private FindBtnStatusBean family;

    public FindBtnStatusBean getPredecessor() {
        return predecessor;
    }

    public void setPredecessor(FindBtnStatusBean predecessor) {
        this.predecessor = predecessor;
    }

    public FindBtnStatusBean getNext() {
        return next;
    }

    public void setNext(FindBtnStatusBean next) {
        this.next = next;
    }

    public FindBtnStatusBean getTacit_people() {
        return tacit_people;
    }

    public void setTacit_people(FindBtnStatusBean tacit_people) {
        this.tacit_people = tacit_people;
    }

    public FindBtnStatusBean getFamily() {
        return family;
    }

    public void setFamily(FindBtnStatusBean family) {
        this.family = family;
    }
}
