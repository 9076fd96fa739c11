/*
 * Holds five string lists of choices: labels, constellations, occupations, degrees and report
 * reasons. Each getter returns the held list itself, so a caller that changes a returned list also
 * changes the one stored here. Each list reads null until set.
 */
package com.zenverex.peaschat.bean;

import java.util.List;

/**
 * Reply of getNormalInfo: the choices offered by the server.
 */
public class SystemInfoBean {

    private List<String> label;
    private List<String> constellation;
    private List<String> occupation;
    private List<String> degree;
    private List<String> report;

    public List<String> getLabel() {
        return label;
    }

    public void setLabel(List<String> label) {
        this.label = label;
    }

    public List<String> getConstellation() {
        return constellation;
    }

    public void setConstellation(List<String> constellation) {
        this.constellation = constellation;
    }

    public List<String> getOccupation() {
        return occupation;
    }

    public void setOccupation(List<String> occupation) {
        this.occupation = occupation;
    }

    public List<String> getDegree() {
        return degree;
    }

    public void setDegree(List<String> degree) {
        this.degree = degree;
    }

    public List<String> getReport() {
        return report;
    }

    public void setReport(List<String> report) {
        this.report = report;
    }
}
