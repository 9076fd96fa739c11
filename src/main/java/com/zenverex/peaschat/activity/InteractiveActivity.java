/*
 * Shows an H5 page in a WebView and handles the page's requests to share content or save an image
 * to the gallery. The init method reads the "url" extra and sets up the WebView. It registers a
 * PeasJsInterface as "Android", loads the page and attaches the page and chrome clients. After
 * every finished page load, the current user id is written into the page's localStorage. Share
 * requests arrive through the two JsBridge getWebInfo overloads, which end in sharedWeb. Image
 * saving runs on a worker thread and reports to the main thread through handler as message 1001,
 * while picker and share SDK results both return through onActivityResult.
 */
package com.zenverex.peaschat.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.xg.xroot.utils.AndroidUtil;
import com.xg.xroot.utils.LogCat;
import com.xg.xroot.utils.ToastUtil;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.base.BaseActivity;
import com.zenverex.peaschat.utils.TokenUtil;
import com.zenverex.peaschat.web.JsBridge;
import com.zenverex.peaschat.web.PeasJsInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 功能：加载h5页面的webview活动
 */
public class InteractiveActivity extends BaseActivity implements JsBridge {
    @BindView(R.id.ay_show_web_wv)
    WebView mWebWv;
    @BindView(R.id.ay_show_progress_pb)
    ProgressBar mProgressPb;
    /**
     * Created in init, so it is bound to the thread that ran init; the three-argument getWebInfo
     * posts its work here instead of running it on the caller's thread.
     */
    private Handler mHandler;

    /**
     * Pending file-input callback from the page, stored by onShowFileChooser and answered in
     * onActivityResult under request code 99.
     */
    private ValueCallback<Uri[]> filePathCallback;
    private String url;
    /**
     * Link, title and description for web-link shares start empty and are set only by the
     * six-argument getWebInfo, so a share through the three-argument overload reuses whatever an
     * earlier call left.
     */
    private String shareUrl="";
    private String shareTitle="";
    private String shareDes="";
    /**
     * Platform label written by umShareListener for QQ, QZONE, WEIXIN and WEIXIN_CIRCLE; other
     * platforms leave the previous value in place.
     */
    private String flag;

    /**
     * Attached to the direct shares in sharedWeb; the result, error and cancel callbacks all
     * record the platform label, error also logs the throwable's message, and cancel also shows a
     * toast.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA share_media) {

            switch (share_media) {
                case QQ:
                    flag = "QQ好友";
                    break;
                case QZONE: //qq空间
                    flag = "QQ空间";
                    break;
                case WEIXIN:
                    flag = "微信好友";
                    break;
                case WEIXIN_CIRCLE:
                    flag = "朋友圈";
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {

            switch (share_media) {
                case QQ:
                    flag = "QQ好友";
                    break;
                case QZONE: //qq空间
                    flag = "QQ空间";
                    break;
                case WEIXIN:
                    flag = "微信好友";
                    break;
                case WEIXIN_CIRCLE:
                    flag = "朋友圈";
                    break;
                default:
                    break;
            }
            LogCat.e("===========" + throwable.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

            switch (share_media) {
                case QQ:
                    flag = "QQ好友";
                    break;
                case QZONE: //qq空间
                    flag = "QQ空间";
                    break;
                case WEIXIN:
                    flag = "微信好友";
                    break;
                case WEIXIN_CIRCLE:
                    flag = "朋友圈";
                    break;
                default:
                    break;
            }

            Toast.makeText(InteractiveActivity.this, " 分享已取消", Toast.LENGTH_SHORT).show();

        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }
    };

    @Override
    protected int loadLayout() {
        return R.layout.activity_interactive;
    }

    @Override
    protected void initTitleBar(RelativeLayout mRlTitleTb, TextView mTvTitleTb, ImageView mIvShareTb, TextView mTvShowFilmTb, ImageView mIvShowFilmTb, TextView mCurrentCityTv) {
        // Color 0 is ARGB with zero alpha, so the title bar becomes fully transparent over the
        // page.
        mRlTitleTb.setBackgroundColor(0);
    }

    @Override
    protected void init() {
        super.init();
        mWebWv.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        setFullScreen();
        mHandler = new Handler();
        Bundle bundle = getIntent().getExtras();
        // With no extras url stays null, while an extras bundle lacking the key yields an empty
        // string.
        if (null != bundle) {
            url = bundle.getString("url", "");
        }
        //android版本4.4以上才支持
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        WebSettings webSettings = mWebWv.getSettings();
        // Added before loadUrl because a JavaScript interface only becomes visible to pages loaded
        // after it is registered, so the first page can already reach window.Android.
        mWebWv.addJavascriptInterface(new PeasJsInterface(this), "Android");
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // 8388608 bytes is 8 × 1024 × 1024, an 8 MiB limit for the app cache stored in the
        // application cache directory set just below.
        webSettings.setAppCacheMaxSize(8388608L);
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAppCacheEnabled(true);
        String appCacheDir = getApplication().getCacheDir().getAbsolutePath();
        webSettings.setAppCachePath(appCacheDir);
        webSettings.setDatabaseEnabled(true);
        //自适应手机屏幕
        webSettings.setUseWideViewPort(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Prefixes the default agent with "android IDou/<versionName> " so the page can recognise
        // the app and its version while keeping the WebView's own agent text after it.
        String userAgent = "android " + "IDou/" + AndroidUtil.getVersionName(mContext) + " " + webSettings.getUserAgentString();
        webSettings.setUserAgentString(userAgent);
        mWebWv.loadUrl(url);
        setWebViewClient();
        setWebChromeClient();
    }

    @Override
    public void getWebInfo(String grophcis, String url, String type) {
        LogCat.e("-------====图片分享=====" + grophcis + "-===imageUrl===" + url + "-====linkOrImg==" + type);
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                //3 表示保存图片到相册，其他值直接分享
                if (TextUtils.equals("3", grophcis)) {
                    getNetImgToBitmap(url);
                } else {
                    sharedWeb(url, grophcis, type);
                }
            }
        });
    }

    @Override
    public void getWebInfo(String imgOrLine, String imageUrl, String type, String title, String content, String linkUrl) {
        LogCat.e("-------====链接分享=====" + imgOrLine + "-===imageUrl===" + imageUrl + "-====linkOrImg==" + type);
        shareUrl=linkUrl;
        shareTitle=title;
        shareDes=content;
        sharedWeb(imageUrl, imgOrLine, type);
    }

    public void setURL(String url) {
        LogCat.e("============url======" + url);
    }

    /**
     * 功能：设置WebViewClient
     */
    private void setWebViewClient() {
        mWebWv.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                String message = "SSL证书错误";
                switch (error.getPrimaryError()) {
                    case SslError.SSL_UNTRUSTED:
                        message = "不是可信任的证书颁发机构。";
                        break;
                    case SslError.SSL_EXPIRED:
                        message = "证书已过期。";
                        break;
                    case SslError.SSL_IDMISMATCH:
                        message = "证书的主机名不匹配。";
                        break;
                    case SslError.SSL_NOTYETVALID:
                        message = "证书还没有生效。";
                        break;
                }
                message += " 你想要继续吗？";
                builder.setTitle("SSL证书错误");
                builder.setMessage(message);
                builder.setPositiveButton("continue", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        handler.proceed();
                    }
                });
                builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        handler.cancel();
                    }
                });
                final AlertDialog dialog = builder.create();
                dialog.show();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs after every page finish, including back navigations and redirects, so each
                // page sees the userid item in localStorage.
                writeData();
            }
        });
    }

    /**
     * 功能：把用户id写入页面的localStorage
     */
    public void writeData() {
        String userId=TokenUtil.getUserId();
        LogCat.e("========userId======="+userId);
        // A javascript: URL runs the script in the current page; the id is inserted as-is between
        // single quotes of a JavaScript string literal.
        mWebWv.loadUrl("javascript:localStorage.setItem('userid','"+ userId+"');");
    }

    /**
     * 功能：设置web帮助类
     */
    private void setWebChromeClient() {
        mWebWv.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                LogCat.e("=================弹框=====");
                // Only logs, then lets the default implementation handle the alert.
                return super.onJsAlert(view, url, message, result);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar hides; any lower value shows it again if hidden and updates it,
                // so a new navigation after a finished one brings the bar back.
                if (newProgress == 100) {
                    mProgressPb.setVisibility(View.INVISIBLE);
                } else {
                    if (View.INVISIBLE == mProgressPb.getVisibility()) {
                        mProgressPb.setVisibility(View.VISIBLE);
                    }
                    mProgressPb.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }

            /**
             * 兼容5.0/5.0以上调用手机相册
             */
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
                // fileChooserParams is ignored, so every file input opens the gallery image
                // picker; request code 99 is the value onActivityResult checks.
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, 99);
                // Setting the callback after startActivityForResult still works because the result
                // is delivered later through onActivityResult.
                filePathCallback = valueCallback;
                return true;
            }

            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
                // Every prompt() is cancelled without showing a dialog, so the page's prompt call
                // returns null.
                result.cancel();
                return true;
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the WebView history, and only when the page cannot go back does the
        // activity's default back handling run.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebWv.canGoBack()) {
            mWebWv.goBack();
            //goBack()表示返回WebView的上一页面
            return true;
        }
        //监听返回键，如果返回键按下，webview能返回，就返回上一页面。
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 功能：分享到微信
     *
     * @param imageUrl  图片地址
     * @param imgOrLine 1 微信好友，2 朋友圈
     * @param type      1 分享图片，其他分享链接
     */
    private void sharedWeb(String imageUrl, String imgOrLine, final String type) {
        // The same image is used as the image-share media, as its own thumbnail, and as the
        // thumbnail of the web link.
        final UMImage image = new UMImage(this, imageUrl);//网络图片
        image.setThumb(new UMImage(this, imageUrl));
        UMWeb web = new UMWeb(shareUrl);
        web.setTitle(shareTitle);
        UMImage thumb = new UMImage(this, R.drawable.ic_launcher);
        web.setThumb(image);
        web.setDescription(shareDes);
        final ShareAction shareAction = new ShareAction(this);

        //面板的监听器设置
        shareAction.setShareboardclickCallback(new ShareBoardlistener() {
            @Override
            public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                // Both WEIXIN targets are checked against the WEIXIN install, and both QQ targets
                // below against the QQ install; when the app is missing, the board closes, a toast
                // appears and nothing is shared.
                if (share_media == SHARE_MEDIA.WEIXIN || share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
                    UMShareAPI shareAPI = UMShareAPI.get(mContext);
                    boolean result = shareAPI.isInstall(mActivity, SHARE_MEDIA.WEIXIN);
                    if (!result) {
                        shareAction.close();
                        ToastUtil.toastSystemInfo("请先安装微信");
                        return;
                    }
                }
                //qq分享需要先安装QQ
                if (share_media == SHARE_MEDIA.QQ || share_media == SHARE_MEDIA.QZONE) {
                    UMShareAPI shareAPI = UMShareAPI.get(mContext);
                    boolean result = shareAPI.isInstall(mActivity, SHARE_MEDIA.QQ);
                    if (!result) {
                        shareAction.close();
                        ToastUtil.toastSystemInfo("请先安装QQ");
                        return;
                    }
                }
                shareAction.setPlatform(share_media);
                shareAction.share();
            }
        });
        // Target "1" shares to WEIXIN and "2" to WEIXIN_CIRCLE; type "1" sends the bare image, any
        // other type sends the web link. Any other imgOrLine value matches no case and nothing is
        // shared.
        switch (imgOrLine) {
            case "1":
                if (TextUtils.equals("1", type)) {
                    shareAction.withMedia(image).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(umShareListener).share();
                } else {
                    shareAction.withMedia(web).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(umShareListener).share();
                }
                break;
            case "2":
                if (TextUtils.equals("1", type)) {
                    shareAction.withMedia(image).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(umShareListener).share();
                } else {
                    shareAction.withMedia(web).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(umShareListener).share();
                }
                break;
        }
    }

    /**
     * 功能：Activity返回
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 99 answers the page's picker with the chosen Uri, or with an empty array when the
        // pick was cancelled or returned no data, so the page's file input is always released;
        // every result is then also forwarded to the share SDK for its own flows.
        if (requestCode == 99) {
            if (resultCode == RESULT_OK && data != null) {
                Uri result = data.getData();
                //兼容5.0及以上版本
                filePathCallback.onReceiveValue(new Uri[]{result});
            } else {
                filePathCallback.onReceiveValue(new Uri[]{});
            }
        }
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Glide's submit().get() blocks until the download finishes, which is why it runs on a new
     * thread. If any step throws, the trace is printed and no message is sent, so the user sees no
     * toast.
     */
    public void getNetImgToBitmap(final String imgUrl) {//启动子线程请求网络
        new Thread() {
            @Override
            public void run() {
                try {
                    Bitmap bitmap = Glide.with(mContext)
                            .asBitmap()
                            .load(imgUrl)
                            .submit()
                            .get();
                    Bitmap bitmapMirror = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight());
                    File file = addJpgSignatureToGallery(bitmapMirror);
                    Message msg2 = new Message();
                    msg2.what = 1001;
                    msg2.obj = file;
                    // Passes the file to the main-thread handler, where a null file from a failed
                    // save turns into the failure toast.
                    handler.sendMessage(msg2);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }.start();
    }

    /**
     * Created with the activity on the main thread, so its messages are handled where toasts can
     * be shown; message 1001 carries the saved File or null.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case 1001:
                    File file = (File) msg.obj;
                    if (file == null) {
                        ToastUtil.toastSystemInfo("图片保存失败");
                        break;
                    }
                    ToastUtil.toastSystemInfo("图片保存成功");
                    LogCat.e("======文件地址====="+file.getAbsolutePath());
                    break;
            }
        }
    };

    /**
     * The name uses the current time in milliseconds, as shareimage_<millis>.jpg, inside
     * Pictures/doudou/share. The file is scanned only after a successful write, and an IOException
     * returns null.
     */
    public File addJpgSignatureToGallery(Bitmap bitmap) {
        File photo = null;
        try {
            photo = new File(getAlbumStorageDir("doudou/share"), String.format("shareimage_%d.jpg", System.currentTimeMillis()));
            saveBitmapToJPG(bitmap, photo);
            scanMediaFile(photo);
        } catch (IOException e) {
            e.printStackTrace();
            photo = null;
        }

        return photo;
    }

    public void saveBitmapToJPG(Bitmap bitmap, File photo) throws IOException {
        // JPEG has no alpha, so the image is drawn over a white ARGB_8888 canvas to make
        // transparent pixels come out white rather than black; it is then compressed at quality
        // 80.
        Bitmap newBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newBitmap);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(bitmap, 0, 0, null);
        OutputStream stream = new FileOutputStream(photo);
        newBitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
        stream.close();
    }

    private void scanMediaFile(File photo) {
        // Asks the media scanner to index the new file so it appears in the gallery.
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri = Uri.fromFile(photo);
        mediaScanIntent.setData(contentUri);
        sendBroadcast(mediaScanIntent);
    }

    public File getAlbumStorageDir(String albumName) {
        // Get the directory for the user's public pictures directory.
        File file = new File(
                Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_PICTURES
                ), albumName);
        // mkdirs returns false both when the directory already exists and when creation fails;
        // either way the File is returned, and a real failure shows up later as an IOException
        // when the stream is opened.
        if (!file.mkdirs()) {
            LogCat.i("===============文件不存在或者没有创建====现在创建");
        }
        return file;
    }

}
