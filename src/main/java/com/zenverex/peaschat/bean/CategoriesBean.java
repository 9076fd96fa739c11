/*
 * One shop category: a name and the list of goods in it, held as GoodsBean items.
 */
package com.zenverex.peaschat.bean;

import java.util.List;

/**
 * 店铺的一个商品分类
 */
public class CategoriesBean {

    private String name;
    /**
     * Null until set; no empty list is created here.
     */
    private List<GoodsBean> contents;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<GoodsBean> getContents() {
        return contents;
    }

    public void setContents(List<GoodsBean> contents) {
        this.contents = contents;
    }
}
