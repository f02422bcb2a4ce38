/*
 * Holds a staff group's identifiers, name, effective and end dates and selection state as a
 * Gson-mapped, serializable bean. Besides the parsed values, isSelected and selectedCount can be
 * changed through setters, and nothing keeps them consistent with each other.
 */
package com.valmeza.android.storemanager.timecard.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RSMStaffGroupData implements Serializable {
    @SerializedName("deptId")
    private String deptId;
    /**
     * Primitive long: a missing key leaves 0, for effDate and endDate alike.
     */
    @SerializedName("effDate")
    private long effDate;
    @SerializedName("endDate")
    private long endDate;
    /**
     * Gson binds the field, so the JSON key isSelected maps here; the accessors are named
     * isSelected and setSelected, and both act on this one field.
     */
    @SerializedName("isSelected")
    private boolean isSelected;
    /**
     * Typed Object, so Gson decodes the JSON value into a generic Map, List or wrapper value, or
     * leaves it null.
     */
    @SerializedName("logicalStaffGrpList")
    private Object logicalStaffGrpList;
    @SerializedName("name")
    private String name;
    @SerializedName("selectedCount")
    private int selectedCount;
    @SerializedName("staffGroupId")
    private String staffGroupId;
    @SerializedName("unitId")
    private String unitId;

    public String getDeptId() {
        return deptId;
    }

    public long getEffDate() {
        return effDate;
    }

    public long getEndDate() {
        return endDate;
    }

    public Object getLogicalStaffGrpList() {
        return logicalStaffGrpList;
    }

    public String getName() {
        return name;
    }

    public int getSelectedCount() {
        return selectedCount;
    }

    public String getStaffGroupId() {
        return staffGroupId;
    }

    public String getUnitId() {
        return unitId;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public void setEffDate(long effDate) {
        this.effDate = effDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public void setLogicalStaffGrpList(Object logicalStaffGrpList) {
        this.logicalStaffGrpList = logicalStaffGrpList;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The parameter is named selected, so the assignment needs no this qualifier to reach the
     * field.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSelectedCount(int selectedCount) {
        this.selectedCount = selectedCount;
    }

    public void setStaffGroupId(String staffGroupId) {
        this.staffGroupId = staffGroupId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }
}
