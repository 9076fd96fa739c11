/*
 * Pairs an image string and an int relation code with a nested user record. The nested UserBean
 * shadows the same-package UserBean, so inside this class the name always means the nested type
 * with its own fields. Values pass through untouched.
 */
package com.zenverex.peaschat.bean;

/**
 * Reply of getUserModel: the picture and the user it shows.
 */
public class ModelBean {

    private String img;
    /**
     * relation is an int code not explained here; it reads 0 when unset.
     */
    private int relation;
    /**
     * This is ModelBean.UserBean; code outside must name it that way to keep it apart from the
     * same-package UserBean.
     */
    private UserBean user;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getRelation() {
        return relation;
    }

    public void setRelation(int relation) {
        this.relation = relation;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    /**
     * Holds profile basics plus distance as text and meet_num as an int; age and credit are ints
     * that default to 0.
     */
    public static class UserBean {

        private String user_id;
        private String nickname;
        private String photo;
        private String sex;
        private int age;
        private int credit;
        /**
         * Read with isIs_vip; false by default.
         */
        private boolean is_vip;
        /**
         * Distance stays text, and no unit or parsing is applied here.
         */
        private String distance;
        private int meet_num;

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

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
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
    }
}
