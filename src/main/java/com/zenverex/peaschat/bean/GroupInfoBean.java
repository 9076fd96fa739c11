/*
 * Holds one group's fields, with a getter and a setter for each and no other logic.
 */
package com.zenverex.peaschat.bean;

public class GroupInfoBean {

    private String chat_group_id;
    private String name;
    private String group_avatar;
    /**
     * dismiss_time and will_dismiss are plain ints that stay 0 until set, and nothing here checks
     * them against each other or against in_group.
     */
    private int dismiss_time;
    /**
     * Unlike the two int fields, membership is a boolean, read through isIn_group rather than a
     * get-prefixed getter.
     */
    private boolean in_group;
    private int will_dismiss;

    public String getChat_group_id() {
        return chat_group_id;
    }

    public void setChat_group_id(String chat_group_id) {
        this.chat_group_id = chat_group_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGroup_avatar() {
        return group_avatar;
    }

    public void setGroup_avatar(String group_avatar) {
        this.group_avatar = group_avatar;
    }

    public int getDismiss_time() {
        return dismiss_time;
    }

    public void setDismiss_time(int dismiss_time) {
        this.dismiss_time = dismiss_time;
    }

    public boolean isIn_group() {
        return in_group;
    }

    public void setIn_group(boolean in_group) {
        this.in_group = in_group;
    }

    public int getWill_dismiss() {
        return will_dismiss;
    }

    public void setWill_dismiss(int will_dismiss) {
        this.will_dismiss = will_dismiss;
    }
}
