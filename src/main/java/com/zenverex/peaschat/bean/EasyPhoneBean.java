/*
 * Stores one phone string in the field phone, exposed through accessors named for phone_number.
 */
package com.zenverex.peaschat.bean;

public class EasyPhoneBean {

    private String phone;


    public String getPhone_number() {
        return phone;
    }

    public void setPhone_number(String phone_number) {
        this.phone = phone_number;
    }
}
