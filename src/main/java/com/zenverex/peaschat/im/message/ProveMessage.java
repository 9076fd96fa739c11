/*
 * Carries three strings (text, icon and id) in a chat message of type "DD:QZRW", sent as a UTF-8
 * JSON object and also flattened into a Parcel. encode() and the byte[] constructor form the send
 * and receive path. The Parcel constructor and writeToParcel copy the object between Android
 * components. The JSON keys and the Parcel order are the contract between sender and receiver.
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
 * Stored and counted toward unread; the type string must be identical on every client.
 */
@MessageTag(value = "DD:QZRW", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class ProveMessage extends MessageContent {

    /**
     * Keys read back by the byte[] constructor; renaming one on either side drops that field.
     */
    private final static String KEY_P_TEXT = "qzrw_text";//内容
    private final static String KEY_P_ICON = "qzrw_icon";// 图像
    private final static String KEY_P_ID = "qzrw_id";

    private static String TAG = "-->自定义求证消息Message";

    private String proveText;
    private String proveIcon;
    private String proveId;

    public ProveMessage(String proveText, String proveIcon, String proveId) {
        this.proveText = proveText;
        this.proveIcon = proveIcon;
        this.proveId = proveId;
    }

    public static ProveMessage obtain(String proveText, String proveIcon, String proveId) {
        return new ProveMessage(proveText, proveIcon, proveId);
    }

    /**
     * A null field is skipped by org.json's put; for example, a message with only text set encodes
     * as {"qzrw_text":...} alone. Returns null only if UTF-8 is unavailable.
     */
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();

        try {
            jsonObj.put(KEY_P_TEXT, getProveText());
            jsonObj.put(KEY_P_ICON, getProveIcon());
            jsonObj.put(KEY_P_ID, getProveId());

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
     * Each field is assigned only when its key is present, so missing keys leave it null.
     * Malformed JSON is logged and leaves all three null.
     */
    public ProveMessage(byte[] data) {
        String jsonStr = null;

        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }

        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            if (jsonObject.has(KEY_P_TEXT)) {
                this.setProveText(jsonObject.optString(KEY_P_TEXT));
            }
            if (jsonObject.has(KEY_P_ICON)) {
                this.setProveIcon(jsonObject.optString(KEY_P_ICON));
            }
            if (jsonObject.has(KEY_P_ID)) {
                this.setProveId(jsonObject.optString(KEY_P_ID));
            }
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }

    /**
     * The Parcel order is icon, text, id, unlike the constructor's text, icon, id; writeToParcel
     * uses the same order and must stay in step.
     */
    public ProveMessage(Parcel in) {
        this.proveIcon = in.readString();
        this.proveText = in.readString();
        this.proveId = in.readString();

    }

    public static final Creator<ProveMessage> CREATOR = new Creator<ProveMessage>() {
        @Override
        public ProveMessage createFromParcel(Parcel parcel) {
            return new ProveMessage(parcel);
        }

        @Override
        public ProveMessage[] newArray(int i) {
            return new ProveMessage[i];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.proveIcon);
        parcel.writeString(this.proveText);
        parcel.writeString(this.proveId);
    }

    public String getProveIcon() {
        return proveIcon;
    }

    public void setProveIcon(String proveIcon) {
        this.proveIcon = proveIcon;
    }

    public String getProveText() {
        return proveText;
    }

    public void setProveText(String proveText) {
        this.proveText = proveText;
    }

    public String getProveId() {
        return proveId;
    }

    public void setProveId(String proveId) {
        this.proveId = proveId;
    }
}
