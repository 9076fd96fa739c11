package com.zenverex.peaschat.bean;

/**
 * Reply of getUnReadDynamicNum.
 */
public class UnReadDynamicBean {
}
