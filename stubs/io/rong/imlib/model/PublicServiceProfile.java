package io.rong.imlib.model;

/**
 * Stand-in for RongCloud IMLib's PublicServiceProfile (not served here); no public service
 * exists here.
 */
public class PublicServiceProfile {
}
