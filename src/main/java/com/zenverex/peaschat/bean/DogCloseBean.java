/*
 * One entry in the closeness ranking: the user's id, name, avatar, sex, walk count and their dog's
 * info.
 */
package com.zenverex.peaschat.bean;

/**
 * 亲密度排行中的一项；rd_num：遛狗次数
 */
public class DogCloseBean {

    private String user_id;
    private String nickname;
    private String photo;
    private String sex;
    /**
     * Count as text, so ordering by it needs parsing first; as plain strings "10" sorts before
     * "9".
     */
    private String rd_num;
    /**
     * Null until set; check it before reading the dog's fields.
     */
    private DogInfoBean dog_info;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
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

    public String getRd_num() {
        return rd_num;
    }

    public void setRd_num(String rd_num) {
        this.rd_num = rd_num;
    }

    public DogInfoBean getDog_info() {
        return dog_info;
    }

    public void setDog_info(DogInfoBean dog_info) {
        this.dog_info = dog_info;
    }
}
