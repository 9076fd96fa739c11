/*
 * Pairs a rules string with a list of LogsBean entries. The list keeps the order it was set in,
 * and both values stay null until set.
 */
package com.zenverex.peaschat.bean;

import java.util.List;

/**
 * Reply of getNumberList: the rules text and the ranking.
 */
public class NumberListBean {

    private String rules;
    private List<LogsBean> logs;

    public String getRules() {
        return rules;
    }

    public void setRules(String rules) {
        this.rules = rules;
    }

    public List<LogsBean> getLogs() {
        return logs;
    }

    public void setLogs(List<LogsBean> logs) {
        this.logs = logs;
    }
}
