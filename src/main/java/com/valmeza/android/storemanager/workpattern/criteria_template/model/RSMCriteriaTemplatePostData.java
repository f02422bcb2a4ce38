/*
 * Models a criteria template in the JSON shape Gson builds from it, with one field per key. The
 * shift field nests an RSMWorkpatternShiftPostData, which in turn nests one
 * RSMWorkpatternShiftEventCriteria, so the three classes form a single JSON tree. Setters only
 * store what they are given, and no field is checked or defaulted beyond null.
 */
package com.valmeza.android.storemanager.workpattern.criteria_template.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RSMCriteriaTemplatePostData implements Serializable {

    /**
     * Left null unless set. With Gson's default settings a null field is left out of the output
     * entirely rather than written as null, so an unset list and an empty list produce different
     * JSON.
     */
    @SerializedName("applicableDays")
    private List<Integer> applicableDays = null;
    @SerializedName("staffGroupId")
    private String staffGroupId;
    @SerializedName("effDate")
    private String effDate;
    @SerializedName("permTempInd")
    private String permTempInd;
    @SerializedName("shift")
    private RSMWorkpatternShiftPostData shift;
    @SerializedName("unitId")
    private String unitId;
    @SerializedName("endDate")
    private String endDate;
    @SerializedName("distListId")
    private String distListId;
    @SerializedName("templateName")
    private String templateName;
    @SerializedName("templateNo")
    private Integer templateNo;
    /**
     * Typed Object, so any value can be assigned, and Gson writes it by its runtime type: a String
     * becomes a JSON string and an Integer becomes a number.
     */
    @SerializedName("deptId")
    private Object deptId = null;

    public List<Integer> getApplicableDays() {
        return applicableDays;
    }

    public Object getDeptId() {
        return deptId;
    }

    public String getDistListId() {
        return distListId;
    }

    public String getEffDate() {
        return effDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getPermTempInd() {
        return permTempInd;
    }

    public RSMWorkpatternShiftPostData getShift() {
        return shift;
    }

    public String getStaffGroupId() {
        return staffGroupId;
    }

    public String getTemplateName() {
        return templateName;
    }

    public Integer getTemplateNo() {
        return templateNo;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setApplicableDays(List<Integer> applicableDays) {
        this.applicableDays = applicableDays;
    }

    public void setDeptId(Object deptId) {
        this.deptId = deptId;
    }

    public void setDistListId(String distListId) {
        this.distListId = distListId;
    }

    public void setEffDate(String effDate) {
        this.effDate = effDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setPermTempInd(String permTempInd) {
        this.permTempInd = permTempInd;
    }

    public void setShift(RSMWorkpatternShiftPostData shift) {
        this.shift = shift;
    }

    public void setStaffGroupId(String staffGroupId) {
        this.staffGroupId = staffGroupId;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public void setTemplateNo(Integer templateNo) {
        this.templateNo = templateNo;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

}
