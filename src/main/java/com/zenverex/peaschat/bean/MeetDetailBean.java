/*
 * Carries a message and the met users, each with profile basics, a distance and a meet count. It
 * only stores values and returns them unchanged.
 */
package com.zenverex.peaschat.bean;

import java.util.List;

/**
 * Reply of getMeetList: a tip message and the users met at the place.
 */
public class MeetDetailBean {

    private String msg;
    /**
     * The returned list is the stored object, not a copy, and is null if never set.
     */
    private List<UsersBean> users;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<UsersBean> getUsers() {
        return users;
    }

    public void setUsers(List<UsersBean> users) {
        this.users = users;
    }

    public static class UsersBean {

        private String user_id;
        private String nickname;
        private String photo;
        private String sex;
        /**
         * Age is an int here, while some other beans keep it as text, so moving it between them
         * needs conversion.
         */
        private int age;
        private String distance;
        /**
         * The count is meet_num, singular, unlike meet_nums in NearbyUserBean; it reads 0 when
         * absent.
         */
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
