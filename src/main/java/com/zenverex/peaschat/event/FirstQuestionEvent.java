package com.zenverex.peaschat.event;

import com.zenverex.peaschat.bean.QuestionChildrenBean;

/**
 * The answer picked for a question, with the id of that question.
 */
public class FirstQuestionEvent {
    private QuestionChildrenBean bean;
    private String question_id;

    /**
     * The answer bean is stored as given, as a reference.
     */
    public FirstQuestionEvent(QuestionChildrenBean bean, String question_id) {
        this.bean = bean;
        this.question_id = question_id;
    }

    public QuestionChildrenBean getBean() {
        return bean;
    }
}
