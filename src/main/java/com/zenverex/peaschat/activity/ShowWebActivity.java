/*
 * Displays the page given by the "showUrl" extra in a WebView, with JavaScript enabled and a
 * modified user agent. The WebViewClient asks the user in a dialog whether to continue when a
 * certificate error occurs. The WebChromeClient copies the page title into the screen title and
 * drives the progress bar. The back key steps through the WebView's history before it leaves the
 * screen. Both clients are installed in init before loadUrl, so the first load already reports its
 * progress and title.
 */
package com.zenverex.peaschat.activity;

import android.content.DialogInterface;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import com.xg.xroot.utils.LogCat;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.base.BaseActivity;

public class ShowWebActivity extends BaseActivity {
    @BindView(R.id.ay_show_web_wv)
    WebView mWebWv;
    @BindView(R.id.ay_show_progress_pb)
    ProgressBar mProgressPb;
    /**
     * Empty when the extra is absent, and null if no extras were passed.
     */
    private String showUrl;
    private int showType;
    @Override
    protected int loadLayout() {
        return R.layout.activity_show_web;
    }

    @Override
    protected void init() {
        super.init();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            showUrl = bundle.getString("showUrl", "");
        }
        // Scrollbars are drawn over the content at its edge instead of taking layout space.
        mWebWv.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        //支持远程调试
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // This is a static, process-wide setting available from KitKat on, and it lets desktop
            // developer tools inspect this app's WebViews.
            WebView.setWebContentsDebuggingEnabled(true);
        }
        WebSettings webSettings = mWebWv.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // The default agent string is wrapped with a fixed prefix and suffix, so pages and servers
        // that read the agent see this combined value.
        webSettings.setUserAgentString("suijishu#" + webSettings.getUserAgentString() + "01234560");
        // Lets media start playing without a tap.
        webSettings.setMediaPlaybackRequiresUserGesture(false);

        //设置 webView 使用 ViewClient
        setWebViewClient();
        setWebChromeClient();
        setURL(showUrl);
    }
    /**
     * Logs the URL and then loads it; init calls this with showUrl.
     */
    public void setURL(String url) {
        LogCat.e("============url======" + url);
        mWebWv.loadUrl(url);
    }

    private void setWebViewClient() {
        mWebWv.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView webView, final SslErrorHandler handler, SslError sslError) {
                String message = "SSL证书错误";
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                // The default case falls into SSL_INVALID, so an unlisted error code gets the
                // generic message; for example, SSL_EXPIRED yields the expired-certificate text
                // followed by the question appended below.
                switch (sslError.getPrimaryError()) {
                    default:
                    case SslError.SSL_INVALID:
                        message = "SSL证书错误";
                        break;
                    case SslError.SSL_UNTRUSTED:
                        message = "不是可信任的证书颁发机构。";
                        break;
                    case SslError.SSL_EXPIRED:
                        message = "证书已过期。";
                        break;
                    case SslError.SSL_NOTYETVALID:
                        message = "证书还没有生效。";
                        break;
                    case SslError.SSL_IDMISMATCH:
                        message = "证书的主机名不匹配。";
                        break;
                }

                // Appends the question "do you want to continue?" to the message.
                message += " 你想要继续吗？";

                builder.setTitle("SSL证书错误");
                builder.setMessage(message);
                // The request stays pending on the handler until a button calls proceed or cancel.
                builder.setPositiveButton("continue", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        handler.proceed();
                    }
                });
                builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        handler.cancel();
                    }
                });
                AlertDialog dialog = builder.create();
                dialog.show();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
    }
    private void setWebChromeClient() {
        mWebWv.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Each received title replaces the activity title, so navigating inside the
                // WebView changes the screen's title.
                initTitle(title);
            }
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar hides at 100, and any lower value shows it again; for example, a new
                // navigation starting at 10 brings the bar back after the previous page finished.
                if (newProgress == 100) {
                    //加载完毕进度条消失
                    mProgressPb.setVisibility(View.INVISIBLE);
                } else {
                    //更新进度
                    if (View.INVISIBLE == mProgressPb.getVisibility()) {
                        mProgressPb.setVisibility(View.VISIBLE);
                    }
                    mProgressPb.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }
            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
                // Returning true tells the WebView the prompt is handled here, so it shows no
                // prompt dialog of its own.
                return true;
            }
        });
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed only while the WebView has history; on the first page the key falls
        // through to the default back handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebWv.canGoBack()) {
            //返回上个页面
            mWebWv.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
