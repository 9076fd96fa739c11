/*
 * Carries one active user's invitation state, profile, dog and the texts for the confirm prompt;
 * every accessor reads or writes its field with no checks.
 */
package com.zenverex.peaschat.bean;

/**
 * 遛狗活跃用户列表的一项；rd_status：邀请状态，邀请成功（或返回 240）后置为 1，返回 243 时置为 2
 */
public class ActiveUserBean {

    /**
     * Reads 0 when never set; per the class note it becomes 1 after a successful invite or code
     * 240, and 2 after code 243.
     */
    private int rd_status;
    private String user_id;
    /**
     * Left null until set; nothing here creates a default, so callers reading user or dog_info
     * fields must handle null.
     */
    private DogUserBean user;
    private DogInfoBean dog_info;
    /**
     * 邀请需要的邀请卡数量，大于 0 时先确认
     */
    private int need_invite_card_num;
    /**
     * 确认框的标题，花括号中的文字高亮
     */
    private String prop_text;
    private String remark_text;

    public int getRd_status() {
        return rd_status;
    }

    public void setRd_status(int rd_status) {
        this.rd_status = rd_status;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public DogUserBean getUser() {
        return user;
    }

    public void setUser(DogUserBean user) {
        this.user = user;
    }

    public DogInfoBean getDog_info() {
        return dog_info;
    }

    public void setDog_info(DogInfoBean dog_info) {
        this.dog_info = dog_info;
    }

    public int getNeed_invite_card_num() {
        return need_invite_card_num;
    }

    public void setNeed_invite_card_num(int need_invite_card_num) {
        this.need_invite_card_num = need_invite_card_num;
    }

    public String getProp_text() {
        return prop_text;
    }

    public void setProp_text(String prop_text) {
        this.prop_text = prop_text;
    }

    public String getRemark_text() {
        return remark_text;
    }

    public void setRemark_text(String remark_text) {
        this.remark_text = remark_text;
    }
}
