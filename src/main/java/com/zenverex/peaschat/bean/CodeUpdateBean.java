/*
 * Wraps one string, grand_total, with a getter and setter; the total is kept as text, not as a
 * number.
 */
package com.zenverex.peaschat.bean;

public class CodeUpdateBean {

    /**
     * grand_total : string
     */

    private String grand_total;

    public String getGrand_total() {
        return grand_total;
    }

    public void setGrand_total(String grand_total) {
        this.grand_total = grand_total;
    }
}
