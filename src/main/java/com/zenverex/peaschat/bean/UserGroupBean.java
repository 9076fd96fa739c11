/*
 * Holds an int setting and the list of chat groups of one user; each GroupsBean carries a group
 * id, name and avatar text. The class only stores what is set and checks nothing.
 */
package com.zenverex.peaschat.bean;

import java.util.List;

/**
 * Reply of getUserGroup.
 */
public class UserGroupBean {

    /**
     * Kept as an int, not a boolean, so callers compare it to numbers; an unset value reads as 0.
     */
    private int allow_multi_group;
    /**
     * Null until set; an empty list and a missing list are different values here.
     */
    private List<GroupsBean> groups;

    public int getAllow_multi_group() {
        return allow_multi_group;
    }

    public void setAllow_multi_group(int allow_multi_group) {
        this.allow_multi_group = allow_multi_group;
    }

    public List<GroupsBean> getGroups() {
        return groups;
    }

    public void setGroups(List<GroupsBean> groups) {
        this.groups = groups;
    }

    /**
     * Nested and static, so it can be built without an outer instance and is referred to as
     * UserGroupBean.GroupsBean.
     */
    public static class GroupsBean {

        private String chat_group_id;
        private String group_name;
        private String group_avatar;

        public String getChat_group_id() {
            return chat_group_id;
        }

        public void setChat_group_id(String chat_group_id) {
            this.chat_group_id = chat_group_id;
        }

        public String getGroup_name() {
            return group_name;
        }

        public void setGroup_name(String group_name) {
            this.group_name = group_name;
        }

        public String getGroup_avatar() {
            return group_avatar;
        }

        public void setGroup_avatar(String group_avatar) {
            this.group_avatar = group_avatar;
        }
    }
}
