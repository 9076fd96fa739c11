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

    private int screenOrientation;

    private int navColor;
    private String navText;
    private int navTextColor;
    private String navReturnImgPath;
    private Drawable navReturnImgDrawable;

    private String logoImgPath;
    private boolean logoHidden;

    private int numberColor;
    private int numberSize;
    private int sloganTextColor;

    private String logBtnText;
    private int logBtnTextColor;
    private String logBtnBackgroundPath;

    private String switchAccText;
    private int switchAccTextColor;
    private boolean switchAccHidden;
    private View.OnClickListener switchClickListener;

    private String appPrivacyOneName;
    private String appPrivacyOneUrl;
    private String appPrivacyTwoName;
    private String appPrivacyTwoUrl;
    private int privacyTextColor;
    private int privacyLinkColor;
    private boolean privacyState;

    private AuthUIConfig(Builder builder) {
        screenOrientation = builder.screenOrientation;
        navColor = builder.navColor;
        navText = builder.navText;
        navTextColor = builder.navTextColor;
        navReturnImgPath = builder.navReturnImgPath;
        navReturnImgDrawable = builder.navReturnImgDrawable;
        logoImgPath = builder.logoImgPath;
        logoHidden = builder.logoHidden;
        numberColor = builder.numberColor;
        numberSize = builder.numberSize;
        sloganTextColor = builder.sloganTextColor;
        logBtnText = builder.logBtnText;
        logBtnTextColor = builder.logBtnTextColor;
        logBtnBackgroundPath = builder.logBtnBackgroundPath;
        switchAccText = builder.switchAccText;
        switchAccTextColor = builder.switchAccTextColor;
        switchAccHidden = builder.switchAccHidden;
        switchClickListener = builder.switchClickListener;
        appPrivacyOneName = builder.appPrivacyOneName;
        appPrivacyOneUrl = builder.appPrivacyOneUrl;
        appPrivacyTwoName = builder.appPrivacyTwoName;
        appPrivacyTwoUrl = builder.appPrivacyTwoUrl;
        privacyTextColor = builder.privacyTextColor;
        privacyLinkColor = builder.privacyLinkColor;
        privacyState = builder.privacyState;
    }

    public int getScreenOrientation() {
        return screenOrientation;
    }

    public int getNavColor() {
        return navColor;
    }

    public String getNavText() {
        return navText;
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

    public String getLogoImgPath() {
        return logoImgPath;
    }

    public boolean isLogoHidden() {
        return logoHidden;
    }

    public int getNumberColor() {
        return numberColor;
    }

    public int getNumberSize() {
        return numberSize;
    }

    public int getSloganTextColor() {
        return sloganTextColor;
    }

    public String getLogBtnText() {
        return logBtnText;
    }

    public int getLogBtnTextColor() {
        return logBtnTextColor;
    }

    public String getLogBtnBackgroundPath() {
        return logBtnBackgroundPath;
    }

    public String getSwitchAccText() {
        return switchAccText;
    }

    public int getSwitchAccTextColor() {
        return switchAccTextColor;
    }

    public boolean isSwitchAccHidden() {
        return switchAccHidden;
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

    public int getPrivacyTextColor() {
        return privacyTextColor;
    }

    public int getPrivacyLinkColor() {
        return privacyLinkColor;
    }

    public boolean getPrivacyState() {
        return privacyState;
    }

    /**
     * Every setting has a default, so new Builder().create() gives a usable page.
     */
    public static class Builder {
        private int screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;

        private int navColor = R.color.linkaccount_nav_bg;
        private String navText;
        private int navTextColor = R.color.linkaccount_nav_text;
        private String navReturnImgPath = "linkaccount_back";
        private Drawable navReturnImgDrawable;

        private String logoImgPath;
        private boolean logoHidden = false;

        private int numberColor = R.color.linkaccount_number;
        private int numberSize = 24;
        private int sloganTextColor = R.color.linkaccount_slogan;

        private String logBtnText;
        private int logBtnTextColor = R.color.linkaccount_login_btn_text;
        private String logBtnBackgroundPath = "linkaccount_login_btn_bg";

        private String switchAccText;
        private int switchAccTextColor = R.color.linkaccount_switch_text;
        private boolean switchAccHidden = false;
        private View.OnClickListener switchClickListener;

        private String appPrivacyOneName;
        private String appPrivacyOneUrl;
        private String appPrivacyTwoName;
        private String appPrivacyTwoUrl;
        private int privacyTextColor = R.color.linkaccount_privacy_text;
        private int privacyLinkColor = R.color.linkaccount_privacy_link;
        private boolean privacyState = false;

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

        public Builder setNavText(String navText) {
            this.navText = navText;
            return this;
        }

        public Builder setNavTextColor(int navTextColor) {
            this.navTextColor = navTextColor;
            return this;
        }

        public Builder setNavReturnImgPath(String navReturnImgPath) {
            this.navReturnImgPath = navReturnImgPath;
            return this;
        }

        /**
         * Takes priority over setNavReturnImgPath.
         */
        public Builder setNavReturnImgDrawable(Drawable navReturnImgDrawable) {
            this.navReturnImgDrawable = navReturnImgDrawable;
            return this;
        }

        /**
         * Without one, the app's icon is shown.
         */
        public Builder setLogoImgPath(String logoImgPath) {
            this.logoImgPath = logoImgPath;
            return this;
        }

        public Builder setLogoHidden(boolean logoHidden) {
            this.logoHidden = logoHidden;
            return this;
        }

        public Builder setNumberColor(int numberColor) {
            this.numberColor = numberColor;
            return this;
        }

        /**
         * In sp.
         */
        public Builder setNumberSize(int numberSize) {
            this.numberSize = numberSize;
            return this;
        }

        public Builder setSloganTextColor(int sloganTextColor) {
            this.sloganTextColor = sloganTextColor;
            return this;
        }

        public Builder setLogBtnText(String logBtnText) {
            this.logBtnText = logBtnText;
            return this;
        }

        public Builder setLogBtnTextColor(int logBtnTextColor) {
            this.logBtnTextColor = logBtnTextColor;
            return this;
        }

        public Builder setLogBtnBackgroundPath(String logBtnBackgroundPath) {
            this.logBtnBackgroundPath = logBtnBackgroundPath;
            return this;
        }

        public Builder setSwitchAccText(String switchAccText) {
            this.switchAccText = switchAccText;
            return this;
        }

        public Builder setSwitchAccTextColor(int switchAccTextColor) {
            this.switchAccTextColor = switchAccTextColor;
            return this;
        }

        public Builder setSwitchAccHidden(boolean switchAccHidden) {
            this.switchAccHidden = switchAccHidden;
            return this;
        }

        /**
         * Called when the user picks another login method, before the page closes.
         */
        public Builder setSwitchClickListener(View.OnClickListener switchClickListener) {
            this.switchClickListener = switchClickListener;
            return this;
        }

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

        public Builder setPrivacyTextColor(int privacyTextColor, int privacyLinkColor) {
            this.privacyTextColor = privacyTextColor;
            this.privacyLinkColor = privacyLinkColor;
            return this;
        }

        /**
         * Whether the agreement box starts checked.
         */
        public Builder setPrivacyState(boolean privacyState) {
            this.privacyState = privacyState;
            return this;
        }

        public AuthUIConfig create() {
            return new AuthUIConfig(this);
        }
    }
}
