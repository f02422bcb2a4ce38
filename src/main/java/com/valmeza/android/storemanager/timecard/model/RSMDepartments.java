/*
 * Holds one department record as Gson reads it from JSON, with each field bound to the key named
 * in its annotation and plain getters and setters around them. Besides the server data it carries
 * a selection flag that callers toggle through setSelected and read back through isSelected. Being
 * Serializable, an instance can also go through Java serialization, which then writes the nested
 * staff group list too.
 */
package com.valmeza.android.storemanager.timecard.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RSMDepartments implements Serializable {

    /**
     * Declared as Object, so a default Gson instance fills it with whatever shape the JSON has: a
     * string stays a String, a number becomes a Double (7 arrives as 7.0), and an object becomes a
     * map.
     */
    @SerializedName("deptCat")
    private Object deptCat;
    @SerializedName("deptId")
    private String deptId;
    @SerializedName("deptLevel")
    private String deptLevel;
    @SerializedName("deptName")
    private String deptName;
    /**
     * Boxed Integer, so it stays null when the key is absent instead of defaulting to 0.
     */
    @SerializedName("deptSkey")
    private Integer deptSkey;
    @SerializedName("deptType")
    private String deptType;
    /**
     * Typed Object like deptCat, so the same shape rules apply here and to endDate.
     */
    @SerializedName("effDate")
    private Object effDate;
    @SerializedName("endDate")
    private Object endDate;
    @SerializedName("isSelected")
    private boolean isSelected;
    @SerializedName("parentDept")
    private String parentDept;
    /**
     * Java serialization of this object writes this list and every element, so RSMStaffGroupData
     * must be serializable too for that to succeed.
     */
    @SerializedName("staffGrpList")
    private List<RSMStaffGroupData> staffGrpList;

    public Object getDeptCat() {
        return deptCat;
    }

    public String getDeptId() {
        return deptId;
    }

    public String getDeptLevel() {
        return deptLevel;
    }

    public String getDeptName() {
        return deptName;
    }

    public Integer getDeptSkey() {
        return deptSkey;
    }

    public String getDeptType() {
        return deptType;
    }

    public Object getEffDate() {
        return effDate;
    }

    public Object getEndDate() {
        return endDate;
    }

    public String getParentDept() {
        return parentDept;
    }

    /**
     * Returns the list instance this object holds, so changes the caller makes to it show up in
     * this department.
     */
    public List<RSMStaffGroupData> getStaffGrpList() {
        return staffGrpList;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setDeptCat(Object deptCat) {
        this.deptCat = deptCat;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public void setDeptLevel(String deptLevel) {
        this.deptLevel = deptLevel;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setDeptSkey(Integer deptSkey) {
        this.deptSkey = deptSkey;
    }

    public void setDeptType(String deptType) {
        this.deptType = deptType;
    }

    public void setEffDate(Object effDate) {
        this.effDate = effDate;
    }

    public void setEndDate(Object endDate) {
        this.endDate = endDate;
    }

    public void setParentDept(String parentDept) {
        this.parentDept = parentDept;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setStaffGrpList(List<RSMStaffGroupData> staffGrpList) {
        this.staffGrpList = staffGrpList;
    }
}
