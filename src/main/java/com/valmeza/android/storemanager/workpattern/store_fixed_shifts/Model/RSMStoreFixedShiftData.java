/*
 * Carries one store fixed-shift template as JSON-mapped data. It holds numbering fields
 * (sequenceNo, templateNo), the same eleven settings found in RSMCopyToStoreFixedShiftPostData,
 * audit fields, and nested lists of shifts, patterns, assignments and assigned IDs. Gson fills
 * each field from the key in its @SerializedName and maps the nested element types the same way.
 * Implementing Serializable lets a whole instance, lists included, travel between Android
 * components; that only succeeds if every element type is serializable too, and
 * RSMWorkPatternAssignmentData is.
 */
package com.valmeza.android.storemanager.workpattern.store_fixed_shifts.Model;

import com.google.gson.annotations.SerializedName;
import com.valmeza.android.storemanager.workpattern.associate_template.models.RSMPatterns;
import com.valmeza.android.storemanager.workpattern.associate_template.models.RSMTemplateShiftData;

import java.io.Serializable;
import java.util.List;

public class RSMStoreFixedShiftData implements Serializable {
    /**
     * A boxed Integer, so a missing number reads as null rather than 0, and unboxing it unchecked
     * throws NullPointerException.
     */
    @SerializedName("sequenceNo")
    private Integer sequenceNo;
    @SerializedName("templateName")
    private String templateName;
    @SerializedName("staffGroupId")
    private String staffGroupId;
    @SerializedName("jobCodes")
    private String jobCodes;
    @SerializedName("option")
    private String option;
    @SerializedName("rotationValue")
    private Integer rotationValue;
    @SerializedName("genCluster")
    private Boolean genCluster;
    /**
     * These are integer date keys. RSMAssignmentDatesAdapter reads the same-named keys on
     * assignments with the yyyyMMdd pattern and shows values of zero or below as unset.
     */
    @SerializedName("effDateSkey")
    private Integer effDateSkey;
    @SerializedName("endDateSkey")
    private Integer endDateSkey;
    @SerializedName("permTempInd")
    private String permTempInd;
    @SerializedName("distListId")
    private String distListId;
    @SerializedName("unitSkey")
    private String unitSkey;

    @SerializedName("templateNo")
    private Integer templateNo;
    /**
     * A boxed Long, so an absent timestamp stays null instead of reading as zero.
     */
    @SerializedName("lastUpdateTime")
    private Long lastUpdateTime;
    @SerializedName("lastUser")
    private String lastUser;
    /**
     * The nested lists start as null and stay null when the JSON has no such key, so callers must
     * check for null before iterating. An empty JSON array gives an empty list instead.
     */
    @SerializedName("shifts")
    private List<RSMTemplateShiftData> shifts = null;
    @SerializedName("patterns")
    private List<RSMPatterns> patterns = null;

    /**
     * Elements have the type that the three adapters in this package display, one row per element.
     */
    @SerializedName("templateAssignments")
    private List<RSMWorkPatternAssignmentData> templateAssignments = null;

    /**
     * Unlike the lists above, this one has no explicit initializer, but it still starts as null
     * because reference fields default to null.
     */
    @SerializedName(("assignedIds"))
    private List<Integer> assignedIds;

    /**
     * Stored apart from option under its own key; nothing in this class keeps the two in step.
     */
    @SerializedName(("templateOption"))
    private String templateOption;


    public List<Integer> getAssignedIds() {
        return this.assignedIds;
    }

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

    public Long getLastUpdateTime() {
        return this.lastUpdateTime;
    }

    public String getLastUser() {
        return this.lastUser;
    }

    public String getOption() {
        return this.option;
    }

    /**
     * Returns the stored list reference itself, not a copy, so changes made through it show up in
     * this object.
     */
    public List<RSMPatterns> getPatterns() {
        return this.patterns;
    }

    public String getPermTempInd() {
        return this.permTempInd;
    }

    public Integer getRotationValue() {
        return this.rotationValue;
    }

    public Integer getSequenceNo() {
        return this.sequenceNo;
    }

    /**
     * Same as the other list getters: the caller gets the live list, or null if none was set.
     */
    public List<RSMTemplateShiftData> getShifts() {
        return this.shifts;
    }

    public String getStaffGroupId() {
        return this.staffGroupId;
    }

    public List<RSMWorkPatternAssignmentData> getTemplateAssignments() {
        return this.templateAssignments;
    }

    public String getTemplateName() {
        return this.templateName;
    }

    public Integer getTemplateNo() {
        return this.templateNo;
    }

    public String getTemplateOption() {
        return this.templateOption;
    }

    public String getUnitSkey() {
        return this.unitSkey;
    }

    public void setAssignedIds(List<Integer> paramList) {
        this.assignedIds = paramList;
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

    public void setLastUpdateTime(Long paramLong) {
        this.lastUpdateTime = paramLong;
    }

    public void setLastUser(String paramString) {
        this.lastUser = paramString;
    }

    public void setOption(String paramString) {
        this.option = paramString;
    }

    /**
     * Stores the caller's list reference without copying, so the caller's later changes are
     * visible here; passing null clears the field.
     */
    public void setPatterns(List<RSMPatterns> paramList) {
        this.patterns = paramList;
    }

    public void setPermTempInd(String paramString) {
        this.permTempInd = paramString;
    }

    public void setRotationValue(Integer paramInteger) {
        this.rotationValue = paramInteger;
    }

    public void setSequenceNo(Integer paramInteger) {
        this.sequenceNo = paramInteger;
    }

    public void setShifts(List<RSMTemplateShiftData> paramList) {
        this.shifts = paramList;
    }

    public void setStaffGroupId(String paramString) {
        this.staffGroupId = paramString;
    }

    /**
     * Serialization of this object also writes every element of this list, so its elements must
     * stay Serializable.
     */
    public void setTemplateAssignments(List<RSMWorkPatternAssignmentData> paramList) {
        this.templateAssignments = paramList;
    }

    public void setTemplateName(String paramString) {
        this.templateName = paramString;
    }

    public void setTemplateNo(Integer paramInteger) {
        this.templateNo = paramInteger;
    }

    public void setTemplateOption(String paramString) {
        this.templateOption = paramString;
    }

    public void setUnitSkey(String paramString) {
        this.unitSkey = paramString;
    }
}
