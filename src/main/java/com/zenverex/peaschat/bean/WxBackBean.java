/*
 * Wraps a single WxBean under the field name content.
 */
package com.zenverex.peaschat.bean;

public class WxBackBean {

    private WxBean content;

    public WxBean getContent() {
        return content;
    }

    public void setContent(WxBean content) {
        this.content = content;
    }
}
