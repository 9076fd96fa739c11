/*
 * Holds a flat set of progress counts, earnings text, images and status codes for one user, plus
 * two nested objects. It has only accessors, with no logic, and unlike the neighbouring beans it
 * does not implement Parcelable. rank_icon is a field that has no key in the header sample, while
 * every other field matches a listed key.
 */
package com.zenverex.peaschat.bean;

public class ExpRankBean {

    /**
     * "user_id": "1234567895",
     * "dog_exp": 0,         //当前狗经验值
     * "invitation_card_num": 0,       //用户拥有邀请卡数量
     * "income_total": "0.00.",          //累计收益
     * "income_today": "0.00",           //今日收益
     * "balance": "0.00",                //余额
     * "turntable_num": 0,                 //可抽奖次数
     * "need_invite_card_num": 2,         //升级经验所需邀请卡数量（这个数量无需参与计算升经验，本字段单独输出，客户端会用到，邀请卡数量参加升级经验提示语）
     * "prop_text": "一炷香",                //道具名称（无则返回空字符串）
     * "rank": 10                       //升经验进度 (可用传值作参数的图片方式合并为一张图片展示)
     * "income_spread_friend": "0.00"       //推广收益
     * "income_friend": "0.00"              //名下好友收益
     * "receive_num": 0                    //每天领取豌豆金币的次数（上限一次）
     * "bg_img":""
     * "road_img":""
     * dog_info: {
     * "dog_info_id": "1234567891",
     * "name": "xx狗狗",
     * "grade": 1,                  //狗狗等级
     * "desc": "现在开始，你的狗狗正在解锁全新外观，以及个性动作！",
     * "min_exp": 1234567,
     * "max_exp": 1234567897,
     * "up_exp": 1234567               //升级所需总经验
     * },
     * "user":{
     * "user_id": "1234567895",
     * "nick_name": "呼呼呼",
     * "gender": 1,                       //性别: 1.男 2.女
     * "zodiac": "",                       //生肖（无则返回 空字符串）
     * "age": 0,                           //年龄 (默认 0)
     * "address": "",                       //居住地（无则返回 空字符串）
     * "occupation": "",                    //职业（无则返回 空字符串）
     * "soul_manifesto": "sadsadsda",        //灵魂宣言 (无则返回 空字符串)
     * "user_label": "骑士胸毛"               //用户标签 (无则返回 空字符串)
     * },
     * "rd_status": 1,            //升经验按钮的状态：升级按钮状态 1-下次再说 2-我要升级
     * "remark_text":"诉苦之杖，经验值，+1/次",//右侧狗礼物的背景提示语
     */

    private int dog_exp;
    private int invitation_card_num;
    /**
     * income_total, income_today and balance are Strings, so they are kept as text exactly as
     * given. Nothing in this class parses, rounds or sums them.
     */
    private String income_total;
    private String income_today;
    private String balance;
    private int turntable_num;
    /**
     * Stored separately from invitation_card_num; nothing here derives one from the other or
     * compares them.
     */
    private int need_invite_card_num;
    private String prop_text;
    /**
     * A plain int whose setter applies no range check.
     */
    private int rank;
    private String income_spread_friend;//推广收益
    private String income_friend;       //名下好友收益
    private int receive_num;
    private String bg_img;
    private String road_img;
    /**
     * dog_info and user are nested objects that stay null until set, so callers reading through
     * them must handle null.
     */
    private DogInfoBean dog_info;
    private DogUserBean user;
    /**
     * Stored as an int; the setter also accepts values other than the two codes listed in the
     * header.
     */
    private int rd_status;
    private String rank_icon;//进度图标
    /**
     * The header sample also has a user_id inside the nested user object. The two values are held
     * separately, and nothing here keeps them equal.
     */
    private String user_id;
    private String remark_text;

    /**
     * rank_icon and user_id accessors come before the others rather than in field order; the order
     * of methods has no effect on behaviour.
     */
    public String getRank_icon() {
        return rank_icon;
    }

    public void setRank_icon(String rank_icon) {
        this.rank_icon = rank_icon;
    }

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

    /**
     * income_friend and income_spread_friend accessors sit with the other income values; like
     * them, they return the stored text unchanged.
     */
    public String getIncome_friend() {
        return income_friend;
    }

    public void setIncome_friend(String income_friend) {
        this.income_friend = income_friend;
    }

    public String getIncome_spread_friend() {
        return income_spread_friend;
    }

    public void setIncome_spread_friend(String income_spread_friend) {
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

    public int getNeed_invite_card_num() {
        return need_invite_card_num;
    }

    public void setNeed_invite_card_num(int need_invite_card_num) {
        this.need_invite_card_num = need_invite_card_num;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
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

    public int getRd_status() {
        return rd_status;
    }

    public void setRd_status(int rd_status) {
        this.rd_status = rd_status;
    }


}
