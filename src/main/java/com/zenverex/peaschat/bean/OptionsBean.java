/*
 * Holds one answer text and its int score. The score reads 0 when never set, so an unset score and
 * a zero score look the same.
 */
package com.zenverex.peaschat.bean;

/**
 * One answer of a question, with its score.
 */
public class OptionsBean {

    private String content;
    private int score;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }
}
