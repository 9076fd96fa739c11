/*
 * Carries a login result (token, uid, a new-user flag and a nested user profile) and is Parcelable
 * so it can be handed between Android components. The outer writeToParcel writes its own fields
 * first and then the nested UserBean through writeParcelable. The Parcel constructor reads them
 * back in the same order, using UserBean's class loader to rebuild the nested object. The nested
 * UserBean follows the same pattern with its four fields.
 */
package com.zenverex.peaschat.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 登录结果；uid 为用户id，isNewUser 为是否新用户
 */
public class LoginBean implements Parcelable {

    private String token;
    private String uid;
    private boolean isNewUser;
    private UserBean user;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public boolean isIsNewUser() {
        return isNewUser;
    }

    public void setIsNewUser(boolean isNewUser) {
        this.isNewUser = isNewUser;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.token);
        dest.writeString(this.uid);
        // The boolean goes over as a single byte: 1 for true and 0 for false.
        dest.writeByte(this.isNewUser ? (byte) 1 : (byte) 0);
        // writeParcelable writes the class name before the object's data, and writes a null marker
        // when user is null. A missing user therefore comes back as null after the round trip.
        dest.writeParcelable(this.user, flags);
    }

    public LoginBean() {
    }

    protected LoginBean(Parcel in) {
        this.token = in.readString();
        this.uid = in.readString();
        this.isNewUser = in.readByte() != 0;
        // UserBean's class loader lets the Parcel find the nested class from the name written by
        // writeParcelable. This read must stay last to match the write order.
        this.user = in.readParcelable(UserBean.class.getClassLoader());
    }

    public static final Creator<LoginBean> CREATOR = new Creator<LoginBean>() {
        @Override
        public LoginBean createFromParcel(Parcel source) {
            return new LoginBean(source);
        }

        @Override
        public LoginBean[] newArray(int size) {
            return new LoginBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * ry_token 为融云 token
     */
    public static class UserBean implements Parcelable {

        private String nick;
        private String photo;
        /**
         * The nested user fields nick, photo, ry_token and is_shop are written and read in this
         * same order by the methods below.
         */
        private String ry_token;
        private boolean is_shop;

        public String getNick() {
            return nick;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getRy_token() {
            return ry_token;
        }

        public void setRy_token(String ry_token) {
            this.ry_token = ry_token;
        }

        public boolean isIs_shop() {
            return is_shop;
        }

        public void setIs_shop(boolean is_shop) {
            this.is_shop = is_shop;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.nick);
            dest.writeString(this.photo);
            dest.writeString(this.ry_token);
            dest.writeByte(this.is_shop ? (byte) 1 : (byte) 0);
        }

        public UserBean() {
        }

        protected UserBean(Parcel in) {
            this.nick = in.readString();
            this.photo = in.readString();
            this.ry_token = in.readString();
            // Any nonzero byte reads as true, matching the 1/0 written in writeToParcel.
            this.is_shop = in.readByte() != 0;
        }

        /**
         * This is the CREATOR that readParcelable finds through the class name recorded by
         * writeParcelable in the outer bean.
         */
        public static final Creator<UserBean> CREATOR = new Creator<UserBean>() {
            @Override
            public UserBean createFromParcel(Parcel source) {
                return new UserBean(source);
            }

            @Override
            public UserBean[] newArray(int size) {
                return new UserBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
