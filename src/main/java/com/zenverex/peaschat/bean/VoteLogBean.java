/*
 * Plain holder for two vote counts, a voted flag and vote_goal, with getters and setters that
 * store values unchanged. Unlike the Parcelable beans, it has no Parcel support. It cannot be put
 * into a Bundle as a Parcelable.
 */
package com.zenverex.peaschat.bean;

public class VoteLogBean {
    /**
     * 支持数量
     */
    private int vote_true;
    /**
     * 不支持数量
     */
    private int vote_false;
    /**
     * 是否已投票
     */
    private boolean is_voted;
    private int vote_goal;

    public int getVote_goal() {
        return vote_goal;
    }

    public void setVote_goal(int vote_goal) {
        this.vote_goal = vote_goal;
    }

    public boolean isIs_voted() {
        return is_voted;
    }

    public void setIs_voted(boolean is_voted) {
        this.is_voted = is_voted;
    }

    public int getVote_true() {
        return vote_true;
    }

    public void setVote_true(int vote_true) {
        this.vote_true = vote_true;
    }

    public int getVote_false() {
        return vote_false;
    }

    public void setVote_false(int vote_false) {
        this.vote_false = vote_false;
    }
}
