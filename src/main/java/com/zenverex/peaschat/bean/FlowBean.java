/*
 * Holds one income or expense line: two title strings, an amount string and a display time.
 */
package com.zenverex.peaschat.bean;

/**
 * 收支流水；value 含 "-" 时为支出
 */
public class FlowBean {

    private String title1;
    private String title2;
    /**
     * No numeric form of the amount is kept. Sorting or summing lines needs the caller to parse
     * this string.
     */
    private String value;
    private String time_str;

    public String getTitle1() {
        return title1;
    }

    public void setTitle1(String title1) {
        this.title1 = title1;
    }

    public String getTitle2() {
        return title2;
    }

    public void setTitle2(String title2) {
        this.title2 = title2;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getTime_str() {
        return time_str;
    }

    public void setTime_str(String time_str) {
        this.time_str = time_str;
    }
}
