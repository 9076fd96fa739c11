/*
 * The content is kept exactly as received, with no encoding or checks here.
 */
package com.zenverex.peaschat.bean;

/**
 * 支付宝下单结果；content 为交给 PayTask.payV2 的订单串
 */
public class AliPayBean {

    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
