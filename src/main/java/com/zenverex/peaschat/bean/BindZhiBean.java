/*
 * Plain holder of five strings with getters and setters. Unlike the Parcelable beans here, it
 * cannot be put into an Intent or Bundle as a Parcelable. Every field is null until set, and no
 * setter validates its input.
 */
package com.zenverex.peaschat.bean;

public class BindZhiBean {

    private String mobile;
    private String ali_no;
    private String ali_name;
    private String mobile_str;
    private String withdraw_explain;

    public String getWithdraw_explain() {
        return withdraw_explain;
    }

    public void setWithdraw_explain(String withdraw_explain) {
        this.withdraw_explain = withdraw_explain;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAli_no() {
        return ali_no;
    }

    public void setAli_no(String ali_no) {
        this.ali_no = ali_no;
    }

    public String getMobile_str() {
        return mobile_str;
    }

    public void setMobile_str(String mobile_str) {
        this.mobile_str = mobile_str;
    }

    public String getAli_name() {
        return ali_name;
    }

    public void setAli_name(String ali_name) {
        this.ali_name = ali_name;
    }
}
