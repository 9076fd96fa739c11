/*
 * Test screen that shows a VerificationCodeInput and logs the entered content once the widget
 * reports that input is complete.
 */
package com.zenverex.peaschat.activity;

import com.xg.xroot.utils.LogCat;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.base.BaseActivity;
import com.zenverex.peaschat.widget.VerificationCodeInput;

public class CodeTestActivity extends BaseActivity {
    @Override
    protected int loadLayout() {
        return R.layout.activity_code_test;
    }

    @Override
    protected void init() {
        super.init();
        // The view comes from activity_code_test; the listener is attached once, in init().
        VerificationCodeInput inputCode = findViewById(R.id.verificationCodeInput);
        //监听输入完成
        inputCode.setOnCompleteListener(new VerificationCodeInput.Listener() {
            @Override
            public void onComplete(String content) {
                LogCat.e("===========完成输入：" + content);
            }
        });
    }
}
