/*
 * Groups LabelInBean entries under one category id and name. The setter stores the list reference
 * itself, so changes made through the list returned by getLabels are seen by this bean.
 */
package com.zenverex.peaschat.bean;

import java.util.List;

public class LabelOutBean {
    private String label_cat_id;
    private String cat_name;
  private   List<LabelInBean> labels;

    public String getLabel_cat_id() {
        return label_cat_id;
    }

    public void setLabel_cat_id(String label_cat_id) {
        this.label_cat_id = label_cat_id;
    }

    public String getCat_name() {
        return cat_name;
    }

    public void setCat_name(String cat_name) {
        this.cat_name = cat_name;
    }

    public List<LabelInBean> getLabels() {
        return labels;
    }

    public void setLabels(List<LabelInBean> labels) {
        this.labels = labels;
    }
}
