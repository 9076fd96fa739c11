/*
 * Holds content text, a num_of_lines count, a list of OptionsBean options and a chooseIndex, all
 * plain fields with no Parcel support.
 */
package com.zenverex.peaschat.bean;

import java.util.List;

public class QuestionsBean {

    /**
     * An int defaulting to 0 until set, so a new instance reports index 0 rather than having no
     * value.
     */
    private int chooseIndex;
    private String content;
    private int num_of_lines;
    private List<OptionsBean> options;

    public int getChooseIndex() {
        return chooseIndex;
    }

    public void setChooseIndex(int chooseIndex) {
        this.chooseIndex = chooseIndex;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getNum_of_lines() {
        return num_of_lines;
    }

    public void setNum_of_lines(int num_of_lines) {
        this.num_of_lines = num_of_lines;
    }

    public List<OptionsBean> getOptions() {
        return options;
    }

    public void setOptions(List<OptionsBean> options) {
        this.options = options;
    }

}
