/*
 * Base RxJava observer for requests that emit the whole retrofit Response around a BasePeasEntity.
 * Success or failure is decided by the HTTP status code, not by a field in the body. A fixed set
 * of 2xx codes counts as a business failure, other 2xx codes pass the body's data to onSuccess,
 * and all else goes to onFailure with the body's message. Constructors may call
 * ProgressDialogUtil.showWaitDialog and then call onRequestStart. onError maps exceptions to a
 * code and message in instance fields, and error dispatch can open a login screen and post a
 * TokenInvalidEvent on the default EventBus.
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
import com.xg.xroot.http.bean.BasePeasEntity;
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

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * 带Response返回的基类封装
 */

public abstract class BasePeasObserver<T> implements Observer<Response<BasePeasEntity<T>>> {
    private static final String TAG = "xHttp-->";
    private Context mContext;
    /**
     * Written by onError and possibly overwritten by getErrorMsg from the parsed error body, then
     * handed to onFailure; each observer keeps its own pair.
     */
    private int errorCode = -1111;
    private String errorMsg = "未知的错误！";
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
    protected BasePeasObserver(Context context) {
        mContext = context;
        ProgressDialogUtil.showWaitDialog(mContext, null);
        // Every constructor ends by calling onRequestStart, so it runs before onSubscribe and
        // before the request is made.
        onRequestStart();
    }

    /**
     * 安卓表单提交是是否在中间显示等待提示框。
     *
     * @param context         context
     * @param isShowWaitDialog 是否显示对话框
     */
    protected BasePeasObserver(Context context, boolean isShowWaitDialog) {
        mContext = context;
        if (isShowWaitDialog) {
            ProgressDialogUtil.showWaitDialog(mContext, null);
        }
        onRequestStart();
    }

    /**
     * 安卓表单提交是是否在中间显示等待提示框。
     *
     * @param context         this
     * @param isShow           是否显示对话框
     */
    protected BasePeasObserver(Context context, String mesage, boolean isShow) {
        mContext = context;
        if (isShow) {
            ProgressDialogUtil.showWaitDialog(mContext, mesage);
        }
        onRequestStart();
    }

    @Override
    public void onSubscribe(Disposable d) {
        //注册信息回调
        disposableBack(d);
    }

    @Override
    public void onNext(Response<BasePeasEntity<T>> response) {
        // A null body is allowed: success then passes null data, and failure uses the default
        // message.
        int httpStatusCode = response.code();
        BasePeasEntity<T> body = response.body();
        String msg = "未知错误";
        // These codes must be tested before the 200–299 range, or they would be treated as
        // success. Example: status 243 goes to onFailure(243, body message) and is toasted, while
        // 204 with no body calls onSuccess(null).
        if (httpStatusCode == 241 || httpStatusCode == 240 || httpStatusCode == 242
                || httpStatusCode == 243 || httpStatusCode == 245 || httpStatusCode == 246
                || httpStatusCode == 249 || httpStatusCode == 253 || httpStatusCode == 255) {
            // 业务错误码，虽在2xx范围内也按失败处理
            onFailure(httpStatusCode, body == null ? msg : body.getMessage());
        } else if (httpStatusCode >= 200 && httpStatusCode < 300) {
            // 成功
            onSuccess(body == null ? null : body.getData());
        } else {
            // 错误
            onFailure(httpStatusCode, body == null ? msg : body.getMessage());
        }
    }

    /**
     * 错误code的统一处理
     *
     * @param code
     * @param message
     */
    public void onFailure(int code, String message) {
        // Public and non-final, so a subclass can take over error handling; by default everything
        // goes to disposeEorCode.
        disposeEorCode(code, message);
    }

    /**
     * token失效处理
     *
     * @param code
     * @param message
     */
    private void tokenInvalid(int code, String message) {
        // Announces the invalid token to any EventBus subscribers; it is called only after the
        // login activity has been started.
        EventBus.getDefault().post(new TokenInvalidEvent());

    }

    /**
     * 根据错误码来统一处理
     *
     * @param code
     * @param message
     */
    private void disposeEorCode(int code, String message) {
        // The code is usually an HTTP status. Example: 241 opens login, 403 and 404 toast fixed
        // texts instead of the message, and 243, 253 and 255 toast the given message. The other
        // business codes 240, 242, 245, 246 and 249 fall to default and toast the message.
        switch (code) {
            case 241:
                if (mContext != null) {
                    // The login screen is reached by an implicit action and category and started
                    // only if resolveActivity finds a match. FLAG_ACTIVITY_NEW_TASK is needed when
                    // mContext is not an Activity; the token event is posted only if startActivity
                    // did not throw.
                    Intent intent = new Intent();
                    intent.setAction("com.zenverex.peaschat.login");
                    intent.addCategory("com.zenverex.peaschat.CUSTOM_CATEGORY");
                    PackageManager pm = mContext.getPackageManager();
                    ResolveInfo resolveInfo = pm.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
                    if (resolveInfo != null) {
                        try {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            mContext.startActivity(intent);
                            tokenInvalid(code, message);
                        } catch (ActivityNotFoundException anfe) {
                            LogCat.e("activity not found for===============");
                        }
                    }
                }
                break;
            case 243:
                ToastUtil.toastSystemInfo(message);
                break;
            case 253:
                ToastUtil.toastSystemInfo(message);
                break;
            case 255:
                ToastUtil.toastSystemInfo(message);
                break;
            case 403:
                ToastUtil.toastSystemInfo("无权限访问");
                break;
            case 404:
                ToastUtil.toastSystemInfo("文件不存在");
                break;
            default:
                // 4xx and 5xx statuses get a generic server-error toast, and -1 is only logged.
                // Any other code, including the -1001 that onError assigns to non-HTTP exceptions,
                // toasts its own message.
                if (code >= 400 && code < 500) {
                    ToastUtil.toastSystemInfo("服务器端发生错误");
                } else if (code >= 500) {
                    ToastUtil.toastSystemInfo("服务器端发生错误");
                } else if (code == -1) {
                    //在相应的  页面自行处理  不做统一处理
                    LogCat.e(TAG + "======在相应的  页面自行处理  不做统一处理=====" + code);
                } else {
                    ToastUtil.toastSystemInfo(message);
                }
                break;
        }
        if (TextUtils.equals("main", Thread.currentThread().getName())) {
            LogCat.e(TAG + "错误信息:::-->message=", message + "-->code=" + code);
        }
    }

    /**
     * HttpException and JsonSyntaxException extend RuntimeException, and the network exceptions
     * extend IOException, so these checks must come before the broader ones. Non-HTTP failures use
     * -1001, and exceptions outside all listed types use 500 with a fixed message.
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
            errorCode = -1001;
            errorMsg = "服务器响应超时,请重试";
        } else if (e instanceof ConnectException) {
            errorCode = -1001;
            errorMsg = "网络连接异常，请检查网络";
        } else if (e instanceof UnknownHostException) {
            errorCode = -1001;
            errorMsg = "没有网络，请检查网络连接";
        } else if (e instanceof UnknownServiceException) {
            errorCode = -1001;
            errorMsg = "未知的服务器错误";
        } else if (e instanceof java.io.IOException) {
            errorCode = -1001;
            errorMsg = "没有网络，请检查网络连接";
        } else if (e instanceof JSONException) {
            errorCode = -1001;
            errorMsg = "本地json解析错误,请检查返回的数据结构" + e.toString();
        } else if (e instanceof NetworkOnMainThreadException) {
            errorCode = -1001;
            errorMsg = "主线程不能网络请求";
        } else if (e instanceof JsonSyntaxException) {
            errorCode = -1001;
            errorMsg = "本地json解析错误,请检查返回的数据结构" + e.toString();
        } else if (e instanceof RuntimeException) {
            errorCode = -1001;
            errorMsg = "运行时错误" + e.toString();
        } else {
            errorCode = 500;
            errorMsg = "服务器端发生错误";
        }
        // The dialog is stopped here because onComplete does not follow an error.
        ProgressDialogUtil.stopWaitDialog();
        onFailure(errorCode, errorMsg);
    }

    @Override
    public void onComplete() {
        ProgressDialogUtil.stopWaitDialog();
    }

    /**
     * 解析非2xx错误返回的错误信息
     *
     * @param httpError http错误
     */
    private void getErrorMsg(HttpException httpError) {
        // On IOException while reading the error body, it is logged and errJson stays empty, so
        // the HTTP status and message set in onError are expected to stand.
        String errJson = "";
        try {
            errJson = CodeUtil.decodeUnicode(httpError.response().errorBody().string());

        } catch (IOException e) {
            LogCat.e(TAG, e.toString());
        }
        BasePeasEntity<T> bean = null;
        try {
            // A parsed body replaces the HTTP code with its status field and the message with its
            // message; a parse exception is only printed.
            bean = gson.fromJson(errJson, BasePeasEntity.class);
            if (bean != null) {
                errorCode = bean.getStatus();
                errorMsg = bean.getMessage();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 作为请求开始执行的标识，可以重写
     * <b>注意：</b>在构造方法中调用，
     * 早于 {@link BasePeasObserver#onSubscribe(Disposable)}
     */
    public  void onRequestStart() {
    }
}
