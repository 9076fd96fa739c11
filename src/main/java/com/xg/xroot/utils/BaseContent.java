package com.xg.xroot.utils;

/**
 * 基础配置
 */
public class BaseContent {

    /**
     * Base URL of the app's server, read from the system property peaschat.baseUrl so runs and tests
     * can point it at their own server; the default is this machine.
     */
    public static final String BASE_URL = System.getProperty("peaschat.baseUrl", "http://127.0.0.1:8080/");
}
