/*
 * Holds the look and the agreement links of the authorization page. It is built once through
 * Builder and read by LoginAuthActivity, which applies the orientation, navigation colors and back
 * icon in onCreate and builds its agreement line from the two app documents. The navigation fields
 * are also handed to PrivacyDialog, so the document page matches the bar. Fields are set only in
 * the private constructor, so a created config does not follow later Builder changes; the Drawable
 * and the listener are shared references, not copies.
 */
package cc.selvozo.linkaccount;

import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * @ClassName AuthUIConfig
 * @PackageName cc.selvozo.linkaccount
 * @Description 授权页（LoginAuthActivity）及其协议页的界面配置；颜色均为颜色资源id，图片为 drawable 资源名
 */
public class AuthUIConfig {

    /**
     * Passed to setRequestedOrientation in LoginAuthActivity.onCreate.
     */
    private int screenOrientation;

    /**
     * Color resource ids, turned into colors with ContextCompat.getColor; a raw ARGB value here
     * would be looked up as an id.
     */
    private int navColor;
    private int navTextColor;
    /**
     * Resource name of a drawable, resolved with getIdentifier only when navReturnImgDrawable is
     * null.
     */
    private String navReturnImgPath;
    private Drawable navReturnImgDrawable;

    private View.OnClickListener switchClickListener;

    /**
     * A null name leaves that document out of the agreement line; with a name but an empty URL the
     * text is shown, but tapping it opens nothing.
     */
    private String appPrivacyOneName;
    private String appPrivacyOneUrl;
    private String appPrivacyTwoName;
    private String appPrivacyTwoUrl;

    private AuthUIConfig(Builder builder) {
        screenOrientation = builder.screenOrientation;
        navColor = builder.navColor;
        navTextColor = builder.navTextColor;
        navReturnImgPath = builder.navReturnImgPath;
        navReturnImgDrawable = builder.navReturnImgDrawable;
        switchClickListener = builder.switchClickListener;
        appPrivacyOneName = builder.appPrivacyOneName;
        appPrivacyOneUrl = builder.appPrivacyOneUrl;
        appPrivacyTwoName = builder.appPrivacyTwoName;
        appPrivacyTwoUrl = builder.appPrivacyTwoUrl;
    }

    public int getScreenOrientation() {
        return screenOrientation;
    }

    public int getNavColor() {
        return navColor;
    }

    public int getNavTextColor() {
        return navTextColor;
    }

    public String getNavReturnImgPath() {
        return navReturnImgPath;
    }

    public Drawable getNavReturnImgDrawable() {
        return navReturnImgDrawable;
    }

    public View.OnClickListener getSwitchClickListener() {
        return switchClickListener;
    }

    public String getAppPrivacyOneName() {
        return appPrivacyOneName;
    }

    public String getAppPrivacyOneUrl() {
        return appPrivacyOneUrl;
    }

    public String getAppPrivacyTwoName() {
        return appPrivacyTwoName;
    }

    public String getAppPrivacyTwoUrl() {
        return appPrivacyTwoUrl;
    }

    /**
     * Every setting has a default, so new Builder().create() gives a usable page.
     */
    public static class Builder {
        /**
         * UNSPECIFIED lets the system choose the orientation.
         */
        private int screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;

        private int navColor = R.color.linkaccount_nav_bg;
        private int navTextColor = R.color.linkaccount_nav_text;
        private String navReturnImgPath = "linkaccount_back";
        private Drawable navReturnImgDrawable;

        private View.OnClickListener switchClickListener;

        private String appPrivacyOneName;
        private String appPrivacyOneUrl;
        private String appPrivacyTwoName;
        private String appPrivacyTwoUrl;

        /**
         * An ActivityInfo.SCREEN_ORIENTATION_* value.
         */
        public Builder setScreenOrientation(int screenOrientation) {
            this.screenOrientation = screenOrientation;
            return this;
        }

        public Builder setNavColor(int navColor) {
            this.navColor = navColor;
            return this;
        }

        public Builder setNavTextColor(int navTextColor) {
            this.navTextColor = navTextColor;
            return this;
        }

        /**
         * Takes the place of the SDK's own back icon.
         */
        public Builder setNavReturnImgDrawable(Drawable navReturnImgDrawable) {
            this.navReturnImgDrawable = navReturnImgDrawable;
            return this;
        }

        /**
         * Called when the user picks another login method, before the page closes.
         */
        public Builder setSwitchClickListener(View.OnClickListener switchClickListener) {
            this.switchClickListener = switchClickListener;
            return this;
        }

        /**
         * Only the name decides whether the document is shown; the URL may be null.
         */
        public Builder setAppPrivacyOne(String name, String url) {
            this.appPrivacyOneName = name;
            this.appPrivacyOneUrl = url;
            return this;
        }

        public Builder setAppPrivacyTwo(String name, String url) {
            this.appPrivacyTwoName = name;
            this.appPrivacyTwoUrl = url;
            return this;
        }

        /**
         * Each call makes a new config from the builder's current values, so one builder can
         * produce several configs.
         */
        public AuthUIConfig create() {
            return new AuthUIConfig(this);
        }
    }
}
