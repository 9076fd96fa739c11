/*
 * Carries four strings (text, icon, id, description) as a custom IM message registered under the
 * tag "DD:ShopZS". It converts them in two independent ways. encode and the byte[] constructor use
 * UTF-8 JSON with the shopZS_* keys. writeToParcel, the Parcel constructor and CREATOR use a
 * Parcel. Each reader takes the fields in the same order its writer emits them.
 * SendCouponMessageProvider displays these messages.
 */
package com.zenverex.peaschat.im.message;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import io.rong.common.RLog;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "DD:ShopZS", flag = 3)
public class SendCouponMessage extends MessageContent {

    private static final String TAG="-->i豆劵消息Message";

    private static final String KEY_C_TEXT = "shopZS_text";
    private static final String KEY_C_ICON = "shopZS_icon";
    private static final String KEY_C_ID = "shopZS_id";
    private static final String KEY_C_DESC = "shopZS_desc";
    /**
     * Any of these may be null; null fields drop out of the JSON form but survive the Parcel form.
     */
    private String couponText, couponIcon, couponId,couponDesc;

    public SendCouponMessage(String couponText, String couponIcon, String couponId, String couponDesc) {
        this.couponText=couponText;
        this.couponIcon=couponIcon;
        this.couponId=couponId;
        this.couponDesc=couponDesc;
    }

    /**
     * Same as calling the four-argument constructor; it adds no defaults or validation.
     */
    public static SendCouponMessage obtain(String couponText, String couponIcon, String couponId, String couponDesc) {
        return new SendCouponMessage(couponText, couponIcon, couponId, couponDesc);
    }

    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        // org.json's put removes the key when the value is null, so a null field is simply absent
        // from the output, not written as JSON null.
        try {
            jsonObj.put(KEY_C_TEXT, getCouponText());
            jsonObj.put(KEY_C_ICON, getCouponIcon());
            jsonObj.put(KEY_C_ID, getCouponId());
            jsonObj.put(KEY_C_DESC, getCouponDesc());
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }


        try {
            // UTF-8 is a charset every Java platform must support, so the catch and the null
            // return below are not reached in practice.
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        return null;
    }

    /**
     * Reverses encode; a key missing from the JSON leaves its field null, because only present
     * keys are copied.
     */
    public SendCouponMessage(byte[] data) {

        String jsonStr = null;

        try {
            // A null data array throws NullPointerException here, and neither catch block handles
            // it.
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            // Malformed JSON is logged and leaves all four fields null, since only this
            // constructor call can throw inside the block.
            JSONObject jsonObject = new JSONObject(jsonStr);
            // optString turns non-string values into their text form, so a number 12 becomes "12"
            // and a JSON null becomes "null".
            if (jsonObject.has(KEY_C_TEXT))
                setCouponText(jsonObject.optString(KEY_C_TEXT));
            if (jsonObject.has(KEY_C_ICON))
                setCouponIcon(jsonObject.optString(KEY_C_ICON));
            if (jsonObject.has(KEY_C_ID))
                setCouponId(jsonObject.optString(KEY_C_ID));
            if (jsonObject.has(KEY_C_DESC))
                setCouponDesc(jsonObject.optString(KEY_C_DESC));
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }

    }

    /**
     * Must read in the order writeToParcel writes (text, icon, id, desc); changing only one side
     * shifts every field into the wrong slot.
     */
    public SendCouponMessage(Parcel in) {
        couponText = in.readString();
        couponIcon = in.readString();
        couponId = in.readString();
        couponDesc = in.readString();
    }

    /**
     * The framework uses this to rebuild instances from a Parcel through the Parcel constructor.
     */
    public static final Parcelable.Creator<SendCouponMessage> CREATOR = new Parcelable.Creator<SendCouponMessage>() {

        @Override
        public SendCouponMessage createFromParcel(Parcel source) {
            return new SendCouponMessage(source);
        }

        @Override
        public SendCouponMessage[] newArray(int size) {
            return new SendCouponMessage[size];
        }
    };

    /**
     * writeString accepts null, so a null field comes back as null from readString in the Parcel
     * constructor.
     */
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(couponText);
        dest.writeString(couponIcon);
        dest.writeString(couponId);
        dest.writeString(couponDesc);

    }

    /**
     * Zero because the content holds only strings and no file descriptors.
     */
    public int describeContents() {
        return 0;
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
