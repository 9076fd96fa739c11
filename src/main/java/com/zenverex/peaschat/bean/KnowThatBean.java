/*
 * Holds a quiz as a list of questions. Each question has text, an optional image, a list of answer
 * options and a chosen index that the UI sets.
 */
package com.zenverex.peaschat.bean;

import java.util.List;

/**
 * 默契问答
 */
public class KnowThatBean {

    private List<QuestionsBean> questions;

    public List<QuestionsBean> getQuestions() {
        return questions;
    }

    public void setQuestions(List<QuestionsBean> questions) {
        this.questions = questions;
    }

    /**
     * choose_index 不来自接口，记录选中的选项（从 1 开始，0 为未选）
     */
    public static class QuestionsBean {

        private String content;
        private String img;
        private List<AnswerBean> answer;
        /**
         * A fresh question has choose_index 0, which means nothing is chosen. Because the index
         * starts at 1, option n sits at list position n - 1. For example, choosing the second
         * option stores 2, which maps to answer.get(1).
         */
        private int choose_index;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public List<AnswerBean> getAnswer() {
            return answer;
        }

        public void setAnswer(List<AnswerBean> answer) {
            this.answer = answer;
        }

        public int getChoose_index() {
            return choose_index;
        }

        public void setChoose_index(int choose_index) {
            this.choose_index = choose_index;
        }
    }
}
