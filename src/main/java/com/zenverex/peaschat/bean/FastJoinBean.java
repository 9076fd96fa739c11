package com.zenverex.peaschat.bean;

/**
 * 快速加入队伍的结果
 */
public class FastJoinBean {
}
