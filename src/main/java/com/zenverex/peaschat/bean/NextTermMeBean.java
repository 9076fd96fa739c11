package com.zenverex.peaschat.bean;

/**
 * Reply of getNextTermMeInfo.
 */
public class NextTermMeBean {
}
