/*
 * Holds one comment under a dynamic together with a summary of its replies: a total count and a
 * short list of CommentsBean items. The comment fields repeat those of the detail screen's top
 * comment, but replies here is one object rather than a list.
 */
package com.zenverex.peaschat.bean;

import java.util.List;

/**
 * 动态下的一条评论和它的回复摘要
 */
public class CommentListBean {

    private String comment_id;
    private String user_id;
    private String content;
    private String add_time;
    /**
     * Like count as text; parse it before changing it.
     */
    private String praise_num;
    private boolean is_praise;
    private UserBean user;
    /**
     * Null until set, so check it before reading the count or the list.
     */
    private RepliesBean replies;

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

    public RepliesBean getReplies() {
        return replies;
    }

    public void setReplies(RepliesBean replies) {
        this.replies = replies;
    }

    /**
     * 回复总数和前几条回复
     */
    public static class RepliesBean {

        /**
         * Total number of replies, which can exceed the size of comments; a count of 8 with 3
         * listed means 5 more exist.
         */
        private int count;
        /**
         * Null until set; holds only the leading replies.
         */
        private List<CommentsBean> comments;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public List<CommentsBean> getComments() {
            return comments;
        }

        public void setComments(List<CommentsBean> comments) {
            this.comments = comments;
        }
    }
}
