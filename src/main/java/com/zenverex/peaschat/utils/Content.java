/*
 * Shared app-wide constants: the WeChat app ID, page sizes for paged requests, the base URL and
 * the file names of the game sound effects.
 */
package com.zenverex.peaschat.utils;

import com.xg.xroot.utils.BaseContent;

/**
 * 内容的一些信息
 */
public class Content {

    public static final String APP_ID = "YOUR_WECHAT_APP_ID"; // 微信appid

    public static final int PAGE_SIZE_FIVE = 5;
    public static final int PAGE_SIZE_TEN = 10;
    public static final int PAGE_SIZE_TWENTY = 20;
    public static final int PAGE_SIZE_THIRTY = 30;

    //base路径
    public static String BASE_URL = BaseContent.BASE_URL;

    //收获的声音
    public static final String HARVEST_SOUND_NAME = "shouhuo.wav";
    //浇水的声音
    public static final String WATER_SOUND_NAME = "jiaoshui.wav";
    //爆炸的声音
    public static final String BOOM_SOUND_NAME = "bomb.wav";
    //种植的声音
    public static final String PLANT_SOUND_NAME = "zhongzhi.mp3";


}
