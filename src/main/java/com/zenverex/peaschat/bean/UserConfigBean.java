package com.zenverex.peaschat.bean;

/**
 * One choice of the wish form; check is kept on the client only.
 */
public class UserConfigBean {

    private String id;
    private String value;
    /**
     * Defaults to false, so every choice starts unchecked until setCheck is called.
     */
    private boolean check;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
