/*
 * Holds the user's own next-term values in the nested FieldsBean next to the option lists the form
 * offers. Education options are plain strings, while profession, character, hobby, animals and
 * constellation options share the package type UserConfigBean. The bean does not check that a
 * value appears in its option list. It matches NextTermOtherBean except that its fields hold
 * single values rather than min and max pairs.
 */
package com.zenverex.peaschat.bean;

import java.util.List;

/**
 * Reply of getNextTermMeInfo: the user's saved next-term info and the option lists of the form.
 */
public class NextTermMeBean {

    private FieldsBean fields;
    /**
     * This is the only option list of plain strings; the others hold UserConfigBean items.
     */
    private List<String> edu_config;
    /**
     * All five UserConfigBean lists are separate fields, each null until set and returned by
     * reference.
     */
    private List<UserConfigBean> profession_config;
    private List<UserConfigBean> character_config;
    private List<UserConfigBean> hobby_config;
    private List<UserConfigBean> animals_config;
    private List<UserConfigBean> constellation_config;

    /**
     * Stays null until set, so reading any field needs a check on this first.
     */
    public FieldsBean getFields() {
        return fields;
    }

    public void setFields(FieldsBean fields) {
        this.fields = fields;
    }

    public List<String> getEdu_config() {
        return edu_config;
    }

    public void setEdu_config(List<String> edu_config) {
        this.edu_config = edu_config;
    }

    public List<UserConfigBean> getProfession_config() {
        return profession_config;
    }

    public void setProfession_config(List<UserConfigBean> profession_config) {
        this.profession_config = profession_config;
    }

    public List<UserConfigBean> getCharacter_config() {
        return character_config;
    }

    public void setCharacter_config(List<UserConfigBean> character_config) {
        this.character_config = character_config;
    }

    public List<UserConfigBean> getHobby_config() {
        return hobby_config;
    }

    public void setHobby_config(List<UserConfigBean> hobby_config) {
        this.hobby_config = hobby_config;
    }

    public List<UserConfigBean> getAnimals_config() {
        return animals_config;
    }

    public void setAnimals_config(List<UserConfigBean> animals_config) {
        this.animals_config = animals_config;
    }

    public List<UserConfigBean> getConstellation_config() {
        return constellation_config;
    }

    public void setConstellation_config(List<UserConfigBean> constellation_config) {
        this.constellation_config = constellation_config;
    }

    /**
     * Each field holds one chosen value, and all are strings except education, which is an int.
     */
    public static class FieldsBean {

        /**
         * height and age are text, so comparing them as numbers needs parsing: as strings, "9"
         * sorts after "10".
         */
        private String height;
        private String age;
        private String provincial;
        /**
         * provincial, city and city_code are set one by one, and nothing keeps them consistent
         * with each other.
         */
        private String city;
        private String city_code;
        /**
         * education is an int while edu_config holds strings; the mapping between them isn't
         * defined in this bean.
         */
        private int education;
        private String profession;
        /**
         * character, hobby, animals and constellation are single strings, not lists, even though
         * their options come as lists.
         */
        private String character;
        private String hobby;
        private String animals;
        private String constellation;

        public String getHeight() {
            return height;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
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

        /**
         * Returns 0 when unset, which can't be told apart from a stored 0.
         */
        public int getEducation() {
            return education;
        }

        public void setEducation(int education) {
            this.education = education;
        }

        public String getProfession() {
            return profession;
        }

        public void setProfession(String profession) {
            this.profession = profession;
        }

        public String getCharacter() {
            return character;
        }

        public void setCharacter(String character) {
            this.character = character;
        }

        public String getHobby() {
            return hobby;
        }

        public void setHobby(String hobby) {
            this.hobby = hobby;
        }

        public String getAnimals() {
            return animals;
        }

        public void setAnimals(String animals) {
            this.animals = animals;
        }

        public String getConstellation() {
            return constellation;
        }

        public void setConstellation(String constellation) {
            this.constellation = constellation;
        }
    }
}
