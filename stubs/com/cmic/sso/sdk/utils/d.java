package com.cmic.sso.sdk.utils;

/**
 * Stand-in for China Mobile's quick login inner class "d" (not served here): records an analytics
 * event; there are no analytics here.
 */
public class d {

    public static void a(String event) {
    }
}
