/*
 * Serializable model of one shift template, filled from and written to JSON by Gson through the
 * @SerializedName key on each field. Besides the JSON fields, it carries a transient isHeader flag
 * that the two-argument constructor sets together with a staff group id, so an instance can be
 * flagged as a header that holds only that id. The copy constructor builds a new instance from an
 * existing one, sharing its list and shift references.
 */
package com.valmeza.android.storemanager.workpattern.shift_template.model;

import com.google.gson.annotations.SerializedName;
import com.valmeza.android.storemanager.workpattern.associate_template.models.RSMTemplateShiftData;

import java.io.Serializable;
import java.util.List;

public class RSMShiftTemplateData implements Serializable {
    @SerializedName("templateNo")
    private Integer templateNo;
    @SerializedName("templateName")
    private String templateName;
    @SerializedName("unitId")
    private String unitId;
    @SerializedName("distListId")
    private String distListId;
    @SerializedName("sequenceNo")
    private Integer sequenceNo;
    /**
     * Stays null until a setter, the copy constructor or Gson supplies a list, so callers must
     * handle null.
     */
    @SerializedName("applicableDays")
    private List<Integer> applicableDays = null;
    @SerializedName("shift")
    private RSMTemplateShiftData shift;
    @SerializedName("staffGroupId")
    private String staffGroupId;
    @SerializedName("deptId")
    private String deptId;
    /**
     * Boxed types such as Long and Integer let absent JSON values stay null instead of turning
     * into 0.
     */
    @SerializedName("lastUpdateTime")
    private Long lastUpdateTime;
    @SerializedName("lastUser")
    private String lastUser;
    @SerializedName("mealDuration")
    private Integer mealDuration;
    @SerializedName("avgYearsOfExp")
    private Integer avgYearsOfExp;
    @SerializedName("avgSkillLevel")
    private Integer avgSkillLevel;

    /**
     * transient keeps this flag out of both Gson output and Java serialization; an instance
     * restored either way reads false.
     */
    private transient boolean isHeader = false;

    /**
     * Header constructor: sets only the flag and staffGroupId, so every other field stays null and
     * getters such as getTemplateNo return null.
     */
    public RSMShiftTemplateData(boolean isHeader, String staffGroupId) {
        this.isHeader = isHeader;
        this.staffGroupId = staffGroupId;
    }

    public List<Integer> getApplicableDays() {
        return applicableDays;
    }

    public Integer getAvgSkillLevel() {
        return avgSkillLevel;
    }

    public Integer getAvgYearsOfExp() {
        return avgYearsOfExp;
    }

    public String getDeptId() {
        return deptId;
    }

    public String getDistListId() {
        return distListId;
    }

    public Long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public String getLastUser() {
        return lastUser;
    }

    public Integer getMealDuration() {
        return mealDuration;
    }

    public Integer getSequenceNo() {
        return sequenceNo;
    }

    public RSMTemplateShiftData getShift() {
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

    public boolean isHeader() {
        return isHeader;
    }

    public void setApplicableDays(List<Integer> applicableDays) {
        this.applicableDays = applicableDays;
    }

    public void setAvgSkillLevel(Integer avgSkillLevel) {
        this.avgSkillLevel = avgSkillLevel;
    }

    public void setAvgYearsOfExp(Integer avgYearsOfExp) {
        this.avgYearsOfExp = avgYearsOfExp;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public void setDistListId(String distListId) {
        this.distListId = distListId;
    }

    public void setHeader(boolean header) {
        isHeader = header;
    }

    public void setLastUpdateTime(Long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public void setLastUser(String lastUser) {
        this.lastUser = lastUser;
    }

    public void setMealDuration(Integer mealDuration) {
        this.mealDuration = mealDuration;
    }

    public void setSequenceNo(Integer sequenceNo) {
        this.sequenceNo = sequenceNo;
    }

    public void setShift(RSMTemplateShiftData shift) {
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

    /**
     * Copies another instance's fields, but templateNo, lastUpdateTime and lastUser are not copied
     * and stay null, so the copy has no template number. A null argument throws a
     * NullPointerException.
     */
    public RSMShiftTemplateData(RSMShiftTemplateData templateData) {
        this.templateName = templateData.getTemplateName();
        this.unitId = templateData.unitId;
        this.distListId = templateData.distListId;
        this.sequenceNo = templateData.sequenceNo;
        // applicableDays and shift are assigned by reference, so the copy and the source share the
        // same list and shift object, and a change through one is visible through the other.
        this.applicableDays = templateData.applicableDays;
        this.shift = templateData.shift;
        this.staffGroupId = templateData.staffGroupId;
        this.deptId = templateData.deptId;
        this.avgYearsOfExp = templateData.avgYearsOfExp;
        this.avgSkillLevel = templateData.avgSkillLevel;
        this.mealDuration = templateData.mealDuration;
        // isHeader is copied too, so copying a header yields another header.
        this.isHeader = templateData.isHeader;
    }
}
