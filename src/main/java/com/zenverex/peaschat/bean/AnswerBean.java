package com.zenverex.peaschat.bean;

/**
 * 默契问题的一个选项
 */
public class AnswerBean {

    /**
     * Option id as text; content is the text shown for the option.
     */
    private String id;
    private String content;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
