/*
 * Holds an income summary: a friend count, two nested holders for today's and total income, two
 * nested user holders and two URL strings. Every leaf value is a String, and nothing here parses,
 * sums or checks anything, so any arithmetic on amounts or counts must parse the text first and
 * must handle null or non-numeric values. The outer bean only holds references to the nested
 * beans, and each stays null until its setter runs. Getters return exactly the reference or value
 * their setter last stored.
 */
package com.zenverex.peaschat.bean;

public class IncomeInfoBean {

    /**
     * Kept as text, not a number, so a caller that needs a count must parse it; it stays null
     * until set.
     */
    private String friend_num;
    /**
     * Same five fields as income_total, but a distinct class, so code written for one type cannot
     * accept the other without copying field by field.
     */
    private IncomeTodayBean income_today;
    private IncomeTotalBean income_total;
    /**
     * TgUserBean and TopIncomeUserBean share the same four fields yet are separate types; helpers
     * that work on one do not compile against the other.
     */
    private TgUserBean tg_user;
    private TopIncomeUserBean top_income_user;
    /**
     * Stored as given; no URL format is checked here, so a null or malformed value reaches
     * whatever opens it.
     */
    private String invite_img_url;
    private String explain_url;


    public String getFriend_num() {
        return friend_num;
    }

    public void setFriend_num(String friend_num) {
        this.friend_num = friend_num;
    }

    public IncomeTodayBean getIncome_today() {
        return income_today;
    }

    public void setIncome_today(IncomeTodayBean income_today) {
        this.income_today = income_today;
    }

    public IncomeTotalBean getIncome_total() {
        return income_total;
    }

    public void setIncome_total(IncomeTotalBean income_total) {
        this.income_total = income_total;
    }

    public TgUserBean getTg_user() {
        return tg_user;
    }

    public void setTg_user(TgUserBean tg_user) {
        this.tg_user = tg_user;
    }

    public TopIncomeUserBean getTop_income_user() {
        return top_income_user;
    }

    public void setTop_income_user(TopIncomeUserBean top_income_user) {
        this.top_income_user = top_income_user;
    }

    public String getInvite_img_url() {
        return invite_img_url;
    }

    public void setInvite_img_url(String invite_img_url) {
        this.invite_img_url = invite_img_url;
    }

    public String getExplain_url() {
        return explain_url;
    }

    public void setExplain_url(String explain_url) {
        this.explain_url = explain_url;
    }

    /**
     * Five income amounts as strings; total_income is stored as received and never computed from
     * the other four, so nothing guarantees it equals their sum.
     */
    public static class IncomeTodayBean {

        private String platform_sharing_income;
        private String spread_income;
        private String friend_income;
        private String total_income;
        private String invitation_card_income;

        public String getInvitation_card_income() {
            return invitation_card_income;
        }

        public void setInvitation_card_income(String invitation_card_income) {
            this.invitation_card_income = invitation_card_income;
        }

        public String getFriend_income() {
            return friend_income;
        }

        public void setFriend_income(String friend_income) {
            this.friend_income = friend_income;
        }

        public String getSpread_income() {
            return spread_income;
        }

        public void setSpread_income(String spread_income) {
            this.spread_income = spread_income;
        }

        public String getPlatform_sharing_income() {
            return platform_sharing_income;
        }

        public void setPlatform_sharing_income(String platform_sharing_income) {
            this.platform_sharing_income = platform_sharing_income;
        }

        public String getTotal_income() {
            return total_income;
        }

        public void setTotal_income(String total_income) {
            this.total_income = total_income;
        }
    }

    /**
     * Mirrors IncomeTodayBean field for field; the two are kept as separate classes, so a change
     * to one shape does not carry over to the other.
     */
    public static class IncomeTotalBean {

        private String platform_sharing_income;
        private String spread_income;
        private String total_income;
        private String friend_income;
        private String invitation_card_income;

        public String getInvitation_card_income() {
            return invitation_card_income;
        }

        public void setInvitation_card_income(String invitation_card_income) {
            this.invitation_card_income = invitation_card_income;
        }

        public String getFriend_income() {
            return friend_income;
        }

        public void setFriend_income(String friend_income) {
            this.friend_income = friend_income;
        }

        public String getSpread_income() {
            return spread_income;
        }

        public void setSpread_income(String spread_income) {
            this.spread_income = spread_income;
        }

        public String getPlatform_sharing_income() {
            return platform_sharing_income;
        }

        public void setPlatform_sharing_income(String platform_sharing_income) {
            this.platform_sharing_income = platform_sharing_income;
        }

        public String getTotal_income() {
            return total_income;
        }

        public void setTotal_income(String total_income) {
            this.total_income = total_income;
        }
    }

    /**
     * Holds an avatar, user id, income and invite count, all as strings with no parsing or
     * validation.
     */
    public static class TgUserBean {

        private String avatar;
        private String user_id;
        private String income;
        private String invites;

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getIncome() {
            return income;
        }

        public void setIncome(String income) {
            this.income = income;
        }

        public String getInvites() {
            return invites;
        }

        public void setInvites(String invites) {
            this.invites = invites;
        }
    }

    /**
     * Same fields as TgUserBean with accessors in a different order; its values are likewise plain
     * text and null until set.
     */
    public static class TopIncomeUserBean {

        private String avatar;
        private String user_id;
        private String income;
        private String invites;

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getInvites() {
            return invites;
        }

        public void setInvites(String invites) {
            this.invites = invites;
        }

        public String getIncome() {
            return income;
        }

        public void setIncome(String income) {
            this.income = income;
        }
    }
}
