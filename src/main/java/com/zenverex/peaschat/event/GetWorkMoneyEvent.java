package com.zenverex.peaschat.event;

/**
 * The wealth total and coin text after a reward was collected.
 */
public class GetWorkMoneyEvent {
    private String income_total;
    private String income_qty;

    /**
     * The order is total, then coin text. Both are strings, so a swap still compiles.
     */
    public GetWorkMoneyEvent(String income_total, String income_qty) {
        this.income_total = income_total;
        this.income_qty = income_qty;
    }

    public String getIncome_total() {
        return income_total;
    }

    public String getIncome_qty() {
        return income_qty;
    }
}
