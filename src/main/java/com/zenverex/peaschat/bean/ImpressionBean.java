/*
 * Holds one impression image entry as strings: its own id, a type id, a name, an icon address and
 * a photo address.
 */
package com.zenverex.peaschat.bean;

/**
 * 印象图片
 */
public class ImpressionBean {

    private String id;
    /**
     * type_id is a separate string from id, and it is not checked against any list of types.
     */
    private String type_id;
    private String name;
    private String icon;
    private String photo;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }
}
