/*
 * Has no fields of its own; it only scopes the nested VipMapBean, which pairs a name with price
 * and day texts.
 */
package com.zenverex.peaschat.bean;

/**
 * Reply of getVipCenter.
 */
public class VipCenterBean {

    /**
     * This is not the same type as VipMainBean.VipMapBean, which has an int num instead of a name.
     * Code that uses both must qualify the name with its outer class.
     */
    public static class VipMapBean {

        private String name;
        private String price;
        private String day;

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

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }
    }
}
