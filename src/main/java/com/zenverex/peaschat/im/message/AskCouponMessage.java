/*
 * Carries a coupon request in a chat message as four strings: text, icon, id and description. They
 * travel as a UTF-8 JSON object under message type "DD:ShopLJZS" and are also flattened into a
 * Parcel. The messaging library calls encode() when sending and the byte[] constructor when
 * receiving. The Parcel constructor and writeToParcel copy the object between Android components,
 * and AskCouponMessageProvider draws it in the chat list. The JSON keys and the Parcel field order
 * are the contract between these paths.
 */
package com.zenverex.peaschat.im.message;

import android.os.Parcel;
import android.util.Log;

import io.rong.common.RLog;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The flags make the library store the message and count it toward unread totals; the tag string
 * must match on every client that decodes it.
 */
@MessageTag(value = "DD:ShopLJZS", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class AskCouponMessage extends MessageContent {

    /**
     * JSON keys shared by encode() and the byte[] constructor; renaming one drops that field for
     * clients still using the old name.
     */
    private final static String KEY_C_TEXT = "shopLJZS_text";// 文字
    private final static String KEY_C_ICON = "shopLJZS_icon";// 图像
    private final static String KEY_C_ID = "shopLJZS_id";
    private final static String KEY_C_DESC = "shopLJZS_desc";
    private static String TAG = "-->索要i豆券消息Message";
    private String couponText;
    private String couponIcon;
    private String couponId;
    private String couponDesc;

    public AskCouponMessage(String couponText, String couponIcon, String couponId, String couponDesc) {
        this.couponText = couponText;
        this.couponIcon = couponIcon;
        this.couponId = couponId;
        this.couponDesc = couponDesc;
    }

    public static AskCouponMessage obtain(String couponText, String couponIcon, String couponId, String couponDesc) {
        return new AskCouponMessage(couponText, couponIcon, couponId, couponDesc);
    }

    /**
     * Builds the JSON payload from the getters. A null field is not written, because org.json's
     * put removes the key for a null value, so the receiver leaves that field null. Returns null
     * only if the platform lacks UTF-8.
     */
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();

        try {
            jsonObj.put(KEY_C_TEXT, getCouponText());
            jsonObj.put(KEY_C_ICON, getCouponIcon());
            jsonObj.put(KEY_C_ID, getCouponId());
            jsonObj.put(KEY_C_DESC, getCouponDesc());
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }

        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Decodes a received payload, setting each field only when its key is present. For example,
     * {"shopLJZS_text":"x"} yields text x with a null icon, id and description. Malformed JSON is
     * logged and leaves every field null.
     */
    public AskCouponMessage(byte[] data) {
        String jsonStr = null;

        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }

        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            if (jsonObject.has(KEY_C_TEXT)) {
                this.setCouponText(jsonObject.optString(KEY_C_TEXT));
            }
            if (jsonObject.has(KEY_C_ICON)) {
                this.setCouponIcon(jsonObject.optString(KEY_C_ICON));
            }
            if (jsonObject.has(KEY_C_ID)) {
                this.setCouponId(jsonObject.optString(KEY_C_ID));
            }
            if (jsonObject.has(KEY_C_DESC)) {
                this.setCouponDesc(jsonObject.optString(KEY_C_DESC));
            }

        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }

    /**
     * Reads fields in the order writeToParcel writes them (text, icon, id, description); the two
     * methods must change together.
     */
    public AskCouponMessage(Parcel in) {
        this.couponText = in.readString();
        this.couponIcon = in.readString();
        this.couponId = in.readString();
        this.couponDesc = in.readString();

    }

    public static final Creator<AskCouponMessage> CREATOR = new Creator<AskCouponMessage>() {
        @Override
        public AskCouponMessage createFromParcel(Parcel parcel) {
            return new AskCouponMessage(parcel);
        }

        @Override
        public AskCouponMessage[] newArray(int i) {
            return new AskCouponMessage[i];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.couponText);
        parcel.writeString(this.couponIcon);
        parcel.writeString(this.couponId);
        parcel.writeString(this.couponDesc);
    }

    public String getCouponText() {
        return couponText;
    }

    public void setCouponText(String couponText) {
        this.couponText = couponText;
    }

    public String getCouponIcon() {
        return couponIcon;
    }

    public void setCouponIcon(String couponIcon) {
        this.couponIcon = couponIcon;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getCouponDesc() {
        return couponDesc;
    }

    public void setCouponDesc(String couponDesc) {
        this.couponDesc = couponDesc;
    }
}
