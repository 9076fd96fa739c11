/*
 * Wraps a single list of NearbyUserBean under new_near_by, which stays null until setNew_near_by
 * is called, and has no Parcel support.
 */
package com.zenverex.peaschat.bean;

import java.util.List;

public class PersonPassBean {

    private List<NearbyUserBean> new_near_by;

    public List<NearbyUserBean> getNew_near_by() {
        return new_near_by;
    }

    public void setNew_near_by(List<NearbyUserBean> new_near_by) {
        this.new_near_by = new_near_by;
    }
}
