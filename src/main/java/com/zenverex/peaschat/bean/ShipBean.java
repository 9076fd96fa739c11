package com.zenverex.peaschat.bean;

/**
 * Reply of getUserShip.
 */
public class ShipBean {
}
