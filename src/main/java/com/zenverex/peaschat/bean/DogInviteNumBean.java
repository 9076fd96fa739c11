package com.zenverex.peaschat.bean;

/**
 * 遛狗邀请数量
 */
public class DogInviteNumBean {
}
