/*
 * Offers one shared instance through getInstance; it has no state of its own.
 */
package com.xg.xroot.utils;

/**
 * 全局数据管理，单例
 */
public class KingData {
    private static final KingData INSTANCE = new KingData();

    private KingData() {
    }

    public static KingData getInstance() {
        return INSTANCE;
    }
}
