package com.zenverex.peaschat.bean;

/**
 * 小家是否有新消息
 */
public class HomeHasNewBean {
}
