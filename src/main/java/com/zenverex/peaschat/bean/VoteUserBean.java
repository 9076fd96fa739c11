package com.zenverex.peaschat.bean;

/**
 * One user who voted on a dynamic.
 */
public class VoteUserBean {

    /**
     * Only the photo is kept. It is null until set.
     */
    private String photo;

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }
}
