package com.zenverex.peaschat.event;

import com.zenverex.peaschat.bean.NearbyAddressBean;

/**
 * The place picked in the address chooser.
 */
public class ChooseAddressEvent {
    private NearbyAddressBean bean;

    /**
     * The event holds the bean reference given, so later changes to that bean show through here.
     */
    public ChooseAddressEvent(NearbyAddressBean bean) {
        this.bean = bean;
    }

    public NearbyAddressBean getBean() {
        return bean;
    }
}
