/*
 * Has the same three fields as the energy purchase result but is a separate type.
 */
package com.zenverex.peaschat.bean;

/**
 * 看广告增加体力的结果：提示语、当前体力和体力恢复倒计时（秒）
 */
public class AdEnergyBean {

    private String msg;
    private int energy;
    /**
     * Whole seconds; it reads 0 if never set, so 0 cannot be told apart from a value that never
     * arrived.
     */
    private int energy_times;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getEnergy() {
        return energy;
    }

    public void setEnergy(int energy) {
        this.energy = energy;
    }

    public int getEnergy_times() {
        return energy_times;
    }

    public void setEnergy_times(int energy_times) {
        this.energy_times = energy_times;
    }
}
