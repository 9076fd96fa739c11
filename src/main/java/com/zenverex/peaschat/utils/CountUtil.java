/*
 * Persists per-feature display counters, a few day strings and one flag in shared preferences
 * through SharedPreferencesUtil.Function. Each save and get pair reads and writes one fixed key.
 * Nothing here increments a counter, so callers read a count, change it and save it back. Counters
 * read as 0 until first saved.
 */
package com.zenverex.peaschat.utils;

import com.xg.xroot.utils.SharedPreferencesUtil;

/**
 * 计数统计
 */
public class CountUtil {

    /**
     * 首页的Hello
     */
    private static final String HELLO_DIALOG = "HELLO_DIALOG";

    public static void saveHelloDialogNum(int num) {
        SharedPreferencesUtil.Function.putData(HELLO_DIALOG, num);
    }

    public static Integer getHelloDialogNum() {
        return SharedPreferencesUtil.Function.getData(HELLO_DIALOG, 0);
    }

    /**
     * 主页头像
     */
    private static final String USER_MAIN_DIALOG = "USER_MAIN_DIALOG";

    public static void saveIndexHeadNum(int num) {
        SharedPreferencesUtil.Function.putData(USER_MAIN_DIALOG, num);
    }

    public static Integer getIndexHeadNum() {
        return SharedPreferencesUtil.Function.getData(USER_MAIN_DIALOG, 0);
    }


    /**
     * The string value is the preference key itself, so changing it orphans counts already saved
     * under the old key.
     */
    private static final String SEED_CHOOSE = "SEED_CHOOSE";

    //种子选择次数
    public static void saveSeedChooseNum(int num) {
        SharedPreferencesUtil.Function.putData(SEED_CHOOSE, num);
    }

    public static Integer getSeedChooseNum() {
        return SharedPreferencesUtil.Function.getData(SEED_CHOOSE, 0);
    }


    /**
     * 种植种子
     */
    private static final String PLANT_SEED = "PLANT_SEED";

    public static void savePlantSeedNum(int num) {
        SharedPreferencesUtil.Function.putData(PLANT_SEED, num);
    }

    public static Integer getPlantSeedNum() {
        return SharedPreferencesUtil.Function.getData(PLANT_SEED, 0);
    }

    /**
     * 提现弹窗
     */
    private static final String CASH_SHOW = "CASH_SHOW";

    public static void saveCashShowNum(int num) {
        SharedPreferencesUtil.Function.putData(CASH_SHOW, num);
    }

    public static Integer getCashShowNum() {
        return SharedPreferencesUtil.Function.getData(CASH_SHOW, 0);
    }


    /**
     * 关注成功弹窗
     */
    private static final String FOLLOW_SUC_SHOW = "FOLLOW_SUC_SHOW";

    public static void saveFollowSucNum(int num) {
        SharedPreferencesUtil.Function.putData(FOLLOW_SUC_SHOW, num);
    }

    public static Integer getFollowSucNum() {
        return SharedPreferencesUtil.Function.getData(FOLLOW_SUC_SHOW, 0);
    }

    /**
     * Removes only the hello, home-avatar and seed-choice counters; the plant-seed, cash and
     * follow-success counters and the day values keep their stored data. Afterwards the three
     * removed getters read 0 again.
     */
    public static void clearPlantNum() {
        SharedPreferencesUtil.Function.removeData(HELLO_DIALOG);
        SharedPreferencesUtil.Function.removeData(USER_MAIN_DIALOG);
        SharedPreferencesUtil.Function.removeData(SEED_CHOOSE);
    }


    /**
     * Accepts any caller key in the same preference store, so a key equal to one of the fixed keys
     * above reads and writes that counter.
     */
    public static void saveGuideShowCount(String key, int num) {
        SharedPreferencesUtil.Function.putData(key, num);
    }

    public static Integer getGuideShowCount(String key) {
        return SharedPreferencesUtil.Function.getData(key, 0);
    }


    /**
     * 保存当前日期
     */
    public static void saveCurrentDay(String day) {
        SharedPreferencesUtil.Function.putData("CURRENT_DAY", day);
    }

    public static String getCurrentDay() {
        // Empty string until a day has been saved.
        return SharedPreferencesUtil.Function.getData("CURRENT_DAY", "");
    }


    /**
     * 解锁屏幕当前日期
     */
    public static void saveScreenDay(String day) {
        SharedPreferencesUtil.Function.putData("SCREEN_DAY", day);
    }

    public static String getScreenDay() {
        // Uses a separate key from CURRENT_DAY, so the two days are tracked independently.
        return SharedPreferencesUtil.Function.getData("SCREEN_DAY", "");
    }

    //保存解锁屏幕是否显示
    public static void saveScreenShow(boolean show) {
        SharedPreferencesUtil.Function.putData("SCREEN_DAY_SHOW", show);
    }

    public static boolean getScreenShow() {
        // Defaults to true, so showing stays enabled until false is saved.
        return SharedPreferencesUtil.Function.getData("SCREEN_DAY_SHOW", true);
    }


}
