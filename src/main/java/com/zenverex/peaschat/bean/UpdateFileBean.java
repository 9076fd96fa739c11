package com.zenverex.peaschat.bean;

import java.util.List;

/**
 * Reply of updateImg: the albums after the upload.
 */
public class UpdateFileBean {

    /**
     * Null until set. The getter hands back the stored list, not a copy.
     */
    private List<HeadAlbums> userAlbums;

    public List<HeadAlbums> getUserAlbums() {
        return userAlbums;
    }

    public void setUserAlbums(List<HeadAlbums> userAlbums) {
        this.userAlbums = userAlbums;
    }
}
