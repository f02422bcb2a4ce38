/*
 * Gson-mapped link record tying a department id, a unit id and a staff group id together, read
 * from the upper-case JSON keys "DEPT_ID", "UNIT_ID" and "STAFF_GROUP_ID".
 */
package com.valmeza.android.storemanager.schedule.abovestore.model;

import com.google.gson.annotations.SerializedName;

public class RSMUnitToStaffGroupMapData {

    @SerializedName("DEPT_ID")
    String deptId;
    @SerializedName("UNIT_ID")
    String unitId;
    @SerializedName("STAFF_GROUP_ID")
    String staffGroupId;

    /**
     * Starts all three ids as empty strings, so a key missing from the JSON leaves "" rather than
     * null when Gson builds the object through this constructor.
     */
    public RSMUnitToStaffGroupMapData() {
        this("", "", "");
    }

    public RSMUnitToStaffGroupMapData(String deptId, String unitId, String staffGroupId) {
        this.deptId = deptId;
        this.unitId = unitId;
        this.staffGroupId = staffGroupId;
    }

    public String getDeptId() {
        return deptId;
    }

    public String getStaffGroupId() {
        return staffGroupId;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public void setStaffGroupId(String staffGroupId) {
        this.staffGroupId = staffGroupId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    @Override
    public String toString() {
        return "RSMUnitToStaffGroupMapData{" +
                "deptId='" + deptId + '\'' +
                ", unitId='" + unitId + '\'' +
                ", staffGroupId='" + staffGroupId + '\'' +
                '}';
    }
}
