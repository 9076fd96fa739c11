/*
 * Carries one pre-login outcome between components as a Parcelable, with a getter and a setter for
 * each of its three fields. The Parcel constructor reads the fields in the order writeToParcel
 * writes them.
 */
package cc.selvozo.linkaccount.login;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @ClassName PreLoginResult
 * @PackageName cc.selvozo.linkaccount.login
 * @Description 预取号结果：运营商、掩码手机号和取号凭证，随广播 40201 传递
 */
public class PreLoginResult implements Parcelable {

    private String accessCode;
    private String mobile;
    /**
     * Defaults to 0 when never set, which OperatorTypes.getName maps to an empty name.
     */
    private int operatorType;

    public PreLoginResult() {
    }

    /**
     * Must read accessCode, mobile and operatorType in exactly this order; a mismatch would give
     * each field another field's data.
     */
    protected PreLoginResult(Parcel in) {
        accessCode = in.readString();
        mobile = in.readString();
        operatorType = in.readInt();
    }

    /**
     * Android finds this static CREATOR by name to rebuild the object from a Parcel.
     */
    public static final Creator<PreLoginResult> CREATOR = new Creator<PreLoginResult>() {
        @Override
        public PreLoginResult createFromParcel(Parcel in) {
            return new PreLoginResult(in);
        }

        @Override
        public PreLoginResult[] newArray(int size) {
            return new PreLoginResult[size];
        }
    };

    public String getAccessCode() {
        return accessCode;
    }

    public void setAccessCode(String accessCode) {
        this.accessCode = accessCode;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getOperatorType() {
        return operatorType;
    }

    public void setOperatorType(int operatorType) {
        this.operatorType = operatorType;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the object holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(accessCode);
        dest.writeString(mobile);
        dest.writeInt(operatorType);
    }

    @Override
    public String toString() {
        return "PreLoginResult{operatorType=" + operatorType + ", mobile=" + mobile + ", accessCode=" + accessCode + "}";
    }
}
