package com.zenverex.peaschat.bean;

/**
 * Reply of getUnReadNum.
 */
public class UnReadBean {
}
