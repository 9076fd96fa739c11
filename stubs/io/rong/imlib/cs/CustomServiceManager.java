package io.rong.imlib.cs;

/**
 * Stand-in for RongCloud IMLib's CustomServiceManager (not served here); there is no customer
 * service here.
 */
public class CustomServiceManager {

    public interface OnHumanEvaluateListener {
    }
}
