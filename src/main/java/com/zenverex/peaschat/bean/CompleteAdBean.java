/*
 * Wraps one string from the ad-complete reply; the value is text and is not parsed here.
 */
package com.zenverex.peaschat.bean;

/**
 * 看完广告的结果；complete_res 为加倍后的经验
 */
public class CompleteAdBean {

    private String complete_res;

    public String getComplete_res() {
        return complete_res;
    }

    public void setComplete_res(String complete_res) {
        this.complete_res = complete_res;
    }
}
