/*
 * Pairs a flag with a list of HelloBean items; the getter returns the stored list itself, so it is
 * null until set and edits made through it change this bean.
 */
package com.zenverex.peaschat.bean;

import java.util.List;

public class GreetBean {

    private boolean newGreeting;
    private List<HelloBean> greetings;

    public boolean isNewGreeting() {
        return newGreeting;
    }

    public void setNewGreeting(boolean newGreeting) {
        this.newGreeting = newGreeting;
    }

    public List<HelloBean> getGreetings() {
        return greetings;
    }

    public void setGreetings(List<HelloBean> greetings) {
        this.greetings = greetings;
    }
}
