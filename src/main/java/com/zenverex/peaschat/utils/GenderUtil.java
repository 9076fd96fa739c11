/*
 * Static helpers that style TextViews from a gender code. Each one loads icons, backgrounds and
 * colors through the application context from BaseApplication, applies them to the views passed
 * in, and keeps no state between calls. Codes arrive either as the strings "0", "1" and "2" or as
 * the ints 1 and 2: 1 picks the man resources and 2 the woman ones, while "0" and any unlisted
 * code leave the view's icon and background as they were. Some overloads also color a name
 * TextView by membership, and one styles a three-way man/woman/all filter.
 */
package com.zenverex.peaschat.utils;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.xg.xroot.root.BaseApplication;
import com.zenverex.peaschat.R;

public class GenderUtil {
    //用户性别头像
    public static void setSexImg(TextView textView, String sex){
        // setCompoundDrawables draws a Drawable inside its bounds, and a freshly loaded Drawable
        // has empty bounds, so each icon is sized to its minimum width and height first; without
        // setBounds the icon would not show.
        final Drawable sex_drawable= BaseApplication.getAppContext().getResources().getDrawable(R.mipmap.icon_mine_small_man);
        sex_drawable.setBounds(0,0,sex_drawable.getMinimumWidth(),sex_drawable.getMinimumHeight());

        final Drawable woman_drawable= BaseApplication.getAppContext().getResources().getDrawable(R.mipmap.icon_mine_small_woman);
        woman_drawable.setBounds(0,0,woman_drawable.getMinimumWidth(),woman_drawable.getMinimumHeight());
        // sex must not be null, because switching on a null String throws NullPointerException.
        // Matching is exact, so values such as " 1" or "male" match no case and change nothing.
        switch (sex) {
//                0保密
//                1男
//                2女
            case "0":

                break;
            case "1":
                textView.setCompoundDrawables(sex_drawable, null, null, null);
                textView.setBackgroundResource(R.drawable.bg_sex_man);
                break;
            case "2":
                textView.setCompoundDrawables(woman_drawable, null, null, null);
                textView.setBackgroundResource(R.drawable.bg_sex_age);
                break;
        }
    }
    //cat 或 dog 的性别背景
    public static void setDogSexBg(TextView textView, String sex){
        // Sets only the background; any compound icon already on the view stays as it is.
        switch (sex) {
//                0保密
//                1男
//                2女
            case "0":

                break;
            case "1":
                textView.setBackgroundResource(R.drawable.bg_sex_man);
                break;
            case "2":
                textView.setBackgroundResource(R.drawable.bg_sex_age);
                break;
        }
    }
    //列表会员
    public static void setSexImg(TextView textView, String sex,TextView nameTxt ,boolean isMember){
        // Applies the same icon and background rules as the two-argument overload, then sets
        // nameTxt's color. The color is set on every call, even for "0" or an unknown code, so it
        // always matches isMember.
        final Drawable sex_drawable= BaseApplication.getAppContext().getResources().getDrawable(R.mipmap.icon_mine_small_man);
        sex_drawable.setBounds(0,0,sex_drawable.getMinimumWidth(),sex_drawable.getMinimumHeight());

        final Drawable woman_drawable= BaseApplication.getAppContext().getResources().getDrawable(R.mipmap.icon_mine_small_woman);
        woman_drawable.setBounds(0,0,woman_drawable.getMinimumWidth(),woman_drawable.getMinimumHeight());
        switch (sex) {
//                0保密
//                1男
//                2女
            case "0":

                break;
            case "1":
                textView.setCompoundDrawables(sex_drawable, null, null, null);
                textView.setBackgroundResource(R.drawable.bg_sex_man);
                break;
            case "2":
                textView.setCompoundDrawables(woman_drawable, null, null, null);
                textView.setBackgroundResource(R.drawable.bg_sex_age);
                break;
        }
        if (isMember){
            nameTxt.setTextColor(BaseApplication.getAppContext().getResources().getColor(R.color.vip_name_color));
        }else{
            nameTxt.setTextColor(BaseApplication.getAppContext().getResources().getColor(R.color.main_text));
        }
    }
    /**
     * Applies only the name-color half of the list overloads: vip_name_color for members and
     * main_text otherwise. Any gender view is left untouched.
     */
    public static void setVipNameColor(TextView nameTxt,boolean isMember){
        if (isMember){
            nameTxt.setTextColor(BaseApplication.getAppContext().getResources().getColor(R.color.vip_name_color));
        }else{
            nameTxt.setTextColor(BaseApplication.getAppContext().getResources().getColor(R.color.main_text));
        }
    }


    /**
     * 1 男 2女
     * @param textView
     * @param sex
     */
    public static void setSexImg(TextView textView, int sex,TextView nameTxt ,boolean isMember){
        // Int counterpart of the string list overload. It has no case 0, so 0 and any value other
        // than 1 or 2 skip the switch, and only the name color changes.
        final Drawable sex_drawable= BaseApplication.getAppContext().getResources().getDrawable(R.mipmap.icon_mine_small_man);
        sex_drawable.setBounds(0,0,sex_drawable.getMinimumWidth(),sex_drawable.getMinimumHeight());

        final Drawable woman_drawable= BaseApplication.getAppContext().getResources().getDrawable(R.mipmap.icon_mine_small_woman);
        woman_drawable.setBounds(0,0,woman_drawable.getMinimumWidth(),woman_drawable.getMinimumHeight());

        switch (sex) {
            case 1:
                textView.setCompoundDrawables(sex_drawable, null, null, null);
                textView.setBackgroundResource(R.drawable.bg_sex_man);
                break;
            case 2:
                textView.setCompoundDrawables(woman_drawable, null, null, null);
                textView.setBackgroundResource(R.drawable.bg_sex_age);
                break;
        }
        if (isMember){
            nameTxt.setTextColor(BaseApplication.getAppContext().getResources().getColor(R.color.vip_name_color));
        }else{
            nameTxt.setTextColor(BaseApplication.getAppContext().getResources().getColor(R.color.main_text));
        }
    }
    //筛选  1 男 2女
    public static void setScreenSexImg(TextView textView_man,TextView textView_woman,TextView textView_all, int sex){
        // Marks one of three filter buttons as selected. The man and woman buttons each have a
        // normal icon and a chosen icon, and textView_all never receives an icon here.
        final Drawable sex_drawable_normal= BaseApplication.getAppContext().getResources().getDrawable(R.mipmap.icon_screen_man_normal);
        sex_drawable_normal.setBounds(0,0,sex_drawable_normal.getMinimumWidth(),sex_drawable_normal.getMinimumHeight());
        final Drawable sex_drawable_choose= BaseApplication.getAppContext().getResources().getDrawable(R.mipmap.icon_screen_man_choose);
        sex_drawable_choose.setBounds(0,0,sex_drawable_choose.getMinimumWidth(),sex_drawable_choose.getMinimumHeight());

        final Drawable woman_drawable_normal= BaseApplication.getAppContext().getResources().getDrawable(R.mipmap.icon_screen_woman_normal);
        woman_drawable_normal.setBounds(0,0,woman_drawable_normal.getMinimumWidth(),woman_drawable_normal.getMinimumHeight());
        final Drawable woman_drawable_choose= BaseApplication.getAppContext().getResources().getDrawable(R.mipmap.icon_screen_woman_choose);
        woman_drawable_choose.setBounds(0,0,woman_drawable_choose.getMinimumWidth(),woman_drawable_choose.getMinimumHeight());
        // Java tries the case labels before default whatever their order, so 1 and 2 reach their
        // own cases and every other value, such as 0, selects all. Each branch sets the text color
        // and background of all three views and the icons of the first two, so one call fully
        // replaces the previous selection.
        switch (sex) {
            default:
                textView_man.setCompoundDrawables(sex_drawable_normal, null, null, null);
                textView_woman.setCompoundDrawables(woman_drawable_normal, null, null, null);

                textView_man.setTextColor(BaseApplication.getAppContext().getResources().getColor(R.color.main_five_text));
                textView_woman.setTextColor(BaseApplication.getAppContext().getResources().getColor(R.color.main_five_text));
                textView_all.setTextColor(Color.WHITE);
                textView_all.setBackgroundResource(R.drawable.btn_main);

                textView_woman.setBackgroundResource(R.drawable.btn_gray);
                textView_man.setBackgroundResource(R.drawable.btn_gray);

                break;
            // Example: sex = 1 gives the man button the chosen icon, white text and btn_main,
            // while woman and all get main_five_text on btn_gray.
            case 1:
                textView_man.setCompoundDrawables(sex_drawable_choose, null, null, null);
                textView_woman.setCompoundDrawables(woman_drawable_normal, null, null, null);

                textView_man.setTextColor(Color.WHITE);
                textView_woman.setTextColor(BaseApplication.getAppContext().getResources().getColor(R.color.main_five_text));
                textView_all.setTextColor(BaseApplication.getAppContext().getResources().getColor(R.color.main_five_text));
                textView_man.setBackgroundResource(R.drawable.btn_main);

                textView_woman.setBackgroundResource(R.drawable.btn_gray);
                textView_all.setBackgroundResource(R.drawable.btn_gray);
                break;
            case 2:
                textView_man.setCompoundDrawables(sex_drawable_normal, null, null, null);
                textView_woman.setCompoundDrawables(woman_drawable_choose, null, null, null);

                textView_woman.setTextColor(Color.WHITE);
                textView_man.setTextColor(BaseApplication.getAppContext().getResources().getColor(R.color.main_five_text));
                textView_all.setTextColor(BaseApplication.getAppContext().getResources().getColor(R.color.main_five_text));
                textView_woman.setBackgroundResource(R.drawable.btn_main);

                textView_man.setBackgroundResource(R.drawable.btn_gray);
                textView_all.setBackgroundResource(R.drawable.btn_gray);
                break;
        }
    }
    /*****  首页 *****/
    //用户性别头像
    public static void setHomeSexImg(TextView textView, String sex){
        // Home-screen variant: it uses the icon_home_small icons and sets only the left icon,
        // leaving the background unchanged.
        final Drawable sex_drawable= BaseApplication.getAppContext().getResources().getDrawable(R.mipmap.icon_home_small_man);
        sex_drawable.setBounds(0,0,sex_drawable.getMinimumWidth(),sex_drawable.getMinimumHeight());

        final Drawable woman_drawable= BaseApplication.getAppContext().getResources().getDrawable(R.mipmap.icon_home_small_woman);
        woman_drawable.setBounds(0,0,woman_drawable.getMinimumWidth(),woman_drawable.getMinimumHeight());
        switch (sex) {
            case "0":

                break;
            case "1":
                textView.setCompoundDrawables(sex_drawable, null, null, null);
                break;
            case "2":
                textView.setCompoundDrawables(woman_drawable, null, null, null);
                break;
        }
    }

}
