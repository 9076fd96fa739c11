package com.zenverex.peaschat.bean;

/**
 * Reply of getHomeRule and getTeamPlaySpec: the rules text.
 */
public class TeamSpecBean {

    /**
     * Shared by two calls. It is null until set, so check it before showing it.
     */
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
