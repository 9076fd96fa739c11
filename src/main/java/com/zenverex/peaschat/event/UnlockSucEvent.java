/*
 * Holds one string that the constructor sets and getIncome_qty_string returns unchanged; nothing
 * here can change it afterwards.
 */
package com.zenverex.peaschat.event;

/**
 * The coin text after an unlock.
 */
public class UnlockSucEvent {
    private String income_qty_string;

    public UnlockSucEvent(String income_qty_string) {
        this.income_qty_string = income_qty_string;
    }

    public String getIncome_qty_string() {
        return income_qty_string;
    }
}
