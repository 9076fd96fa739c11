package cc.selvozo.linkaccount.callback;

/**
 * @ClassName TokenResultListener
 * @PackageName cc.selvozo.linkaccount.callback
 * @Description 预取号、获取token、本机号码校验的结果回调；requestCode 为能力类型（0 预取号，1 登录token，2 本机号码校验，3 SDK错误）
 */
public interface TokenResultListener {

    /**
     * requestCode uses the same ability numbers 0, 1 and 2 that ErrorMessages.getErrorCode takes.
     */
    void onSuccess(int requestCode, TokenResult tokenResult, String resultObject);

    void onFailed(int requestCode, String message);
}
