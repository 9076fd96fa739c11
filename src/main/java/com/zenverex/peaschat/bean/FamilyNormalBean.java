/*
 * Wraps a single nested FieldsBean of six String values and does nothing else. The outer class
 * only keeps the reference, and the nested class only stores and returns what it is given.
 */
package com.zenverex.peaschat.bean;

public class FamilyNormalBean {

    /**
     * fields : {"surname":"张","self_generation":"怀","father_generation":"顺","grandpa_generation":"正","children_generation":"怀","grandson_generation":"承"}
     */

    private FieldsBean fields;

    public FieldsBean getFields() {
        return fields;
    }

    public void setFields(FieldsBean fields) {
        this.fields = fields;
    }

    /**
     * Declared static, so it can be created without an instance of the outer class.
     */
    public static class FieldsBean {
        /**
         * surname : 张
         * self_generation : 怀
         * father_generation : 顺
         * grandpa_generation : 正
         * children_generation : 怀
         * grandson_generation : 承
         */

        private String surname;
        /**
         * Each value is an independent String with no length or format check. In the header sample
         * two of the fields share the same character, and nothing here requires them to differ.
         */
        private String self_generation;
        private String father_generation;
        private String grandpa_generation;
        private String children_generation;
        private String grandson_generation;

        public String getSurname() {
            return surname;
        }

        public void setSurname(String surname) {
            this.surname = surname;
        }

        public String getSelf_generation() {
            return self_generation;
        }

        public void setSelf_generation(String self_generation) {
            this.self_generation = self_generation;
        }

        public String getFather_generation() {
            return father_generation;
        }

        public void setFather_generation(String father_generation) {
            this.father_generation = father_generation;
        }

        public String getGrandpa_generation() {
            return grandpa_generation;
        }

        public void setGrandpa_generation(String grandpa_generation) {
            this.grandpa_generation = grandpa_generation;
        }

        public String getChildren_generation() {
            return children_generation;
        }

        public void setChildren_generation(String children_generation) {
            this.children_generation = children_generation;
        }

        public String getGrandson_generation() {
            return grandson_generation;
        }

        public void setGrandson_generation(String grandson_generation) {
            this.grandson_generation = grandson_generation;
        }
    }
}
