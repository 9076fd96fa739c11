/*
 * Base for the app's activities: trims input text, opens a user's profile page with the id in a
 * Bundle, and runs a single location fix whose result is stored through TokenUtil and announced
 * with a LocationSucEvent on the default EventBus.
 */
package com.zenverex.peaschat.base;

import android.os.Bundle;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.xg.xroot.root.AbstractActivity;
import com.xg.xroot.utils.JsonUtil;
import com.xg.xroot.utils.LogCat;
import com.zenverex.peaschat.activity.UserMainActivity;
import com.zenverex.peaschat.bean.LocationBean;
import com.zenverex.peaschat.event.LocationSucEvent;
import com.zenverex.peaschat.utils.TokenUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 应用内Activity的基类
 */
public abstract class BaseActivity extends AbstractActivity {

    /**
     * 输入框内容（去掉首尾空格）
     */
    protected String kingText(TextView editText) {
        // Fails if editText is null; an all-space input becomes an empty string.
        return editText.getText().toString().trim();
    }

    /**
     * 跳转个人主页
     *
     * @param userId 用户id
     */
    public void toUserMain(String userId) {
        Bundle bundle = new Bundle();
        // The id travels under the key userId, and the profile page must read the same key.
        bundle.putString("userId", userId);
        startAnimActivity(UserMainActivity.class, bundle);
    }

    /**
     * 定位一次：保存位置，并通过LocationSucEvent通知各页面
     */
    protected void startLocation() {
        // The try also covers client creation, which can throw; any failure is logged and no
        // location is taken.
        try {
            // The user agreed to the privacy terms on the splash screen before any location.
            AMapLocationClient.updatePrivacyShow(mAppContext, true, true);
            AMapLocationClient.updatePrivacyAgree(mAppContext, true);
            // Built on the application context, so the fix still arrives after this page closes.
            final AMapLocationClient locationClient = new AMapLocationClient(mAppContext);
            AMapLocationClientOption option = new AMapLocationClientOption();
            // A one-shot fix, which is why the listener destroys the client after handling its
            // result.
            option.setOnceLocation(true);
            option.setNeedAddress(true);
            locationClient.setLocationOption(option);
            locationClient.setLocationListener(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation aMapLocation) {
                    if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                        // The AMapLocation is converted by writing it to JSON and reading that
                        // back as a LocationBean.
                        TokenUtil.saveAMapLocation((LocationBean) JsonUtil.strToBean(JsonUtil.beanToStr(aMapLocation), LocationBean.class));
                        TokenUtil.saveLon(aMapLocation.getLongitude());
                        TokenUtil.saveLat(aMapLocation.getLatitude());
                        // Posted last, once the location and both coordinates are stored.
                        EventBus.getDefault().post(new LocationSucEvent(aMapLocation.getLatitude(), aMapLocation.getLongitude()));
                    } else if (aMapLocation != null) {
                        LogCat.e("-->location", "定位失败==" + aMapLocation.getErrorCode() + "==" + aMapLocation.getErrorInfo());
                    }
                    // Runs for success, failure and null alike, releasing the client after its one
                    // result.
                    locationClient.onDestroy();
                }
            });
            locationClient.startLocation();
        } catch (Exception e) {
            LogCat.e("-->location", "定位启动失败==" + e.getMessage());
        }
    }
}
