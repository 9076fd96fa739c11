package com.zenverex.peaschat.bean;

/**
 * Reply of releaseDynamics.
 */
public class ReleaseDynamicBean {
}
