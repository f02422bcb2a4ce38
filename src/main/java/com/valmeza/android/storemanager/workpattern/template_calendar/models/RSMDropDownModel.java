package com.valmeza.android.storemanager.workpattern.template_calendar.models;

/**
 * modell class for dropdown item
 * <p>
 * Following model class returns code, name and selected status of drop down selected.
 */
public class RSMDropDownModel {

    /**
     * Fields are package-private and carry no JSON names. selected starts false until setSelected
     * is called.
     */
    String name;
    String code;
    boolean selected;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
