/*
 * Holds an int coin count and a list of line items, each with a name, a price as text and an int
 * quantity, and passes both between Android components as Parcelables. The outer bean writes the
 * count and then the list. writeList stores each element together with its class, so the reader
 * can rebuild GoodsBean objects through that type's CREATOR.
 */
package com.zenverex.peaschat.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class DogTicketBean implements Parcelable {
    /**
     * gold_num : 10000
     * goods : [{"name":"豌豆苗竞技门票","price":"1.00","num":1},{"name":"50万豌豆","price":"6.00","num":1},{"name":"4张贵族门票","price":"18.00","num":4},{"name":"9张普通门票","price":"8.10","num":9}]
     */

    private int gold_num;
    /**
     * Null until set. After unparceling it is always a new ArrayList, even when the parcel held no
     * elements.
     */
    private List<GoodsBean> goods;

    public int getGold_num() {
        return gold_num;
    }

    public void setGold_num(int gold_num) {
        this.gold_num = gold_num;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.gold_num);
        // writeList stores the list size and then each element tagged with its type.
        dest.writeList(this.goods);
    }

    public DogTicketBean() {
    }

    protected DogTicketBean(Parcel in) {
        this.gold_num = in.readInt();
        // A fresh ArrayList is created first because readList adds to the list it is given rather
        // than returning a new one.
        this.goods = new ArrayList<GoodsBean>();
        // GoodsBean's class loader lets the platform resolve the class name stored with each
        // element.
        in.readList(this.goods, GoodsBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<DogTicketBean> CREATOR = new Parcelable.Creator<DogTicketBean>() {
        @Override
        public DogTicketBean createFromParcel(Parcel source) {
            return new DogTicketBean(source);
        }

        @Override
        public DogTicketBean[] newArray(int size) {
            return new DogTicketBean[size];
        }
    };

    public static class GoodsBean implements Parcelable {
        /**
         * name : 豌豆苗竞技门票
         * price : 1.00
         * num : 1
         */

        private String name;
        /**
         * price stays a String, so a value such as "8.10" keeps its two decimal places exactly as
         * received; no arithmetic is done on it here.
         */
        private String price;
        private int num;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.name);
            dest.writeString(this.price);
            dest.writeInt(this.num);
        }

        public GoodsBean() {
        }

        /**
         * Reads name, price and num in the order writeToParcel writes them.
         */
        protected GoodsBean(Parcel in) {
            this.name = in.readString();
            this.price = in.readString();
            this.num = in.readInt();
        }

        public static final Parcelable.Creator<GoodsBean> CREATOR = new Parcelable.Creator<GoodsBean>() {
            @Override
            public GoodsBean createFromParcel(Parcel source) {
                return new GoodsBean(source);
            }

            @Override
            public GoodsBean[] newArray(int size) {
                return new GoodsBean[size];
            }
        };
    }
}
