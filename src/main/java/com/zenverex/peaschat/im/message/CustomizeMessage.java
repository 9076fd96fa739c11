/*
 * Carries a gift in a chat message as four strings: icon, id, count and name. They are sent as a
 * UTF-8 JSON object under message type "DD:Gift" and also flattened into a Parcel. encode() and
 * the byte[] constructor are the send and receive paths the messaging library uses. The Parcel
 * constructor and writeToParcel copy the object between Android components, and
 * GiftMessageProvider displays it. The count is kept as a string end to end.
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
 * Stored and counted toward unread; the type string must match on every client.
 */
@MessageTag(value = "DD:Gift", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class CustomizeMessage extends MessageContent {

    private final static String KEY_G_ICON = "gift_icon";
    private final static String KEY_G_ID = "gift_id";
    private final static String KEY_G_NUM = "gift_num";
    private final static String KEY_G_NAME = "gift_name";
    private final static String USER = "user";

    private String giftIcon;
    private String giftId;
    private String giftNum;
    private String giftName;

    private static String TAG = "-->自定义Message";

    /**
     * The argument order is id, name, icon, count, which differs from the field and JSON order;
     * obtain() uses the same order.
     */
    public CustomizeMessage(String giftId, String giftName, String giftIcon, String giftNum) {
        super();
        this.giftIcon = giftIcon;
        this.giftId = giftId;
        this.giftNum = giftNum;
        this.giftName = giftName;
    }

    public static CustomizeMessage obtain(String giftId, String giftName, String giftIcon, String giftNum) {
        return new CustomizeMessage(giftId, giftName, giftIcon, giftNum);
    }


    /**
     * Null fields are left out of the JSON because org.json's put removes a key given a null
     * value. For example, a gift with a null name encodes only gift_icon, gift_id and gift_num.
     * Returns null only if UTF-8 is unsupported.
     */
    public byte[] encode() {

        JSONObject jsonObj = new JSONObject();

        try {
            jsonObj.put(KEY_G_ICON, getGiftIcon());
            jsonObj.put(KEY_G_ID, getGiftId());
            jsonObj.put(KEY_G_NUM, getGiftNum());
            jsonObj.put(KEY_G_NAME, getGiftName());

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
     * Fields absent from the payload stay null. Present ones are read with optString, so a numeric
     * gift_num such as 3 becomes the string "3". Malformed JSON is logged and leaves all fields
     * null.
     */
    public CustomizeMessage(byte[] data) {
        String jsonStr = null;

        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }

        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            if (jsonObject.has(KEY_G_ICON)) {
                this.setGiftIcon(jsonObject.optString(KEY_G_ICON));
            }
            if (jsonObject.has(KEY_G_ID)) {
                this.setGiftId(jsonObject.optString(KEY_G_ID));
            }
            if (jsonObject.has(KEY_G_NUM)) {
                this.setGiftNum(jsonObject.optString(KEY_G_NUM));
            }
            if (jsonObject.has(KEY_G_NAME)) {
                this.setGiftName(jsonObject.optString(KEY_G_NAME));
            }

        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }

    /**
     * Must read in the order writeToParcel writes: icon, id, count, name.
     */
    public CustomizeMessage(Parcel in) {

        this.giftIcon = in.readString();
        this.giftId = in.readString();
        this.giftNum = in.readString();
        this.giftName = in.readString();
    }

    public static final Creator<CustomizeMessage> CREATOR = new Creator<CustomizeMessage>() {

        @Override
        public CustomizeMessage createFromParcel(Parcel source) {
            return new CustomizeMessage(source);
        }

        @Override
        public CustomizeMessage[] newArray(int size) {
            return new CustomizeMessage[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.giftIcon);
        dest.writeString(this.giftId);
        dest.writeString(this.giftNum);
        dest.writeString(this.giftName);
    }

    public String getGiftIcon() {
        return giftIcon;
    }

    public void setGiftIcon(String giftIcon) {
        this.giftIcon = giftIcon;
    }

    public String getGiftId() {
        return giftId;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public String getGiftNum() {
        return giftNum;
    }

    public void setGiftNum(String giftNum) {
        this.giftNum = giftNum;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }
}
