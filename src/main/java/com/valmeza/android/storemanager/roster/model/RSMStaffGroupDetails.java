/*
 * Holds one staff-group assignment for a person as a plain bean that Gson can fill and Java
 * serialization can copy. Each field is bound to the JSON key of the same name, and each getter or
 * setter only reads or writes its field. It mixes double cost figures, long dates, string sort
 * keys and codes, and int counts; any primitive whose key is missing stays at 0.
 */
package com.valmeza.android.storemanager.roster.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RSMStaffGroupDetails implements Serializable {
    /**
     * additionalPay is a double, so a missing amount reads as 0.0; additionalPayPeriod is a
     * separate string and is not checked against it.
     */
    @SerializedName("additionalPay")
    private double additionalPay;

    @SerializedName("additionalPayPeriod")
    private String additionalPayPeriod;

    /**
     * avgRate is a String while normalCost and overtimeCost are doubles, so it has to be parsed
     * before any arithmetic with them.
     */
    @SerializedName("avgRate")
    private String avgRate;

    @SerializedName("deptId")
    private String deptId;

    /**
     * effDate and endDate are longs and read as 0 when missing.
     */
    @SerializedName("effDate")
    private long effDate;

    /**
     * effDateSkey and endDateSkey are Strings here, but ints in RSMRosterReleaseDetails under the
     * same keys.
     */
    @SerializedName("effDateSkey")
    private String effDateSkey;

    @SerializedName("empRoleCd")
    private String empRoleCd;

    @SerializedName("endDate")
    private long endDate;

    @SerializedName("endDateSkey")
    private String endDateSkey;

    @SerializedName("home")
    private String home;

    @SerializedName("jobTitleCd")
    private String jobTitleCd;

    @SerializedName("logicalStaffGroupId")
    private String logicalStaffGroupId;

    /**
     * normalCost and overtimeCost default to 0.0 when absent.
     */
    @SerializedName("normalCost")
    private double normalCost;

    @SerializedName("override")
    private String override;

    @SerializedName("overtimeCost")
    private double overtimeCost;

    /**
     * personId is an int, so 0 stands for a missing id.
     */
    @SerializedName("personId")
    private int personId;

    @SerializedName("scheduleInd")
    private String scheduleInd;

    /**
     * skillLevel and yrsOfExperience are ints; missing values read as 0, which looks the same as a
     * real zero.
     */
    @SerializedName("skillLevel")
    private int skillLevel;

    @SerializedName("staffGroupId")
    private String staffGroupId;

    @SerializedName("unitId")
    private String unitId;

    /**
     * userFld1 and userFld2 are passed through as plain strings and may be null.
     */
    @SerializedName("userFld1")
    private String userFld1;

    @SerializedName("userFld2")
    private String userFld2;

    @SerializedName("yrsOfExperience")
    private int yrsOfExperience;

    public double getAdditionalPay() {
        return additionalPay;
    }

    public String getAdditionalPayPeriod() {
        return additionalPayPeriod;
    }

    public String getAvgRate() {
        return avgRate;
    }

    public String getDeptId() {
        return deptId;
    }

    public long getEffDate() {
        return effDate;
    }

    public String getEffDateSkey() {
        return effDateSkey;
    }

    public String getEmpRoleCd() {
        return empRoleCd;
    }

    public long getEndDate() {
        return endDate;
    }

    public String getEndDateSkey() {
        return endDateSkey;
    }

    public String getHome() {
        return home;
    }

    public String getJobTitleCd() {
        return jobTitleCd;
    }

    public String getLogicalStaffGroupId() {
        return logicalStaffGroupId;
    }

    public double getNormalCost() {
        return normalCost;
    }

    public String getOverride() {
        return override;
    }

    public double getOvertimeCost() {
        return overtimeCost;
    }

    public int getPersonId() {
        return personId;
    }

    public String getScheduleInd() {
        return scheduleInd;
    }

    public int getSkillLevel() {
        return skillLevel;
    }

    public String getStaffGroupId() {
        return staffGroupId;
    }

    public String getUnitId() {
        return unitId;
    }

    public String getUserFld1() {
        return userFld1;
    }

    public String getUserFld2() {
        return userFld2;
    }

    public int getYrsOfExperience() {
        return yrsOfExperience;
    }

    /**
     * The setters assign without checks, so negative costs or null codes are stored as they are
     * given.
     */
    public void setAdditionalPay(double additionalPay) {
        this.additionalPay = additionalPay;
    }

    public void setAdditionalPayPeriod(String additionalPayPeriod) {
        this.additionalPayPeriod = additionalPayPeriod;
    }

    public void setAvgRate(String avgRate) {
        this.avgRate = avgRate;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public void setEffDate(long effDate) {
        this.effDate = effDate;
    }

    public void setEffDateSkey(String effDateSkey) {
        this.effDateSkey = effDateSkey;
    }

    public void setEmpRoleCd(String empRoleCd) {
        this.empRoleCd = empRoleCd;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public void setEndDateSkey(String endDateSkey) {
        this.endDateSkey = endDateSkey;
    }

    public void setHome(String home) {
        this.home = home;
    }

    public void setJobTitleCd(String jobTitleCd) {
        this.jobTitleCd = jobTitleCd;
    }

    public void setLogicalStaffGroupId(String logicalStaffGroupId) {
        this.logicalStaffGroupId = logicalStaffGroupId;
    }

    public void setNormalCost(double normalCost) {
        this.normalCost = normalCost;
    }

    public void setOverride(String override) {
        this.override = override;
    }

    public void setOvertimeCost(double overtimeCost) {
        this.overtimeCost = overtimeCost;
    }

    public void setPersonId(int personId) {
        this.personId = personId;
    }

    public void setScheduleInd(String scheduleInd) {
        this.scheduleInd = scheduleInd;
    }

    public void setSkillLevel(int skillLevel) {
        this.skillLevel = skillLevel;
    }

    public void setStaffGroupId(String staffGroupId) {
        this.staffGroupId = staffGroupId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setUserFld1(String userFld1) {
        this.userFld1 = userFld1;
    }

    public void setUserFld2(String userFld2) {
        this.userFld2 = userFld2;
    }

    public void setYrsOfExperience(int yrsOfExperience) {
        this.yrsOfExperience = yrsOfExperience;
    }
}
