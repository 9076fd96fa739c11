/*
 * Holds one meeting place as data only: text fields that name and describe it, int codes, a nested
 * cover and banner pair, and the user who added it. Nothing is computed or checked. Each getter
 * returns what its setter last stored, and object fields stay null until set.
 */
package com.zenverex.peaschat.bean;

/**
 * One meeting place of the meet lists (searchMeetAddress, getBannerMeet and the meet list replies).
 */
public class MeetAddressBean {

    private String id;
    private String name;
    private String desc;
    /**
     * Distance comes as text and is never parsed here.
     */
    private String distance;
    private String image;
    /**
     * Both colors are stored as given strings, and no format is checked.
     */
    private String bg_color;
    private String border_color;
    /**
     * type, status and content_type are bare int codes with no meaning fixed here; each reads 0
     * when unset, so 0 can't tell a missing value from a real one.
     */
    private int type;
    private int status;
    private int content_type;
    /**
     * This is the nested ImagesBean below, not the same-package ImagesBean that the dynamic beans
     * use.
     */
    private ImagesBean images;
    private UserBean add_user;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getBg_color() {
        return bg_color;
    }

    public void setBg_color(String bg_color) {
        this.bg_color = bg_color;
    }

    public String getBorder_color() {
        return border_color;
    }

    public void setBorder_color(String border_color) {
        this.border_color = border_color;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getContent_type() {
        return content_type;
    }

    public void setContent_type(int content_type) {
        this.content_type = content_type;
    }

    public ImagesBean getImages() {
        return images;
    }

    public void setImages(ImagesBean images) {
        this.images = images;
    }

    public UserBean getAdd_user() {
        return add_user;
    }

    public void setAdd_user(UserBean add_user) {
        this.add_user = add_user;
    }

    /**
     * Just a cover string and a banner string for this place, each null until set.
     */
    public static class ImagesBean {

        private String cover;
        private String banner;

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getBanner() {
            return banner;
        }

        public void setBanner(String banner) {
            this.banner = banner;
        }
    }
}
