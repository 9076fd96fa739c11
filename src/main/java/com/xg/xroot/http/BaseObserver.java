/*
 * Base RxJava observer for requests whose body is a BaseEntity wrapper. It hands the data of a
 * successful entity to onSuccess. Failures, whether a business code from the entity or a thrown
 * error, go through onFailure, which by default passes them to one code-based handler.
 * Constructors may call ProgressDialogUtil.showWaitDialog, and only onError and onComplete call
 * stopWaitDialog. onError turns the exception into a code and message kept in instance fields,
 * reading the HTTP error body for a server-supplied code; subclasses supply onSuccess and
 * disposableBack.
 */
package com.xg.xroot.http;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.NetworkOnMainThreadException;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.xg.xroot.http.bean.BaseEntity;
import com.xg.xroot.http.dialog.ProgressDialogUtil;
import com.xg.xroot.utils.CodeUtil;
import com.xg.xroot.utils.LogCat;
import com.xg.xroot.utils.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * 请求返回的基本封装<br>
 */

public abstract class BaseObserver<T> implements Observer<BaseEntity<T>> {
    private static final String TAG = "xHttp-->";
    private Context mContext;
    /**
     * Shared scratch state between onError and getErrorMsg: onError sets them from the exception,
     * then getErrorMsg may overwrite both with values parsed from the error body, and the final
     * pair is passed to onFailure.
     */
    private int errorCode = -1111;
    private String errorMsg = "未知的错误！";
    /**
     * One static Gson instance serves every observer of this type for parsing error bodies.
     */
    private static Gson gson = new Gson();

    /**
     * disposable 返回注册信息
     *
     * @param disposable
     */
    public abstract void disposableBack(Disposable disposable);

    /**
     * 请求成功回来的数据
     *
     * @param t
     */
    public abstract void onSuccess(T t);

    /**
     * 默认构造方法，显示等待框，也就是loading框。
     *
     * @param context
     */
    protected BaseObserver(Context context) {
        // This constructor always shows the wait dialog; nothing here stops it, so it stays until
        // onError or onComplete runs.
        mContext = context;
        ProgressDialogUtil.showWaitDialog(mContext, null);
    }

    /**
     * 安卓表单提交是是否在中间显示等待提示框。
     *
     * @param context         context
     * @param isShowWaitDialog 是否显示对话框
     */
    protected BaseObserver(Context context, boolean isShowWaitDialog) {
        mContext = context;
        if (isShowWaitDialog) {
            ProgressDialogUtil.showWaitDialog(mContext, null);
        }
    }

    /**
     * 安卓表单提交是是否在中间显示等待提示框。
     *
     * @param context         this
     * @param isShow           是否显示对话框
     */
    protected BaseObserver(Context context, String mesage, boolean isShow) {
        mContext = context;
        if (isShow) {
            ProgressDialogUtil.showWaitDialog(mContext, mesage);
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        //注册信息回调
        disposableBack(d);
    }

    @Override
    public void onNext(BaseEntity<T> entity) {
        // The wrapper decides success; a failed entity never reaches onSuccess and its own code
        // and msg go to onFailure instead.
        if (entity.isSuccess()) {
            onSuccess(entity.getData());
        } else {
            onFailure(entity.getCode(), entity.getMsg());
        }
    }

    /**
     * 错误code的统一处理
     *
     * @param code
     * @param message
     */
    public void onFailure(int code, String message) {
        // Public and non-final, so a subclass can override it to handle errors itself instead of
        // the default toast, login and log handling.
        disposeEorCode(code, message);
    }

    /**
     * token失效处理
     *
     * @param code
     * @param message
     */
    private void tokenInvalid(int code, String message) {
    }

    /**
     * 根据错误码来统一处理
     *
     * @param code
     * @param message
     */
    private void disposeEorCode(int code, String message) {

        // Code -1, which onError gives every non-HTTP exception, only toasts and returns before
        // logging; 1001 neither toasts nor opens anything but is still logged. Example: an entity
        // with code 404 toasts its msg and, on the main thread, is logged.
        switch (code) {
            case -1:
                // 只提示，不打印日志
                ToastUtil.toastSystemInfo(message);
                return;
            case 1001:
                break;
            case 404:
                ToastUtil.toastSystemInfo(message);
                break;
            case 604:
                //统一跳转登陆页面
                if (mContext != null) {
                    // The login screen is opened through an implicit action and category, and
                    // resolveActivity is checked first so startActivity is only tried when some
                    // activity matches; no toast is shown for this code.
                    Intent intent = new Intent();
                    intent.setAction("com.wan.newhomemall.login");
                    intent.addCategory("com.wan.newhomemall.CUSTOM_CATEGORY");
                    PackageManager pm = mContext.getPackageManager();
                    ResolveInfo resolveInfo = pm.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
                    if (resolveInfo != null) {
                        try {
                            mContext.startActivity(intent);
                        } catch (ActivityNotFoundException anfe) {
                            LogCat.e("activity not found for===============");
                        }
                    }
                }
                tokenInvalid(code, message);
                break;
            default:
                ToastUtil.toastSystemInfo(message);
                break;
        }
        // Logging happens only when the current thread is named main, so errors handled on other
        // threads are not logged here.
        if (TextUtils.equals("main", Thread.currentThread().getName())) {
            LogCat.e("xHttp-->" + "错误信息:::-->message=", message + "-->code=" + code);
        }
    }

    /**
     * Order of the checks matters: the timeout, connect, unknown-host and unknown-service
     * exceptions all extend IOException, and JsonSyntaxException, NetworkOnMainThreadException and
     * retrofit's HttpException extend RuntimeException, so each must be tested before its broader
     * type. Only exceptions outside RuntimeException and the listed types fall to code 500.
     */
    @Override
    public void onError(Throwable e) {

        // 请求出现异常回报
        if (e instanceof HttpException) {
            HttpException responseThrowable = (HttpException) e;
            errorCode = responseThrowable.code();
            errorMsg = responseThrowable.getMessage();
            getErrorMsg(responseThrowable);
        } else if (e instanceof SocketTimeoutException) {
            errorCode = -1;
            errorMsg = "服务器响应超时,请重试";
        } else if (e instanceof ConnectException) {
            errorCode = -1;
            errorMsg = "网络连接异常，请检查网络";
        } else if (e instanceof UnknownHostException) {
            errorCode = -1;
            errorMsg = "没有网络，请检查网络连接";
        } else if (e instanceof UnknownServiceException) {
            errorCode = -1;
            errorMsg = "未知的服务器错误";
        } else if (e instanceof java.io.IOException) {
            errorCode = -1;
            errorMsg = "没有网络，请检查网络连接";
        } else if (e instanceof JSONException) {
            errorCode = -1;
            errorMsg = "本地json解析错误,请检查返回的数据结构";
        } else if (e instanceof NetworkOnMainThreadException) {
            errorCode = -1;
            errorMsg = "主线程不能网络请求";
        } else if (e instanceof JsonSyntaxException) {
            errorCode = -1;
            errorMsg = "本地json解析错误,请检查返回的数据结构";
        } else if (e instanceof RuntimeException) {
            errorCode = -1;
            errorMsg = "运行时错误" + e.toString();
        } else {
            errorCode = 500;
            errorMsg = "运行时错误" + e.toString();
        }
        // The wait dialog is stopped before the failure is handled, since onComplete is not called
        // after an error.
        ProgressDialogUtil.stopWaitDialog();
        onFailure(errorCode, errorMsg);
    }

    @Override
    public void onComplete() {
        ProgressDialogUtil.stopWaitDialog();
    }

    /**
     * 解析非200错误返回的错误信息
     *
     * @param httpError http错误
     */
    private void getErrorMsg(HttpException httpError) {
        // If reading the error body throws IOException, it is logged, errJson stays empty and the
        // HTTP status and message set in onError are expected to remain.
        String errJson = "";
        try {
            errJson = CodeUtil.decodeUnicode(httpError.response().errorBody().string());
        } catch (IOException e) {
            LogCat.e(TAG, e.toString());
        }
        BaseEntity entity = null;
        try {
            // A parsed body replaces the HTTP status with the server's own code and msg; any parse
            // exception is only printed, leaving the HTTP values.
            entity = gson.fromJson(errJson, BaseEntity.class);
            if (entity != null) {
                errorCode = entity.getCode();
                errorMsg = entity.getMsg();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
