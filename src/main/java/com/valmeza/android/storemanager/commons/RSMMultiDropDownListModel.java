/*
 * Holds one multi-select entry: a code used for sorting, a name shown in the row, and a selected
 * flag that drives the check mark and the preselected set.
 */
package com.valmeza.android.storemanager.commons;

public class RSMMultiDropDownListModel {
    String code;
    String name;
    boolean selected;

    public RSMMultiDropDownListModel() {
    }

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
