/*
 * Holds one ranked entry: user id, exp, total and today income as Strings, nested DogInfoBean and
 * DogUserBean objects, and an int rank. It is a plain holder and is not Parcelable.
 */
package com.zenverex.peaschat.bean;

public class DogMoneyRankBean {

    private String user_id;
    private int dog_exp;
    /**
     * Income values are Strings, so sorting them as text would not give numeric order; for example
     * "9" sorts after "10". Parse them before comparing.
     */
    private String income_total;
    private String income_today;
    private DogInfoBean dog_info;
    private DogUserBean user;
    /**
     * An int here, whereas DogMainInfoBean keeps rank as a String, so copying between the two
     * needs conversion.
     */
    private int rank;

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

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }
}
