package com.zenverex.peaschat.base;

import android.os.Bundle;
import android.widget.EditText;

import com.xg.xroot.root.AbstractActivity;
import com.zenverex.peaschat.activity.UserMainActivity;

/**
 * 应用内Activity的基类
 */
public abstract class BaseActivity extends AbstractActivity {

    /**
     * 输入框内容（去掉首尾空格）
     */
    protected String kingText(EditText editText) {
        return editText.getText().toString().trim();
    }

    /**
     * 跳转个人主页
     *
     * @param userId 用户id
     */
    public void toUserMain(String userId) {
        Bundle bundle = new Bundle();
        bundle.putString("userId", userId);
        startAnimActivity(UserMainActivity.class, bundle);
    }
}
