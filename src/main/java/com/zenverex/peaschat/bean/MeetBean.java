/*
 * One place entry with an int id, text, and a list of users reduced to a photo each. The getter
 * hands back the stored list itself, so edits to it show in this bean.
 */
package com.zenverex.peaschat.bean;

import java.util.List;

/**
 * One entry of getMeetSystem, with the heads of the users met there.
 */
public class MeetBean {

    private int id;
    private String name;
    private String desc;
    private List<UsersBean> users;

    public int getId() {
        return id;
    }

    public void setId(int id) {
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

    public List<UsersBean> getUsers() {
        return users;
    }

    public void setUsers(List<UsersBean> users) {
        this.users = users;
    }

    /**
     * A nested type of its own, separate from the UsersBean in MeetDetailBean.
     */
    public static class UsersBean {

        private String photo;

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }
    }
}
