/*
 * Holds one selectable filter option: a code, its description and value, a description, a list
 * type and a selected flag. Gson fills each field from the JSON key in its annotation, and the
 * class can also travel through Java serialization. Each accessor only stores or returns its
 * field, with no checks or conversions.
 */
package com.valmeza.android.storemanager.requestcalendar.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RSMRequestCalendarFilterData implements Serializable {

    @SerializedName("code")
    private String code;
    @SerializedName("codeDescription")
    private String codeDescription;
    @SerializedName("codeValue")
    private String codeValue;
    @SerializedName("description")
    private String description;

    @SerializedName("listType")
    private String listType;

    /**
     * Gson reads and writes the field, not the accessors, so the JSON key stays "isSelected" even
     * though the setter is named setSelected; a missing key leaves it false.
     */
    @SerializedName("isSelected")
    private boolean isSelected;


    public String getCode() {
        return code;
    }

    public String getCodeDescription() {
        return codeDescription;
    }

    public String getCodeValue() {
        return codeValue;
    }

    public String getDescription() {
        return description;
    }

    public String getListType() {
        return listType;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCodeDescription(String codeDescription) {
        this.codeDescription = codeDescription;
    }

    public void setCodeValue(String codeValue) {
        this.codeValue = codeValue;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setListType(String listType) {
        this.listType = listType;
    }

    /**
     * The parameter is named selected and the field isSelected, so the assignment needs no this
     * qualifier.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }


}
