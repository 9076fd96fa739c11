/*
 * Persists session and app state in shared preferences through static save/get pairs, each pair
 * sharing one string key. Most getters pass "", false or 0 as the default. Grouped removals keep
 * related keys together: exitLogin drops the two tokens, clearLinkMeJump drops the link-jump
 * values, and clearPlantNum resets the three counters. hasToken builds on getToken, and
 * getAMapLocation turns the stored LOCATION string back into a LocationBean through JsonUtil.
 */
package com.zenverex.peaschat.utils;

import com.xg.xroot.utils.JsonUtil;
import com.xg.xroot.utils.SharedPreferencesUtil;
import com.zenverex.peaschat.bean.LocationBean;

public class TokenUtil {
    /**
     * 保存同意用户协议
     **/
    public static void saveAgreeSplash(boolean agree) {
        SharedPreferencesUtil.Function.putData("AGREE_SPLASH", agree);
    }

    public static boolean getAgreeSplash() {
        // Defaults to false, so the agreement counts as not given until it is saved.
        return SharedPreferencesUtil.Function.getData("AGREE_SPLASH", false);
    }

    /**
     * 保存是否老用户（资料已填好），存在键IS_NEW_USER下
     **/
    public static void saveIsOldUser(boolean isOldUser) {
        // Stores the old-user flag under the key IS_NEW_USER, and getIsOldUser reads that same
        // key, so both must change together.
        SharedPreferencesUtil.Function.putData("IS_NEW_USER", isOldUser);
    }

    public static boolean getIsOldUser() {
        return SharedPreferencesUtil.Function.getData("IS_NEW_USER", false);
    }

    /**
     * 保存用户token
     **/
    public static void saveToken(String token) {
        SharedPreferencesUtil.Function.putData("TOKEN", token);
    }

    public static String getToken() {
        // An empty string, not null, is the default for a token that was never saved.
        return SharedPreferencesUtil.Function.getData("TOKEN", "");
    }

    public static void saveIsShop(Boolean isShop) {
        SharedPreferencesUtil.Function.putData("IS_SHOP", isShop);
    }

    public static Boolean getIsShop() {
        return SharedPreferencesUtil.Function.getData("IS_SHOP", false);
    }

    /**
     * 保存用户头像
     * */
    public static void saveUserHead(String head) {
        SharedPreferencesUtil.Function.putData("USER_HEAD", head);
    }

    public static String getUserHead() {
        return SharedPreferencesUtil.Function.getData("USER_HEAD", "");
    }

    /**
     * 保存邀请码
     **/
    public static void saveCode(String value) {
        SharedPreferencesUtil.Function.putData("CODE", value);
    }

    public static String getCode() {
        return SharedPreferencesUtil.Function.getData("CODE", "");
    }

    /**
     * 保存邀请码
     **/
    public static void saveInvited(String value) {
        // INVITED is a separate key from CODE, and clearLinkMeJump removes both.
        SharedPreferencesUtil.Function.putData("INVITED", value);
    }

    public static String getInvited() {
        return SharedPreferencesUtil.Function.getData("INVITED", "");
    }

    /**
     * 保存appUrl 前面
     **/
    public static void saveAppUrl(String appUrl) {
        SharedPreferencesUtil.Function.putData("APP_URL", appUrl);
    }

    public static String getAppUrl() {
        return SharedPreferencesUtil.Function.getData("APP_URL", "");
    }

    /**
     * 保存bizId 后面
     **/
    public static void saveBizId(String bizId) {
        SharedPreferencesUtil.Function.putData("BIZ_ID", bizId);
    }

    public static String getBizId() {
        return SharedPreferencesUtil.Function.getData("BIZ_ID", "");
    }

    /**
     * 保存dogPlayWeb 后跳转
     * */
    public static void saveDogPlayWeb(String dogPlayWeb) {
        // DOG_PLAY_WEB is not among the keys clearLinkMeJump removes, so it survives that reset.
        SharedPreferencesUtil.Function.putData("DOG_PLAY_WEB", dogPlayWeb);
    }

    public static String getDogPlayWeb() {
        return SharedPreferencesUtil.Function.getData("DOG_PLAY_WEB", "");
    }

    /**
     * Removes CODE, APP_URL, BIZ_ID and INVITED together, so their getters fall back to their
     * defaults afterward.
     */
    public static void clearLinkMeJump() {
        SharedPreferencesUtil.Function.removeData("CODE");
        SharedPreferencesUtil.Function.removeData("APP_URL");
        SharedPreferencesUtil.Function.removeData("BIZ_ID");
        SharedPreferencesUtil.Function.removeData("INVITED");
    }

    /**
     * 保存UserId
     * */
    public static void saveUserId(String userId) {
        SharedPreferencesUtil.Function.putData("USER_ID", userId);
    }

    public static String getUserId() {
        return SharedPreferencesUtil.Function.getData("USER_ID", "");
    }


    /**
     * getToken is read twice, and the check is true only for a non-null, non-empty token, so the
     * empty default gives false.
     */
    public static boolean hasToken() {
        return getToken() != null && !getToken().isEmpty();
    }

    /**
     * 保存ron yun token
     **/

    public static void saveRyToken(String token) {
        SharedPreferencesUtil.Function.putData("RON_YUN_TOKEN", token);
    }

    public static String getRyToken() {
        return SharedPreferencesUtil.Function.getData("RON_YUN_TOKEN", "");
    }


    /**
     * 保存定位信息GSON转字符串
     **/
    public static void saveAMapLocation(LocationBean aMapLocation) {
        SharedPreferencesUtil.Function.putData("LOCATION", aMapLocation);
    }

    public static LocationBean getAMapLocation() {
        // Reads the location as a string under LOCATION and parses it into a LocationBean; when
        // nothing was saved, the empty default is passed on to the parser.
        String result = SharedPreferencesUtil.Function.getData("LOCATION", "");
        return JsonUtil.strToBean(result,LocationBean.class);
    }


    /**
     * 保存经度
     **/
    public static void saveLon(double longitude) {
        SharedPreferencesUtil.Function.putData("LONGITUDE", longitude);
    }

    public static String getLon() {
        return SharedPreferencesUtil.Function.getData("LONGITUDE", "");
    }

    /**
     * 保存纬度
     **/
    public static void saveLat(double latitude) {
        SharedPreferencesUtil.Function.putData("LATITUDE", latitude);
    }

    public static String getLat() {
        return SharedPreferencesUtil.Function.getData("LATITUDE", "");
    }

    /**
     * 退出登录时候清理token
     **/

    public static void exitLogin() {
        // Only the two tokens are removed; the user id, head, invitation values and counters stay
        // stored.
        SharedPreferencesUtil.Function.removeData("TOKEN");
        SharedPreferencesUtil.Function.removeData("RON_YUN_TOKEN");
    }


    /**
     * 植树记数
     */
    public static void savePlantNum(int oldNum) {
        SharedPreferencesUtil.Function.putData("PLANT_NUM", oldNum);
    }

    public static Integer getPlantNum() {
        // Counters default to 0 when absent, for example right after clearPlantNum.
        return SharedPreferencesUtil.Function.getData("PLANT_NUM", 0);
    }

    public static void saveWaterNum(int oldNum) {
        SharedPreferencesUtil.Function.putData("WATER_NUM", oldNum);
    }

    public static Integer getWaterNum() {
        return SharedPreferencesUtil.Function.getData("WATER_NUM", 0);
    }

    public static void saveGetNum(int oldNum) {
        SharedPreferencesUtil.Function.putData("GET_NUM", oldNum);
    }

    public static Integer getGetNum() {
        return SharedPreferencesUtil.Function.getData("GET_NUM", 0);
    }

    /**
     * Removes PLANT_NUM, WATER_NUM and GET_NUM at once, so each counter getter returns 0
     * afterward.
     */
    public static void clearPlantNum(){
        SharedPreferencesUtil.Function.removeData("PLANT_NUM");
        SharedPreferencesUtil.Function.removeData("WATER_NUM");
        SharedPreferencesUtil.Function.removeData("GET_NUM");
    }
}
