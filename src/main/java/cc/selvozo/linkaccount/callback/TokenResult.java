/*
 * Plain holder for a successful result, the type TokenResultListener.onSuccess receives; it is
 * filled through its setters, and toString prints every field.
 */
package cc.selvozo.linkaccount.callback;

/**
 * @ClassName TokenResult
 * @PackageName cc.selvozo.linkaccount.callback
 * @Description 成功回调的结果：结果码、运营商（CM/CU/CT）、平台、手机号、token 和网关鉴权码
 */
public class TokenResult {

    private int resultCode;
    /**
     * Stored as a name string, unlike PreLoginResult, which keeps the operator as the int 1, 2 or
     * 3; OperatorTypes.getName maps between them and gives an empty string for any other number.
     */
    private String operatorType;
    private String platform;
    private String mobile;
    private String accessToken;
    private String gwAuth;

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public String getOperatorType() {
        return operatorType;
    }

    public void setOperatorType(String operatorType) {
        this.operatorType = operatorType;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getGwAuth() {
        return gwAuth;
    }

    public void setGwAuth(String gwAuth) {
        this.gwAuth = gwAuth;
    }

    @Override
    public String toString() {
        // Null fields print as the word null.
        return "TokenResult{resultCode=" + resultCode + ", operatorType=" + operatorType + ", platform=" + platform
                + ", mobile=" + mobile + ", accessToken=" + accessToken + ", gwAuth=" + gwAuth + "}";
    }
}
