/*
 * A single colleague-type filter option with a selected flag and a selected-type string. It can be
 * filled by Gson or built directly in code through the three-argument constructor.
 */
package com.valmeza.android.storemanager.schedule.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RSMColleagueTypeFilterData  implements Serializable {
    @SerializedName("colleagueType")
    String colleagueType;

    @SerializedName("isSelected")
    boolean isSelected;

    @SerializedName("selectedType")
    String selectedType;

    /**
     * Kept explicit because declaring the three-argument constructor removes Java's implicit
     * default one. Gson and other callers use this constructor to create an empty instance.
     */
    public RSMColleagueTypeFilterData() {
    }

    public String getColleagueType() {
        return colleagueType;
    }

    public String getSelectedType() {
        return selectedType;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setColleagueType(String colleagueType) {
        this.colleagueType = colleagueType;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSelectedType(String selectedType) {
        this.selectedType = selectedType;
    }

    /**
     * Sets all three fields at once, for building filter options in code rather than from JSON.
     */
    public RSMColleagueTypeFilterData(String colleagueType, boolean isSelected, String selectedType) {
        this.colleagueType = colleagueType;
        this.isSelected = isSelected;
        this.selectedType = selectedType;
    }
}
