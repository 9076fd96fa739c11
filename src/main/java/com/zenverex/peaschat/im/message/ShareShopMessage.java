/*
 * Carries four strings under the IM tag "DD:ShopDetail". The fields keep coupon* names, but
 * ShareShopMessageProvider uses the id as the shop id it opens. encode and the byte[] constructor
 * round-trip the fields as UTF-8 JSON with the shopDetail_* keys. writeToParcel, the Parcel
 * constructor and CREATOR round-trip them through a Parcel in a fixed order. Both paths mirror
 * SendCouponMessage, but the keys and tag differ, so the two message types never decode each
 * other's payloads.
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

@MessageTag(value = "DD:ShopDetail", flag = 3)
public class ShareShopMessage extends MessageContent {

    private static final String TAG="-->分享商铺消息Message";

    private static final String KEY_D_TEXT = "shopDetail_text";
    private static final String KEY_D_ICON = "shopDetail_icon";
    private static final String KEY_D_ID = "shopDetail_id";
    private static final String KEY_D_DESC = "shopDetail_desc";
    /**
     * All four may be null; the JSON form omits null fields, while the Parcel form keeps them as
     * null.
     */
    private String couponText, couponIcon, couponId,couponDesc;

    public ShareShopMessage(String couponText, String couponIcon, String couponId, String couponDesc) {
        this.couponText=couponText;
        this.couponIcon=couponIcon;
        this.couponId=couponId;
        this.couponDesc=couponDesc;
    }

    /**
     * Plain factory over the four-argument constructor, with no defaults or checks.
     */
    public static ShareShopMessage obtain(String couponText, String couponIcon, String couponId, String couponDesc) {
        return new ShareShopMessage(couponText, couponIcon, couponId, couponDesc);
    }

    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        // A null value makes put remove the key, so a null field leaves no entry in the JSON and
        // stays null after decoding.
        try {
            jsonObj.put(KEY_D_TEXT, getCouponText());
            jsonObj.put(KEY_D_ICON, getCouponIcon());
            jsonObj.put(KEY_D_ID, getCouponId());
            jsonObj.put(KEY_D_DESC, getCouponDesc());
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }


        try {
            // UTF-8 support is required on every Java platform, so the null return below is not
            // reached in practice.
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        return null;
    }

    /**
     * Reverses encode; a missing key leaves its field null, because each field is set only when
     * has() finds the key.
     */
    public ShareShopMessage(byte[] data) {

        String jsonStr = null;

        try {
            // A null array throws NullPointerException here, which neither catch block covers.
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            // If the text is not valid JSON, the exception is logged and every field stays null.
            JSONObject jsonObject = new JSONObject(jsonStr);
            // optString converts non-string values to text, so a numeric id 7 arrives as "7" and a
            // JSON null as "null".
            if (jsonObject.has(KEY_D_TEXT))
                setCouponText(jsonObject.optString(KEY_D_TEXT));
            if (jsonObject.has(KEY_D_ICON))
                setCouponIcon(jsonObject.optString(KEY_D_ICON));
            if (jsonObject.has(KEY_D_ID))
                setCouponId(jsonObject.optString(KEY_D_ID));
            if (jsonObject.has(KEY_D_DESC))
                setCouponDesc(jsonObject.optString(KEY_D_DESC));
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }

    }

    /**
     * The read order must match writeToParcel exactly, or the values land in the wrong fields.
     */
    public ShareShopMessage(Parcel in) {
        couponText = in.readString();
        couponIcon = in.readString();
        couponId = in.readString();
        couponDesc = in.readString();
    }

    public static final Parcelable.Creator<ShareShopMessage> CREATOR = new Parcelable.Creator<ShareShopMessage>() {

        @Override
        public ShareShopMessage createFromParcel(Parcel source) {
            return new ShareShopMessage(source);
        }

        @Override
        public ShareShopMessage[] newArray(int size) {
            return new ShareShopMessage[size];
        }
    };

    /**
     * writeString accepts null, so null fields round-trip as null through the Parcel constructor.
     */
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(couponText);
        dest.writeString(couponIcon);
        dest.writeString(couponId);
        dest.writeString(couponDesc);

    }

    /**
     * Zero because no file descriptors are written.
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
