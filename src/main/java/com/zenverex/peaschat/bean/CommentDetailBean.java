/*
 * Holds the data for a comment detail view: the top-level comment in a nested CommentBean and its
 * replies as a list of RepliesBean. Both nested classes carry their author as a UserBean, and
 * RepliesBean adds a second UserBean for the person being answered. All fields are plain values
 * set and read through accessors, with no checks or defaults beyond Java's own.
 */
package com.zenverex.peaschat.bean;

import java.util.List;

/**
 * 评论详情：顶层评论和它的回复
 */
public class CommentDetailBean {

    private CommentBean comment;
    /**
     * Null until set; callers must handle null as well as an empty list.
     */
    private List<RepliesBean> replies;

    public CommentBean getComment() {
        return comment;
    }

    public void setComment(CommentBean comment) {
        this.comment = comment;
    }

    public List<RepliesBean> getReplies() {
        return replies;
    }

    public void setReplies(List<RepliesBean> replies) {
        this.replies = replies;
    }

    /**
     * 顶层评论
     */
    public static class CommentBean {

        private String comment_id;
        private String dynamic_id;
        private String content;
        private String add_time;
        /**
         * The like count arrives as text, so raising it after a tap needs parsing, for example
         * turning "12" into 12, adding 1 and writing "13" back through the setter.
         */
        private String praise_num;
        /**
         * Whether the current user has liked it; an unset value reads false.
         */
        private boolean is_praise;
        private UserBean user;

        public String getComment_id() {
            return comment_id;
        }

        public void setComment_id(String comment_id) {
            this.comment_id = comment_id;
        }

        public String getDynamic_id() {
            return dynamic_id;
        }

        public void setDynamic_id(String dynamic_id) {
            this.dynamic_id = dynamic_id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getPraise_num() {
            return praise_num;
        }

        public void setPraise_num(String praise_num) {
            this.praise_num = praise_num;
        }

        /**
         * The getter name doubles the prefix because the field itself is named is_praise.
         */
        public boolean isIs_praise() {
            return is_praise;
        }

        public void setIs_praise(boolean is_praise) {
            this.is_praise = is_praise;
        }

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }
    }

    /**
     * 一条回复；type：2-评论，3-回复某人（to_user）
     */
    public static class RepliesBean {

        private String comment_id;
        /**
         * Author id kept alongside the user object; the two are set separately and nothing here
         * keeps them consistent.
         */
        private String user_id;
        /**
         * An unset type reads 0, which matches neither 2 nor 3.
         */
        private int type;
        private String content;
        private String add_time;
        /**
         * Count as text, like the top comment's praise_num.
         */
        private String praise_num;
        /**
         * Like flag for this reply alone, independent of the top comment's flag; an unset value
         * reads false.
         */
        private boolean is_praise;
        private UserBean user;
        /**
         * Null until set, so check it before reading, whatever the type.
         */
        private UserBean to_user;

        public String getComment_id() {
            return comment_id;
        }

        public void setComment_id(String comment_id) {
            this.comment_id = comment_id;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getPraise_num() {
            return praise_num;
        }

        public void setPraise_num(String praise_num) {
            this.praise_num = praise_num;
        }

        public boolean isIs_praise() {
            return is_praise;
        }

        public void setIs_praise(boolean is_praise) {
            this.is_praise = is_praise;
        }

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public UserBean getTo_user() {
            return to_user;
        }

        public void setTo_user(UserBean to_user) {
            this.to_user = to_user;
        }
    }
}
