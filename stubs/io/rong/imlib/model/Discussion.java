package io.rong.imlib.model;

/**
 * Stand-in for RongCloud IMLib's Discussion (not served here); no discussion exists here.
 */
public class Discussion {
}
