/*
 * Carries the full profile of one user: identity and profile texts, counts, member state, four
 * nested beans and four lists. It can be written into, and rebuilt from, an Android Parcel.
 * writeToParcel and the Parcel constructor form one fixed format: both walk the same 36 fields in
 * the same order, and the constructor reads by position only. Nested beans go through
 * writeParcelable and readParcelable, and lists through writeTypedList and createTypedArrayList
 * with each element type's CREATOR, so every nested and element type must itself be Parcelable.
 */
package com.zenverex.peaschat.bean;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * Reply of the user info calls; passed to UserInfoFragment in its arguments.
 */
public class UserInfoBean implements Parcelable {

    /**
     * user_id, system_id and code are three separate texts; the class does not relate or check
     * them against each other.
     */
    private String user_id;
    private String system_id;
    private String code;
    private String nickname;
    private String photo;
    private String sex;
    /**
     * age is an int, so an unset age reads as 0.
     */
    private int age;
    /**
     * birthday and add_time are kept as raw text. Nothing here parses them into dates, so format
     * checks belong to the caller.
     */
    private String birthday;
    private String constellation;
    private String occupation;
    private String sign;
    private String home;
    private String address;
    private String university;
    private String university_id;
    private String degree;
    private String add_time;
    /**
     * distance is text, not a number, so it may be null or carry extra characters; parse it before
     * comparing.
     */
    private String distance;
    /**
     * meet_num and credit are ints, so unset values read as 0.
     */
    private int meet_num;
    private int credit;
    private boolean is_vip;
    /**
     * type is a bare int code paired with the type_name text. The class does not keep the two in
     * step, so setting one leaves the other unchanged.
     */
    private int type;
    private String type_name;
    /**
     * The two bean counts use different types: gold_bean_num is text and silver_bean_num is an
     * int. Code that handles both must parse only the gold one.
     */
    private String gold_bean_num;
    private int silver_bean_num;
    private String tg_user_id;
    private String mayNotPlantMsg;
    private String plantBombMsg;
    /**
     * Single nested beans, each of which may be null. writeParcelable records a null, so
     * readParcelable returns null again.
     */
    private UserMoodBean mood;
    private PlantImgBean plantImg;
    private BombBean bomb;
    private PlantVoiceBean plantVoice;
    /**
     * Lists may be null. writeTypedList writes a null list as a marker that createTypedArrayList
     * turns back into null, so a null list stays null and an empty list stays empty across a
     * Parcel.
     */
    private List<PlantBean> plants;
    private List<HeadAlbums> userAlbums;
    private List<UserFriendsBean> userFriends;
    private List<TagsBean> nearby_tags;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getSystem_id() {
        return system_id;
    }

    public void setSystem_id(String system_id) {
        this.system_id = system_id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getConstellation() {
        return constellation;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public String getOccupation() {
        return occupation;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getHome() {
        return home;
    }

    public void setHome(String home) {
        this.home = home;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getUniversity() {
        return university;
    }

    public void setUniversity(String university) {
        this.university = university;
    }

    public String getUniversity_id() {
        return university_id;
    }

    public void setUniversity_id(String university_id) {
        this.university_id = university_id;
    }

    public String getDegree() {
        return degree;
    }

    public void setDegree(String degree) {
        this.degree = degree;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public int getMeet_num() {
        return meet_num;
    }

    public void setMeet_num(int meet_num) {
        this.meet_num = meet_num;
    }

    public int getCredit() {
        return credit;
    }

    public void setCredit(int credit) {
        this.credit = credit;
    }

    public boolean isIs_vip() {
        return is_vip;
    }

    public void setIs_vip(boolean is_vip) {
        this.is_vip = is_vip;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getGold_bean_num() {
        return gold_bean_num;
    }

    public void setGold_bean_num(String gold_bean_num) {
        this.gold_bean_num = gold_bean_num;
    }

    public int getSilver_bean_num() {
        return silver_bean_num;
    }

    public void setSilver_bean_num(int silver_bean_num) {
        this.silver_bean_num = silver_bean_num;
    }

    public String getTg_user_id() {
        return tg_user_id;
    }

    public void setTg_user_id(String tg_user_id) {
        this.tg_user_id = tg_user_id;
    }

    public String getMayNotPlantMsg() {
        return mayNotPlantMsg;
    }

    public void setMayNotPlantMsg(String mayNotPlantMsg) {
        this.mayNotPlantMsg = mayNotPlantMsg;
    }

    public String getPlantBombMsg() {
        return plantBombMsg;
    }

    public void setPlantBombMsg(String plantBombMsg) {
        this.plantBombMsg = plantBombMsg;
    }

    public UserMoodBean getMood() {
        return mood;
    }

    public void setMood(UserMoodBean mood) {
        this.mood = mood;
    }

    public PlantImgBean getPlantImg() {
        return plantImg;
    }

    public void setPlantImg(PlantImgBean plantImg) {
        this.plantImg = plantImg;
    }

    public BombBean getBomb() {
        return bomb;
    }

    public void setBomb(BombBean bomb) {
        this.bomb = bomb;
    }

    public PlantVoiceBean getPlantVoice() {
        return plantVoice;
    }

    public void setPlantVoice(PlantVoiceBean plantVoice) {
        this.plantVoice = plantVoice;
    }

    public List<PlantBean> getPlants() {
        return plants;
    }

    public void setPlants(List<PlantBean> plants) {
        this.plants = plants;
    }

    public List<HeadAlbums> getUserAlbums() {
        return userAlbums;
    }

    public void setUserAlbums(List<HeadAlbums> userAlbums) {
        this.userAlbums = userAlbums;
    }

    public List<UserFriendsBean> getUserFriends() {
        return userFriends;
    }

    public void setUserFriends(List<UserFriendsBean> userFriends) {
        this.userFriends = userFriends;
    }

    public List<TagsBean> getNearby_tags() {
        return nearby_tags;
    }

    public void setNearby_tags(List<TagsBean> nearby_tags) {
        this.nearby_tags = nearby_tags;
    }

    /**
     * Returns 0, declaring no special contents such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all fields in declaration order: strings and primitives first, then the nested beans,
     * then the lists. The Parcel constructor must read the same fields in the same order, so any
     * change here needs the mirror change there. For example, swapping the writes of user_id and
     * system_id would silently swap the two values on reading, since both are strings. flags is
     * passed on to each nested writeParcelable.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.user_id);
        dest.writeString(this.system_id);
        dest.writeString(this.code);
        dest.writeString(this.nickname);
        dest.writeString(this.photo);
        dest.writeString(this.sex);
        // age is an int between strings, so the matching readInt must sit at the same position in
        // the constructor, or the following string reads are misaligned.
        dest.writeInt(this.age);
        dest.writeString(this.birthday);
        dest.writeString(this.constellation);
        dest.writeString(this.occupation);
        dest.writeString(this.sign);
        dest.writeString(this.home);
        dest.writeString(this.address);
        dest.writeString(this.university);
        dest.writeString(this.university_id);
        dest.writeString(this.degree);
        dest.writeString(this.add_time);
        dest.writeString(this.distance);
        dest.writeInt(this.meet_num);
        dest.writeInt(this.credit);
        // is_vip is written as one byte: 1 for true and 0 for false.
        dest.writeByte(this.is_vip ? (byte) 1 : (byte) 0);
        dest.writeInt(this.type);
        dest.writeString(this.type_name);
        dest.writeString(this.gold_bean_num);
        dest.writeInt(this.silver_bean_num);
        dest.writeString(this.tg_user_id);
        dest.writeString(this.mayNotPlantMsg);
        dest.writeString(this.plantBombMsg);
        // writeParcelable stores the nested bean's class name before its data, so the reader can
        // find that class's CREATOR. The class name of each nested type is therefore part of the
        // format.
        dest.writeParcelable(this.mood, flags);
        dest.writeParcelable(this.plantImg, flags);
        dest.writeParcelable(this.bomb, flags);
        dest.writeParcelable(this.plantVoice, flags);
        // writeTypedList writes the size and then each element's own writeToParcel output, without
        // class names, so the reader must name each element type through its CREATOR.
        dest.writeTypedList(this.plants);
        dest.writeTypedList(this.userAlbums);
        dest.writeTypedList(this.userFriends);
        // nearby_tags is written last, so a field added after it must be written after this line
        // and read after the TagsBean list in the constructor.
        dest.writeTypedList(this.nearby_tags);
    }

    /**
     * Leaves every field at its Java default: null for texts, beans and lists, 0 for ints and
     * false for is_vip.
     */
    public UserInfoBean() {
    }

    /**
     * Reads fields back in exactly the order writeToParcel wrote them. The Parcel holds no field
     * names, so order is the only link between a value and its field.
     */
    protected UserInfoBean(Parcel in) {
        this.user_id = in.readString();
        this.system_id = in.readString();
        this.code = in.readString();
        this.nickname = in.readString();
        this.photo = in.readString();
        this.sex = in.readString();
        this.age = in.readInt();
        this.birthday = in.readString();
        this.constellation = in.readString();
        this.occupation = in.readString();
        this.sign = in.readString();
        this.home = in.readString();
        this.address = in.readString();
        this.university = in.readString();
        this.university_id = in.readString();
        this.degree = in.readString();
        this.add_time = in.readString();
        this.distance = in.readString();
        this.meet_num = in.readInt();
        this.credit = in.readInt();
        // Any nonzero byte is true, which matches the 1 written for true.
        this.is_vip = in.readByte() != 0;
        this.type = in.readInt();
        this.type_name = in.readString();
        this.gold_bean_num = in.readString();
        this.silver_bean_num = in.readInt();
        this.tg_user_id = in.readString();
        this.mayNotPlantMsg = in.readString();
        this.plantBombMsg = in.readString();
        // Each nested bean is read with its own class's loader, so readParcelable can load the
        // class named in the Parcel. On a null marker it returns null.
        this.mood = in.readParcelable(UserMoodBean.class.getClassLoader());
        this.plantImg = in.readParcelable(PlantImgBean.class.getClassLoader());
        this.bomb = in.readParcelable(BombBean.class.getClassLoader());
        this.plantVoice = in.readParcelable(PlantVoiceBean.class.getClassLoader());
        // Each list is rebuilt with the element type's CREATOR, which createTypedArrayList calls
        // once per element. The result is a new ArrayList, or null if a null list was written.
        this.plants = in.createTypedArrayList(PlantBean.CREATOR);
        this.userAlbums = in.createTypedArrayList(HeadAlbums.CREATOR);
        this.userFriends = in.createTypedArrayList(UserFriendsBean.CREATOR);
        this.nearby_tags = in.createTypedArrayList(TagsBean.CREATOR);
    }

    /**
     * Android finds this static field by name to rebuild the bean. createFromParcel hands the
     * Parcel to the protected constructor, and newArray returns an array of nulls.
     */
    public static final Creator<UserInfoBean> CREATOR = new Creator<UserInfoBean>() {
        @Override
        public UserInfoBean createFromParcel(Parcel source) {
            return new UserInfoBean(source);
        }

        @Override
        public UserInfoBean[] newArray(int size) {
            return new UserInfoBean[size];
        }
    };
}
