/*
 * Holds the settings of a store fixed-shift template as a plain Gson-mapped bean. Each private
 * field is bound to the JSON key named in its @SerializedName, and each getter and setter only
 * reads or writes that one field, with no checks. All eleven keys also appear, with the same names
 * and types, in RSMStoreFixedShiftData, so values map across one-to-one. Unlike that class, this
 * one does not implement Serializable, so it cannot be passed as a Serializable extra between
 * Android components.
 */
package com.valmeza.android.storemanager.workpattern.store_fixed_shifts.Model;

import com.google.gson.annotations.SerializedName;

/**
 * Every field uses a boxed or reference type, so each starts as null and can stay null. With
 * Gson's default settings, null fields are left out when an instance is written to JSON.
 */
public class RSMCopyToStoreFixedShiftPostData {
    @SerializedName("templateName")
    private String templateName;

    @SerializedName("option")
    private String option;
    @SerializedName("staffGroupId")
    private String staffGroupId;
    @SerializedName("jobCodes")
    private String jobCodes;
    @SerializedName("rotationValue")
    private Integer rotationValue;
    @SerializedName("genCluster")
    private Boolean genCluster;
    /**
     * In this package, the date keys are parsed as yyyyMMdd integers by RSMAssignmentDatesAdapter,
     * which treats zero or below as no date.
     */
    @SerializedName("effDateSkey")
    private Integer effDateSkey;

    @SerializedName("endDateSkey")
    private Integer endDateSkey;

    @SerializedName("permTempInd")
    private String permTempInd;

    /**
     * Like staffGroupId and distListId, this is kept as a String even though its name suggests a
     * key; it is never converted here.
     */
    @SerializedName("unitSkey")
    private String unitSkey;

    @SerializedName("distListId")
    private String distListId;

    public String getDistListId() {
        return this.distListId;
    }

    public Integer getEffDateSkey() {
        return this.effDateSkey;
    }

    public Integer getEndDateSkey() {
        return this.endDateSkey;
    }

    public Boolean getGenCluster() {
        return this.genCluster;
    }

    public String getJobCodes() {
        return this.jobCodes;
    }

    public String getOption() {
        return this.option;
    }

    public String getPermTempInd() {
        return this.permTempInd;
    }

    public Integer getRotationValue() {
        return this.rotationValue;
    }

    public String getStaffGroupId() {
        return this.staffGroupId;
    }

    public String getTemplateName() {
        return this.templateName;
    }

    public String getUnitSkey() {
        return this.unitSkey;
    }

    public void setDistListId(String paramString) {
        this.distListId = paramString;
    }

    public void setEffDateSkey(Integer paramInteger) {
        this.effDateSkey = paramInteger;
    }

    public void setEndDateSkey(Integer paramInteger) {
        this.endDateSkey = paramInteger;
    }

    public void setGenCluster(Boolean paramBoolean) {
        this.genCluster = paramBoolean;
    }

    public void setJobCodes(String paramString) {
        this.jobCodes = paramString;
    }

    public void setOption(String paramString) {
        this.option = paramString;
    }

    public void setPermTempInd(String paramString) {
        this.permTempInd = paramString;
    }

    public void setRotationValue(Integer paramInteger) {
        this.rotationValue = paramInteger;
    }

    public void setStaffGroupId(String paramString) {
        this.staffGroupId = paramString;
    }

    public void setTemplateName(String paramString) {
        this.templateName = paramString;
    }

    public void setUnitSkey(String paramString) {
        this.unitSkey = paramString;
    }
}
