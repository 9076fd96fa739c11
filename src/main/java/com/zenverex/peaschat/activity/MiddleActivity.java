/*
 * Screen with no layout that reads deep-link parameters from the "lmLinkProperties" extra and
 * opens the screen they select. It then stores and broadcasts any invite code, and always closes
 * itself. The app_url value picks the target activity, and biz_id is passed on as that screen's id
 * or userId.
 */
package com.zenverex.peaschat.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.microquation.linkedme.android.util.LinkProperties;
import com.xg.xroot.utils.LogCat;
import com.zenverex.peaschat.event.ShareCodeEvent;
import com.zenverex.peaschat.utils.TokenUtil;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class MiddleActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogCat.e("============LinkedME 数据中转页面============");
        Intent intent = getIntent();
        if (intent != null) {
            // With no intent or no link properties, nothing is started and the activity just
            // finishes.
            LinkProperties linkProperties = intent.getParcelableExtra("lmLinkProperties");
            if (linkProperties != null) {
                LogCat.e("-->LinkedME", "Channel " + linkProperties.getChannel());
                LogCat.e("-->LinkedME", "control params " + linkProperties.getControlParams());
                LogCat.e("-->LinkedME", "link(深度链接) " + linkProperties.getLMLink());
                LogCat.e("-->LinkedME", "是否为新安装 " + linkProperties.isLMNewUser());

                // Keys missing from the map give null values. TextUtils.equals treats null as
                // unequal to every code, so no screen opens in that case.
                HashMap<String, String> hashMap = linkProperties.getControlParams();
                String appUrl = hashMap.get("app_url");//Activity
                String bizId = hashMap.get("biz_id"); //id
                String code = hashMap.get("code");//邀请码
                String invited = hashMap.get("invited");
                LogCat.e("-->LinkedME", "======app_url=====" + appUrl + "=====biz_id======" + bizId + "====code======" + code + "====invited======" + invited);

                // Codes 1, 2 and 5 carry biz_id to the target screen; codes 3, 4, 9 and 11 start
                // their screens without extras. Any other value, such as "6" or null, starts
                // nothing but still reaches the invite-code step.
                if (TextUtils.equals("1", appUrl)) {//说说详情
                    Intent intentDynamic = new Intent(MiddleActivity.this, DynamicDetailActivity.class);

                    Bundle bundleDynamic = new Bundle();
                    bundleDynamic.putString("id", bizId);
                    intentDynamic.putExtras(bundleDynamic);
                    startActivity(intentDynamic);
                } else if (TextUtils.equals("2", appUrl)) {//评论详情
                    Intent intentComment = new Intent(MiddleActivity.this, CommentDetailActivity.class);

                    Bundle bundleComment = new Bundle();
                    bundleComment.putString("id", bizId);
                    intentComment.putExtras(bundleComment);
                    startActivity(intentComment);
                } else if (TextUtils.equals("3", appUrl)) {//个人钱包
                    Intent intentWallet = new Intent(MiddleActivity.this, WalletActivity.class);
                    startActivity(intentWallet);
                } else if (TextUtils.equals("4", appUrl)) {//逛逛
                    Intent intentHome = new Intent(MiddleActivity.this, FriendCircleActivity.class);

                    Bundle bundleHome = new Bundle();
                    // This bundle is filled but not attached to intentHome.
                    bundleHome.putInt("type", 0);
                    startActivity(intentHome);
                } else if (TextUtils.equals("5", appUrl)) {//个人名片
                    Intent intentMain = new Intent(MiddleActivity.this, UserMainActivity.class);

                    Bundle bundleMain = new Bundle();
                    bundleMain.putString("userId", bizId);
                    intentMain.putExtras(bundleMain);
                    startActivity(intentMain);
                } else if (TextUtils.equals("9", appUrl)) {
                    Intent intentCenter = new Intent(MiddleActivity.this, TestCenterActivity.class);
                    startActivity(intentCenter);
                } else if (TextUtils.equals("11", appUrl)) {
                    Intent intentMoney = new Intent(MiddleActivity.this, TestMoneyActivity.class);
                    startActivity(intentMoney);
                }

                // The invite code is stored, together with the other params, so it survives when
                // nothing is subscribed yet, then posted for any listeners, which bind and clear it.
                if (!TextUtils.isEmpty(code)) {
                    // app_url and biz_id are saved alongside the code and the invited value, even
                    // when they routed to no screen.
                    TokenUtil.saveCode(code);
                    TokenUtil.saveInvited(invited);
                    TokenUtil.saveAppUrl(appUrl);
                    TokenUtil.saveBizId(bizId);
                    EventBus.getDefault().post(new ShareCodeEvent(code, invited));
                }
            }
        }
        // Runs on every path, so this screen never stays in the back stack; activities started
        // above still open.
        finish();
    }
}
