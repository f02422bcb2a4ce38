/*
 * Holds one minimum-coverage entry as Gson maps it from JSON, with one private field per key and a
 * plain getter and setter for each. Every number and flag is a boxed type, so a key that is
 * missing from the JSON, or sent as null, leaves the field null rather than zero or false. Nothing
 * in the class validates, derives or links values: each setter stores its argument as given, and
 * each getter returns the stored reference. Because the class is Serializable, an instance can go
 * through Java serialization whole, provided its Object-typed fields hold serializable values at
 * that moment.
 */
package com.valmeza.android.storemanager.preplan.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RSMMinimumCoverageDetailsModel implements Serializable {

    @SerializedName("certificationId")
    private Integer certificationId;
    @SerializedName("covCategory")
    private String covCategory;
    @SerializedName("covLevelCd")
    private String covLevelCd;
    @SerializedName("covLevelId")
    private String covLevelId;
    @SerializedName("coverage")
    private Integer coverage;
    @SerializedName("coveredByTask")
    private Boolean coveredByTask;
    @SerializedName("criteriaNo")
    private Integer criteriaNo;
    @SerializedName("dayEntrySeq")
    private Integer dayEntrySeq;
    @SerializedName("dayInd")
    private Integer dayInd;
    private String displayEndTime;
    private String displayStartTime;
    /**
     * distList is typed Object, so Gson builds whatever shape the JSON holds: an object becomes a
     * map, an array a list, a number a Double, a string a String, and null stays null. Check the
     * runtime type before casting.
     */
    @SerializedName("distList")
    private Object distList;
    @SerializedName("durEventCd")
    private String durEventCd;
    /**
     * durTime, strtTime and endTime are Integers, so a JSON value such as 90.5, or one beyond int
     * range, makes Gson fail the whole parse rather than truncate it.
     */
    @SerializedName("durTime")
    private Integer durTime;
    @SerializedName("endEventCd")
    private String endEventCd;
    @SerializedName("endTime")
    private Integer endTime;
    /**
     * isDynamicDayEnabled and isRule are Object rather than Boolean, so a JSON true arrives as a
     * Boolean, but a number or a string arrives as a Double or a String, and a cast to Boolean
     * then throws ClassCastException.
     */
    @SerializedName("isDynamicDayEnabled")
    private Object isDynamicDayEnabled;
    @SerializedName("isRule")
    private Object isRule;
    @SerializedName("minCovId")
    private Integer minCovId;
    @SerializedName("permTemp")
    private String permTemp;
    @SerializedName("skillCov")
    private Integer skillCov;
    @SerializedName("strtEventCd")
    private String strtEventCd;
    @SerializedName("strtTime")
    private Integer strtTime;
    @SerializedName("taskId")
    private Integer taskId;
    @SerializedName("taskName")
    private String taskName;
    @SerializedName("unitId")
    private String unitId;
    /**
     * userFld1 is Object while userFld2 is Integer, so the two read differently: the first accepts
     * any JSON shape, the second only whole numbers or null.
     */
    @SerializedName("userFld1")
    private Object userFld1;
    @SerializedName("userFld2")
    private Integer userFld2;
    @SerializedName("weekInd")
    private Integer weekInd;

    public Integer getCertificationId() {
        return certificationId;
    }

    public void setCertificationId(Integer certificationId) {
        this.certificationId = certificationId;
    }

    public String getCovCategory() {
        return covCategory;
    }

    public void setCovCategory(String covCategory) {
        this.covCategory = covCategory;
    }

    public String getCovLevelCd() {
        return covLevelCd;
    }

    public void setCovLevelCd(String covLevelCd) {
        this.covLevelCd = covLevelCd;
    }

    public String getCovLevelId() {
        return covLevelId;
    }

    public void setCovLevelId(String covLevelId) {
        this.covLevelId = covLevelId;
    }

    public Integer getCoverage() {
        return coverage;
    }

    public void setCoverage(Integer coverage) {
        this.coverage = coverage;
    }

    /**
     * Returns the boxed Boolean, so a missing coveredByTask key yields null, and using the result
     * directly in an if throws NullPointerException.
     */
    public Boolean getCoveredByTask() {
        return coveredByTask;
    }

    public void setCoveredByTask(Boolean coveredByTask) {
        this.coveredByTask = coveredByTask;
    }

    public Integer getCriteriaNo() {
        return criteriaNo;
    }

    public void setCriteriaNo(Integer criteriaNo) {
        this.criteriaNo = criteriaNo;
    }

    public Integer getDayEntrySeq() {
        return dayEntrySeq;
    }

    public void setDayEntrySeq(Integer dayEntrySeq) {
        this.dayEntrySeq = dayEntrySeq;
    }

    public Integer getDayInd() {
        return dayInd;
    }

    public void setDayInd(Integer dayInd) {
        this.dayInd = dayInd;
    }

    public String getDisplayEndTime() {
        return displayEndTime;
    }

    public void setDisplayEndTime(String displayEndTime) {
        this.displayEndTime = displayEndTime;
    }

    public String getDisplayStartTime() {
        return displayStartTime;
    }

    public void setDisplayStartTime(String displayStartTime) {
        this.displayStartTime = displayStartTime;
    }

    public Object getDistList() {
        return distList;
    }

    public void setDistList(Object distList) {
        this.distList = distList;
    }

    public String getDurEventCd() {
        return durEventCd;
    }

    public void setDurEventCd(String durEventCd) {
        this.durEventCd = durEventCd;
    }

    public Integer getDurTime() {
        return durTime;
    }

    public void setDurTime(Integer durTime) {
        this.durTime = durTime;
    }

    public String getEndEventCd() {
        return endEventCd;
    }

    public void setEndEventCd(String endEventCd) {
        this.endEventCd = endEventCd;
    }

    public Integer getEndTime() {
        return endTime;
    }

    public void setEndTime(Integer endTime) {
        this.endTime = endTime;
    }

    public Object getIsDynamicDayEnabled() {
        return isDynamicDayEnabled;
    }

    public void setIsDynamicDayEnabled(Object isDynamicDayEnabled) {
        this.isDynamicDayEnabled = isDynamicDayEnabled;
    }

    public Object getIsRule() {
        return isRule;
    }

    public void setIsRule(Object isRule) {
        this.isRule = isRule;
    }

    public Integer getMinCovId() {
        return minCovId;
    }

    public void setMinCovId(Integer minCovId) {
        this.minCovId = minCovId;
    }

    public String getPermTemp() {
        return permTemp;
    }

    public void setPermTemp(String permTemp) {
        this.permTemp = permTemp;
    }

    public Integer getSkillCov() {
        return skillCov;
    }

    public void setSkillCov(Integer skillCov) {
        this.skillCov = skillCov;
    }

    public String getStrtEventCd() {
        return strtEventCd;
    }

    public void setStrtEventCd(String strtEventCd) {
        this.strtEventCd = strtEventCd;
    }

    public Integer getStrtTime() {
        return strtTime;
    }

    public void setStrtTime(Integer strtTime) {
        this.strtTime = strtTime;
    }

    public Integer getTaskId() {
        return taskId;
    }

    public void setTaskId(Integer taskId) {
        this.taskId = taskId;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public Object getUserFld1() {
        return userFld1;
    }

    public void setUserFld1(Object userFld1) {
        this.userFld1 = userFld1;
    }

    public Integer getUserFld2() {
        return userFld2;
    }

    public void setUserFld2(Integer userFld2) {
        this.userFld2 = userFld2;
    }

    /**
     * weekInd, like dayInd, stays null until a setter or the parser gives it a value.
     */
    public Integer getWeekInd() {
        return weekInd;
    }

    public void setWeekInd(Integer weekInd) {
        this.weekInd = weekInd;
    }
}
