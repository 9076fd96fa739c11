package io.rong.imlib;

/**
 * Stand-in for RongCloud IMLib's CustomServiceConfig (not served here); there is no customer
 * service here.
 */
public class CustomServiceConfig {

    public enum CSEvaSolveStatus {
    }
}
