package com.zenverex.peaschat.event;

/**
 * The bean count and the total balance; a negative bean count leaves the shown count unchanged.
 */
public class PearAndMoneyEvent {
    private int pearNum;
    private double totalMoney;

    /**
     * A negative pearNum is meaningful under the class rule, so do not reject it here.
     */
    public PearAndMoneyEvent(int pearNum, double totalMoney) {
        this.pearNum = pearNum;
        this.totalMoney = totalMoney;
    }

    public int getPearNum() {
        return pearNum;
    }

    public double getTotalMoney() {
        return totalMoney;
    }
}
