package com.zenverex.peaschat.event;

import com.zenverex.peaschat.bean.UserInfoBean;

/**
 * The user record after a successful profile edit.
 */
public class ModifyInfoEvent {
    private UserInfoBean infoBean;

    /**
     * Keeps the same bean reference, not a copy; later edits show to readers.
     */
    public ModifyInfoEvent(UserInfoBean infoBean) {
        this.infoBean = infoBean;
    }

    public UserInfoBean getInfoBean() {
        return infoBean;
    }
}
