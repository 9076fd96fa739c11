package com.zenverex.peaschat.bean;

/**
 * Reply of getUserShip: the relation between the current user and the other one.
 */
public class ShipBean {
    /**
     * 0 and 1: not followed yet (as ModelBean's relation)
     */
    private int relation;

    public int getRelation() {
        return relation;
    }

    /**
     * Any int is accepted; nothing checks it against the values listed on the field.
     */
    public void setRelation(int relation) {
        this.relation = relation;
    }
}
