package io.rong.mcenter.messages;

import android.os.Parcel;

import io.rong.imlib.model.MessageContent;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.Charset;

/**
 * Stand-in for RongCloud's message-centre MCOfficialUpgrade (not served here): an official upgrade
 * notice: picture, text, button title, link and click data (extra). Such messages come only from
 * the server, which is not here.
 */
public class MCOfficialUpgrade extends MessageContent {

    /**
     * Unlike the library's message, which is built from the server's bytes, nothing here fills
     * these fields, so every getter returns null.
     */
    private String imageUrl;
    private String content;
    private String buttonTitle;
    private String contentUrl;
    private String extra;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getContent() {
        return content;
    }

    public String getButtonTitle() {
        return buttonTitle;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public String getExtra() {
        return extra;
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.put("imageUrl", imageUrl);
            json.put("content", content);
            json.put("buttonTitle", buttonTitle);
            json.put("contentUrl", contentUrl);
            json.put("extra", extra);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString().getBytes(Charset.forName("UTF-8"));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imageUrl);
        dest.writeString(content);
        dest.writeString(buttonTitle);
        dest.writeString(contentUrl);
        dest.writeString(extra);
    }
}
