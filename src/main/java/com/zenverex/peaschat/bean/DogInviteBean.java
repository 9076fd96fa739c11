/*
 * Holds one invitation record: the invitation, inviter and invitee ids, card and exp counts, two
 * status codes, add_time and update_time, and a nested InviterBean with the inviter's account
 * data. Neither class is Parcelable, so unlike DogMainInfoBean they cannot go into a Bundle or
 * Intent extra directly, even though they contain Parcelable DogInfoBean and DogUserBean objects.
 * All members are plain getters and setters with no validation or derived values.
 */
package com.zenverex.peaschat.bean;

public class DogInviteBean {

    private String user_invitation_id;
    private String inviter_id;
    private String invitee_id;
    private int card_num;
    /**
     * status and rd_status are raw int codes; this class defines no constants or checks for their
     * allowed values.
     */
    private int status;
    private int max_exp_num;
    /**
     * add_time and update_time are plain ints, holding whatever integer is set, with no conversion
     * to a date type here.
     */
    private int add_time;
    private int update_time;
    private InviterBean inviter;
    /**
     * Follows JavaBean boolean naming, which gives the getter the doubled name isIs_running.
     */
    private boolean is_running;
    private int rd_status;

    public int getRd_status() {
        return rd_status;
    }

    public void setRd_status(int rd_status) {
        this.rd_status = rd_status;
    }

    public String getUser_invitation_id() {
        return user_invitation_id;
    }

    public void setUser_invitation_id(String user_invitation_id) {
        this.user_invitation_id = user_invitation_id;
    }

    public String getInviter_id() {
        return inviter_id;
    }

    public void setInviter_id(String inviter_id) {
        this.inviter_id = inviter_id;
    }

    public String getInvitee_id() {
        return invitee_id;
    }

    public void setInvitee_id(String invitee_id) {
        this.invitee_id = invitee_id;
    }

    public int getCard_num() {
        return card_num;
    }

    public void setCard_num(int card_num) {
        this.card_num = card_num;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getMax_exp_num() {
        return max_exp_num;
    }

    public void setMax_exp_num(int max_exp_num) {
        this.max_exp_num = max_exp_num;
    }

    public int getAdd_time() {
        return add_time;
    }

    public void setAdd_time(int add_time) {
        this.add_time = add_time;
    }

    public int getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(int update_time) {
        this.update_time = update_time;
    }

    public InviterBean getInviter() {
        return inviter;
    }

    public void setInviter(InviterBean inviter) {
        this.inviter = inviter;
    }

    public boolean isIs_running() {
        return is_running;
    }

    public void setIs_running(boolean is_running) {
        this.is_running = is_running;
    }

    /**
     * Static nested, so an InviterBean can be created and used without an enclosing DogInviteBean.
     * Its fields overlap DogMainInfoBean's but some types differ: balance is a String here and a
     * double there, and income_spread_friend is an int here and a String there, so values cannot
     * be copied across without conversion.
     */
    public static class InviterBean {

        private String user_id;
        private int dog_exp;
        private int invitation_card_num;
        /**
         * The income amounts and balance are Strings, so they keep exactly the text given, and any
         * sum or comparison needs parsing first.
         */
        private String income_total;
        private String income_today;
        private String income_friend;
        private int income_spread_friend;
        private String balance;
        /**
         * user and dog_info reuse the shared DogUserBean and DogInfoBean types; both stay null
         * until set.
         */
        private DogUserBean user;
        private DogInfoBean dog_info;
        /**
         * turntable_num and receive_num are plain int counters with no bounds check, so a negative
         * value is stored as given.
         */
        private int turntable_num;
        private int receive_num;
        private String bg_img;
        private String road_img;

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public int getDog_exp() {
            return dog_exp;
        }

        public void setDog_exp(int dog_exp) {
            this.dog_exp = dog_exp;
        }

        public int getInvitation_card_num() {
            return invitation_card_num;
        }

        public void setInvitation_card_num(int invitation_card_num) {
            this.invitation_card_num = invitation_card_num;
        }

        public String getIncome_total() {
            return income_total;
        }

        public void setIncome_total(String income_total) {
            this.income_total = income_total;
        }

        public String getIncome_today() {
            return income_today;
        }

        public void setIncome_today(String income_today) {
            this.income_today = income_today;
        }

        public String getIncome_friend() {
            return income_friend;
        }

        public void setIncome_friend(String income_friend) {
            this.income_friend = income_friend;
        }

        public int getIncome_spread_friend() {
            return income_spread_friend;
        }

        public void setIncome_spread_friend(int income_spread_friend) {
            this.income_spread_friend = income_spread_friend;
        }

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public int getTurntable_num() {
            return turntable_num;
        }

        public void setTurntable_num(int turntable_num) {
            this.turntable_num = turntable_num;
        }

        public int getReceive_num() {
            return receive_num;
        }

        public void setReceive_num(int receive_num) {
            this.receive_num = receive_num;
        }

        public String getBg_img() {
            return bg_img;
        }

        public void setBg_img(String bg_img) {
            this.bg_img = bg_img;
        }

        public String getRoad_img() {
            return road_img;
        }

        public void setRoad_img(String road_img) {
            this.road_img = road_img;
        }

        public DogInfoBean getDog_info() {
            return dog_info;
        }

        public void setDog_info(DogInfoBean dog_info) {
            this.dog_info = dog_info;
        }

        public DogUserBean getUser() {
            return user;
        }

        public void setUser(DogUserBean user) {
            this.user = user;
        }
    }

}
