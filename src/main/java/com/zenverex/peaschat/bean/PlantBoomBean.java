/*
 * Carries the int credit and the BombBean of the action. The credit reads 0 and the bomb reads
 * null when they are absent.
 */
package com.zenverex.peaschat.bean;

/**
 * Reply of plantBoom.
 */
public class PlantBoomBean {

    private int credit;
    private BombBean bomb;

    public int getCredit() {
        return credit;
    }

    public void setCredit(int credit) {
        this.credit = credit;
    }

    public BombBean getBomb() {
        return bomb;
    }

    public void setBomb(BombBean bomb) {
        this.bomb = bomb;
    }
}
