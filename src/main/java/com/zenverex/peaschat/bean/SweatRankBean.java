/*
 * Holds one ranked member's photo, nickname and int sweat. The class has no rank or position field
 * of its own.
 */
package com.zenverex.peaschat.bean;

/**
 * One member of getSweatRankList.
 */
public class SweatRankBean {

    private String photo;
    private String nickname;
    private int sweat;

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getSweat() {
        return sweat;
    }

    public void setSweat(int sweat) {
        this.sweat = sweat;
    }
}
