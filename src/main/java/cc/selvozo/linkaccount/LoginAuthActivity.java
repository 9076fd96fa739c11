/*
 * Shows the number from the launch intent with the operator's slogan and agreement links. It
 * reports each user action as a code in a local broadcast rather than calling the SDK directly.
 * Outgoing codes go on the main action: 40203 back, 40204 no number, 40205 switch and 40206 login.
 * Codes arriving on the auth action close the page, end the loading state or replace the number.
 * The receiver is registered only after every view is bound, so a broadcast never reaches a view
 * that is still null.
 */
package cc.selvozo.linkaccount;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import cc.selvozo.linkaccount.login.PrivacyDialog;
import cc.selvozo.linkaccount.v4.content.ContextCompat;
import cc.selvozo.linkaccount.v4.content.LocalBroadcastManager;

/**
 * @ClassName LoginAuthActivity
 * @PackageName cc.selvozo.linkaccount
 * @Description 一键登录授权页：显示掩码手机号，点击登录后经 LinkAccount（40206）向运营商取 token，结果交给 TokenResultListener
 */
public class LoginAuthActivity extends Activity {

    /**
     * LifecycleCallbacks sends its foreground codes on this same action string.
     */
    private static final String LOCAL_ACTION_MAIN = "cc.linkedme.linkaccount.MAIN_ACTION";
    /**
     * Only this action is registered here, so codes this page sends on the main action never come
     * back to its own receiver.
     */
    private static final String LOCAL_ACTION_AUTH = "cc.linkedme.linkaccount.LOGIN_ACTION";

    private AuthUIConfig config;
    private TextView numberView;
    private TextView sloganView;
    private TextView privacyView;
    private Button loginButton;
    private ProgressBar loadingView;
    private CheckBox privacyBox;

    /**
     * 40202 closes the page, 40208 hides the loading view, 40218 shows a newer pre-login result.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing code reads as -1 and, like any unlisted code, is ignored.
            switch (intent.getIntExtra("code", -1)) {
                case 40202:
                    finish();
                    break;
                case 40208:
                    showLoading(false);
                    break;
                case 40218:
                    // A missing operatorType reads as 0 and falls through to the China Mobile
                    // texts.
                    showNumber(intent.getStringExtra("mobile"), intent.getIntExtra("operatorType", 0));
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String mobile = getIntent().getStringExtra("mobile");
        // Without a pre-login result there is no number to authorize: failure 10011.
        if (TextUtils.isEmpty(mobile) || LinkAccount.getInstance() == null) {
            sendCode(40204);
            finish();
            return;
        }
        config = LinkAccount.getInstance().getAuthUIConfig();
        setRequestedOrientation(config.getScreenOrientation());
        setContentView(R.layout.linkaccount_activity_login_auth);

        // The config holds color resource ids, so they are resolved here.
        findViewById(R.id.auth_nav).setBackgroundColor(ContextCompat.getColor(this, config.getNavColor()));
        TextView titleView = findViewById(R.id.auth_title);
        titleView.setTextColor(ContextCompat.getColor(this, config.getNavTextColor()));
        ImageView backView = findViewById(R.id.auth_back);
        // A drawable set on the builder wins over the named resource.
        if (config.getNavReturnImgDrawable() != null) {
            backView.setImageDrawable(config.getNavReturnImgDrawable());
        } else {
            backView.setImageResource(drawableId(config.getNavReturnImgPath()));
        }
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routed through onBackPressed so the icon also broadcasts 40203, the same as the
                // system back key.
                onBackPressed();
            }
        });

        ImageView logoView = findViewById(R.id.auth_logo);
        // The app's own icon, taken from its manifest.
        logoView.setImageResource(getApplicationInfo().icon);

        numberView = findViewById(R.id.auth_number);
        sloganView = findViewById(R.id.auth_slogan);

        loginButton = findViewById(R.id.auth_login_btn);
        loadingView = findViewById(R.id.auth_loading);
        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });

        TextView switchView = findViewById(R.id.auth_switch);
        switchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The caller's listener runs before 40205 is sent and the page closes.
                if (config.getSwitchClickListener() != null) {
                    config.getSwitchClickListener().onClick(v);
                }
                sendCode(40205);
                finish();
            }
        });

        privacyBox = findViewById(R.id.auth_privacy_cb);
        privacyView = findViewById(R.id.auth_privacy_tv);
        // Without a movement method, the ClickableSpans added in appendLink would not react to
        // taps.
        privacyView.setMovementMethod(LinkMovementMethod.getInstance());

        // Runs after privacyBox and privacyView are bound, because showPrivacy writes into
        // privacyView.
        showNumber(mobile, getIntent().getIntExtra("operatorType", 0));

        IntentFilter filter = new IntentFilter();
        filter.addAction(LOCAL_ACTION_AUTH);
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, filter);
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        super.onDestroy();
    }

    /**
     * Leaving the page cancels the login: failure 10010.
     */
    @Override
    public void onBackPressed() {
        sendCode(40203);
        super.onBackPressed();
    }

    private void login() {
        // With the agreement unchecked there is only a toast: no broadcast is sent and the button
        // stays enabled.
        if (!privacyBox.isChecked()) {
            Toast.makeText(this, R.string.linkaccount_privacy_toast, Toast.LENGTH_SHORT).show();
            return;
        }
        // The button stays disabled until a 40208 or 40202 broadcast arrives, so a second tap
        // cannot send 40206 again in the meantime.
        showLoading(true);
        sendCode(40206);
    }

    private void showLoading(boolean loading) {
        loadingView.setVisibility(loading ? View.VISIBLE : View.GONE);
        loginButton.setEnabled(!loading);
    }

    /**
     * The slogan and the operator's terms follow the operator: 1 China Mobile, 2 China Unicom,
     * 3 China Telecom.
     */
    private void showNumber(String mobile, int operatorType) {
        // Also called from the receiver for 40218, which rebuilds the agreement line for the new
        // operator. For example, operatorType 3 picks the China Telecom slogan and terms, while 0
        // or any unknown value takes the China Mobile pair.
        numberView.setText(mobile);
        int slogan;
        int terms;
        if (operatorType == 2) {
            slogan = R.string.linkaccount_slogan_cu;
            terms = R.string.linkaccount_terms_cu;
        } else if (operatorType == 3) {
            slogan = R.string.linkaccount_slogan_ct;
            terms = R.string.linkaccount_terms_ct;
        } else {
            slogan = R.string.linkaccount_slogan_cm;
            terms = R.string.linkaccount_terms_cm;
        }
        sloganView.setText(slogan);
        showPrivacy(getString(terms));
    }

    /**
     * "登录即同意《运营商条款》和《协议一》、《协议二》并授权获取本机号码"; the app's documents open in a
     * PrivacyDialog styled like the navigation bar.
     */
    private void showPrivacy(String operatorTerms) {
        // With only document one set, the text reads prefix, operator terms, the and-string,
        // document one, suffix; the comma and document two appear only when name two is not null.
        SpannableStringBuilder text = new SpannableStringBuilder(getString(R.string.linkaccount_privacy_prefix));
        // The operator's terms get a null URL, so this link is styled but a tap opens no dialog.
        appendLink(text, operatorTerms, null);
        if (config.getAppPrivacyOneName() != null) {
            text.append(getString(R.string.linkaccount_privacy_and));
            appendLink(text, config.getAppPrivacyOneName(), config.getAppPrivacyOneUrl());
        }
        if (config.getAppPrivacyTwoName() != null) {
            text.append(getString(R.string.linkaccount_privacy_comma));
            appendLink(text, config.getAppPrivacyTwoName(), config.getAppPrivacyTwoUrl());
        }
        text.append(getString(R.string.linkaccount_privacy_suffix));
        privacyView.setText(text);
    }

    private void appendLink(SpannableStringBuilder text, String name, final String url) {
        // Recorded before appending so the span covers exactly the new name.
        int start = text.length();
        text.append(name);
        final int linkColor = ContextCompat.getColor(this, R.color.linkaccount_privacy_link);
        // EXCLUSIVE_EXCLUSIVE keeps text appended later, such as the suffix, outside this link.
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (!TextUtils.isEmpty(url)) {
                    // The dialog gets the navigation settings so its bar matches this page's.
                    new PrivacyDialog(LoginAuthActivity.this, url, config.getNavColor(), config.getNavReturnImgPath(),
                            config.getNavReturnImgDrawable(), config.getNavTextColor()).show();
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Replaces the default link style with a fixed link color and no underline.
                ds.setColor(linkColor);
                ds.setUnderlineText(false);
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private int drawableId(String name) {
        // Returns 0 when the package has no drawable with that name.
        return getResources().getIdentifier(name, "drawable", getPackageName());
    }

    private void sendCode(int code) {
        // Sent without a package or component; whatever registered for the main action with the
        // LocalBroadcastManager receives it.
        Intent intent = new Intent();
        intent.setAction(LOCAL_ACTION_MAIN);
        intent.putExtra("code", code);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }
}
