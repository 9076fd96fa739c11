/*
 * Holds the form reply in two parts: a list of age choices as strings, and the saved field values
 * in the nested FieldsBean. The getters and setters do no checks, so either part may be null if it
 * was never set.
 */
package com.zenverex.peaschat.bean;

import java.util.List;

/**
 * Reply of getUserNormalForm: the saved form and the age choices.
 */
public class NormalFormBean {

    private List<String> age_config;
    /**
     * Null until set, so callers reading the name, age or city must check it first.
     */
    private FieldsBean fields;

    public List<String> getAge_config() {
        return age_config;
    }

    public void setAge_config(List<String> age_config) {
        this.age_config = age_config;
    }

    public FieldsBean getFields() {
        return fields;
    }

    public void setFields(FieldsBean fields) {
        this.fields = fields;
    }

    /**
     * Saved values of the form. age is a primitive int, so it reads 0 when never set, while each
     * string field reads null.
     */
    public static class FieldsBean {

        private String name;
        private int age;
        private String provincial;
        private String city;
        /**
         * Stored as its own string next to the city name, and nothing here converts one into the
         * other.
         */
        private String city_code;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public String getProvincial() {
            return provincial;
        }

        public void setProvincial(String provincial) {
            this.provincial = provincial;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCity_code() {
            return city_code;
        }

        public void setCity_code(String city_code) {
            this.city_code = city_code;
        }
    }
}
