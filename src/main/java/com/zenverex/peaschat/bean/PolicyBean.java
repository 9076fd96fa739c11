package com.zenverex.peaschat.bean;

/**
 * Reply of getPolicy: the policy as html.
 */
public class PolicyBean {

    /**
     * content is raw html kept as a String; this class neither renders nor escapes it.
     */
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
