/*
 * Holds one double rate, which reads 0.0 when never set.
 */
package com.zenverex.peaschat.bean;

/**
 * Reply of getCashRate.
 */
public class RateBean {

    private double rate;

    public double getRate() {
        return rate;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }
}
