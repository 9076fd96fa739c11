/*
 * Plain holder for an answer result: a wrong count, the wrong questions as ExamListBean entries,
 * and an exp string; it is not Parcelable.
 */
package com.zenverex.peaschat.bean;

import java.util.List;

public class DogAnswerBean {

    /**
     * Stored apart from wrong_questions; nothing here ties this count to the size of that list.
     */
    private int wrong_num;
    private List<ExamListBean> wrong_questions;
    private String exp;

    public int getWrong_num() {
        return wrong_num;
    }

    public void setWrong_num(int wrong_num) {
        this.wrong_num = wrong_num;
    }

    public List<ExamListBean> getWrong_questions() {
        return wrong_questions;
    }

    public void setWrong_questions(List<ExamListBean> wrong_questions) {
        this.wrong_questions = wrong_questions;
    }

    public String getExp() {
        return exp;
    }

    public void setExp(String exp) {
        this.exp = exp;
    }

}
