/*
 * Holds one help article's content string, which is null until set.
 */
package com.zenverex.peaschat.bean;

/**
 * 帮助详情；content 为 html
 */
public class HelpDetailBean {

    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
