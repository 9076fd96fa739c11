package com.zenverex.peaschat.bean;

/**
 * Reply of giveGiftToPerson.
 */
public class SendBackBean {
}
