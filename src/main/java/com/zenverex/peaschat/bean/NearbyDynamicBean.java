/*
 * Holds one dynamic's text and counters together with the objects hung on it: images, topics,
 * author, mission and vote data, plus one client flag. The nested objects and lists are other bean
 * types of the package, stored and returned by reference. No getter computes anything.
 */
package com.zenverex.peaschat.bean;

import java.util.List;

/**
 * One dynamic of the dynamic lists; showAll is kept on the client only.
 */
public class NearbyDynamicBean {

    private String id;
    private String content;
    private String add_address;
    /**
     * add_time and calculated are plain strings, and no date handling happens here.
     */
    private String add_time;
    private String calculated;
    /**
     * Counts are stored as strings, so updating one means parsing it, e.g. "12" to 12, changing
     * it, and setting the new text.
     */
    private String praise_num;
    private String comment_num;
    /**
     * This flag is independent of praise_num; changing one doesn't update the other.
     */
    private boolean is_praise;
    private List<ImagesBean> images;
    private List<TopicBean> topic;
    private UserBean user;
    private MissionInfoBean mission_info;
    /**
     * vote_info is typed VoteLogBean and vote_log is a list of VoteUserBean; go by these types,
     * not by the key names.
     */
    private VoteLogBean vote_info;
    private List<VoteUserBean> vote_log;
    /**
     * Starts false on every new instance, so beans rebuilt from a fresh reply lose any value set
     * before.
     */
    private boolean showAll;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAdd_address() {
        return add_address;
    }

    public void setAdd_address(String add_address) {
        this.add_address = add_address;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getCalculated() {
        return calculated;
    }

    public void setCalculated(String calculated) {
        this.calculated = calculated;
    }

    public String getPraise_num() {
        return praise_num;
    }

    public void setPraise_num(String praise_num) {
        this.praise_num = praise_num;
    }

    public String getComment_num() {
        return comment_num;
    }

    public void setComment_num(String comment_num) {
        this.comment_num = comment_num;
    }

    public boolean isIs_praise() {
        return is_praise;
    }

    public void setIs_praise(boolean is_praise) {
        this.is_praise = is_praise;
    }

    /**
     * Each list getter returns the stored list itself, or null if it was never set.
     */
    public List<ImagesBean> getImages() {
        return images;
    }

    public void setImages(List<ImagesBean> images) {
        this.images = images;
    }

    public List<TopicBean> getTopic() {
        return topic;
    }

    public void setTopic(List<TopicBean> topic) {
        this.topic = topic;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public MissionInfoBean getMission_info() {
        return mission_info;
    }

    public void setMission_info(MissionInfoBean mission_info) {
        this.mission_info = mission_info;
    }

    public VoteLogBean getVote_info() {
        return vote_info;
    }

    public void setVote_info(VoteLogBean vote_info) {
        this.vote_info = vote_info;
    }

    public List<VoteUserBean> getVote_log() {
        return vote_log;
    }

    public void setVote_log(List<VoteUserBean> vote_log) {
        this.vote_log = vote_log;
    }

    public boolean isShowAll() {
        return showAll;
    }

    public void setShowAll(boolean showAll) {
        this.showAll = showAll;
    }
}
