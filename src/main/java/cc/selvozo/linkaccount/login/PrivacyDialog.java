/*
 * Shows a full-screen dialog that loads a given URL in a WebView. The title bar text follows the
 * page title, a progress bar hides once loading reaches 100, and a back icon dismisses the dialog.
 * The constructor only stores settings; views are bound and styled in onCreate, so the fields
 * below are null until the dialog is first created.
 */
package cc.selvozo.linkaccount.login;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cc.selvozo.linkaccount.R;
import cc.selvozo.linkaccount.v4.content.ContextCompat;

/**
 * @ClassName PrivacyDialog
 * @PackageName cc.selvozo.linkaccount.login
 */
public class PrivacyDialog extends Dialog {
    private String url;
    private Drawable icon;
    /**
     * Drawable resource name, looked up by name only when icon is null.
     */
    private String iconName;
    /**
     * bgColor and titleColor are color resource ids resolved through ContextCompat.getColor, not
     * ARGB values.
     */
    private int bgColor;
    private int titleColor;

    private WebView webView;
    private TextView titleView;
    private ProgressBar progressBar;
    private ImageView backButton;
    private RelativeLayout privacyLayout;

    public PrivacyDialog(Context context, String url, int bgColor, String iconName, Drawable icon, int titleColor) {
        super(context);
        this.url = url;
        this.bgColor = bgColor;
        this.iconName = iconName;
        this.icon = icon;
        this.titleColor = titleColor;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.privacy_dialog_layout);

        webView = findViewById(R.id.webview);
        titleView = findViewById(R.id.title);
        titleView.setTextColor(ContextCompat.getColor(getContext(), titleColor));
        progressBar = findViewById(R.id.progressBar);
        backButton = findViewById(R.id.back);
        privacyLayout = findViewById(R.id.privacy_rl);
        privacyLayout.setBackgroundColor(ContextCompat.getColor(getContext(), bgColor));
        // A supplied Drawable takes precedence over iconName.
        if (null != this.icon) {
            backButton.setImageDrawable(this.icon);
        } else {
            //通过别名获取id
            int id = getContext().getResources().getIdentifier(iconName, "drawable", getContext().getPackageName());

            // getIdentifier returns 0 when the app package has no drawable with that name; the
            // returned id is set either way.
            backButton.setImageResource(id);
        }
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webView.loadUrl(url);
        // Each link is loaded again in this same WebView, and returning true marks the navigation
        // as handled here instead of by the default handling.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress runs from 0 to 100. At 100 the bar is set to GONE and leaves the
                // layout; any lower value shows it at that value, e.g. 40 shows the bar at 40.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // The title bar shows the page's own title once the WebView reports it.
                titleView.setText(title);
            }
        });

        // A transparent window background with MATCH_PARENT on both axes lets the dialog fill the
        // screen without the default dialog frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
