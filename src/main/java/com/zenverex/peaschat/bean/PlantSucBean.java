/*
 * Carries a flag and the list of PlantBean lands. hasOperated is a primitive, so it reads false
 * when never set, while plants reads null.
 */
package com.zenverex.peaschat.bean;

import java.util.List;

/**
 * Reply of pushPlants: the lands after the action.
 */
public class PlantSucBean {

    private boolean hasOperated;
    private List<PlantBean> plants;

    public boolean isHasOperated() {
        return hasOperated;
    }

    public void setHasOperated(boolean hasOperated) {
        this.hasOperated = hasOperated;
    }

    public List<PlantBean> getPlants() {
        return plants;
    }

    public void setPlants(List<PlantBean> plants) {
        this.plants = plants;
    }
}
