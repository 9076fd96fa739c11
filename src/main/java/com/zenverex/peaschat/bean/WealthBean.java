/*
 * Holds a description text, a list of questions and a nested user that has only a nickname and a
 * birthday. The class checks nothing.
 */
package com.zenverex.peaschat.bean;

import java.util.List;

/**
 * Reply of getWealthQuestion: the questions and the user's name and birthday.
 */
public class WealthBean {

    private String desc;
    private List<QuestionsBean> questions;
    /**
     * This UserBean is the nested WealthBean.UserBean declared below, which shadows the
     * package-level UserBean inside this class; the two are not interchangeable.
     */
    private UserBean user;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public List<QuestionsBean> getQuestions() {
        return questions;
    }

    public void setQuestions(List<QuestionsBean> questions) {
        this.questions = questions;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    /**
     * Static, so it can be built without an outer instance; birthday stays raw text.
     */
    public static class UserBean {

        private String nickname;
        private String birthday;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }
    }
}
