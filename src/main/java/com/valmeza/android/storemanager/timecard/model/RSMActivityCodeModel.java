/*
 * Describes one activity code together with its unit and department. Gson fills all seven String
 * fields from the JSON keys named in the @SerializedName annotations. Status and the two map-type
 * values therefore arrive as text, not numbers, and any absent key leaves its field null. The
 * fields are package-private, so code in this package can bypass the accessors, which themselves
 * do no checking.
 */
package com.valmeza.android.storemanager.timecard.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RSMActivityCodeModel implements Serializable {
    @SerializedName("activityCode")
    String activityCode;
    @SerializedName("deptId")
    String deptId;
    @SerializedName("deptMapType")
    String deptMapType;
    @SerializedName("description")
    String description;
    @SerializedName("status")
    String status;
    @SerializedName("unitId")
    String unitId;
    @SerializedName("unitMapType")
    String unitMapType;

    public String getActivityCode() {
        return activityCode;
    }

    public String getDeptId() {
        return deptId;
    }

    public String getDeptMapType() {
        return deptMapType;
    }

    public String getDescription() {
        return description;
    }

    public String getStatus() {
        return status;
    }

    public String getUnitId() {
        return unitId;
    }

    public String getUnitMapType() {
        return unitMapType;
    }

    public void setActivityCode(String activityCode) {
        this.activityCode = activityCode;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public void setDeptMapType(String deptMapType) {
        this.deptMapType = deptMapType;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setUnitMapType(String unitMapType) {
        this.unitMapType = unitMapType;
    }
}
