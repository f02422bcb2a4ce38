/*
 * Maps one criteria template to and from JSON with Gson, binding each field to the key named in
 * its @SerializedName, so renaming a Java field is harmless but changing an annotation string
 * breaks the mapping. Identifiers and dates stay as raw strings, and nested JSON goes into
 * RSMPatterns, RSMWorkPatternAssignmentData and RSMTemplateShiftData; the inner EventCriteria
 * models a single criterion. Accessors only read or replace the stored reference, with no
 * validation or copying. Java serialization of an instance succeeds only when every non-null field
 * value is itself serializable.
 */
package com.valmeza.android.storemanager.workpattern.criteria_template.model;

import com.google.gson.annotations.SerializedName;
import com.valmeza.android.storemanager.workpattern.associate_template.models.RSMPatterns;
import com.valmeza.android.storemanager.workpattern.associate_template.models.RSMTemplateShiftData;
import com.valmeza.android.storemanager.workpattern.store_fixed_shifts.Model.RSMWorkPatternAssignmentData;

import java.io.Serializable;
import java.util.List;

public class RSMCriteriaTemplateData implements Serializable {
    /**
     * Declared as Object, so Gson picks the runtime type from the JSON: an object becomes a map,
     * an array becomes a list, and a number such as 5 arrives as the Double 5.0. Callers must
     * check the type before casting.
     */
    @SerializedName("evaluatedShifts")
    private Object evaluatedShifts;
    @SerializedName("staffGroupId")
    private String staffGroupId;
    /**
     * Kept as the raw string from the payload, as is endDate; nothing here parses or checks the
     * date format.
     */
    @SerializedName("effDate")
    private String effDate;
    /**
     * Stays null when the key is missing from the JSON, so callers of getPatterns and
     * getTemplateAssignments must handle null as well as an empty list.
     */
    @SerializedName("patterns")
    private List<RSMPatterns> patterns = null;
    @SerializedName("templateAssignments")
    private List<RSMWorkPatternAssignmentData> templateAssignments = null;
    @SerializedName("templateNo")
    private Integer templateNo;
    @SerializedName("lastUser")
    private String lastUser;
    @SerializedName("permTempInd")
    private String permTempInd;
    @SerializedName("shift")
    private RSMTemplateShiftData shift;
    @SerializedName("unitId")
    private String unitId;
    @SerializedName("endDate")
    private String endDate;
    /**
     * Boxed Long, so an absent key leaves null rather than 0. A JSON value with a fraction, such
     * as 1.5, makes Gson fail the whole parse instead of truncating it.
     */
    @SerializedName("lastUpdateTime")
    private Long lastUpdateTime;
    @SerializedName("distListId")
    private String distListId;
    @SerializedName("templateName")
    private String templateName;

    public String getDistListId() {
        return distListId;
    }

    public String getEffDate() {
        return effDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public Object getEvaluatedShifts() {
        return evaluatedShifts;
    }

    public Long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public String getLastUser() {
        return lastUser;
    }

    /**
     * Returns the stored list itself, so adding to it or removing from it changes this object
     * directly.
     */
    public List<RSMPatterns> getPatterns() {
        return patterns;
    }

    public String getPermTempInd() {
        return permTempInd;
    }

    public RSMTemplateShiftData getShift() {
        return shift;
    }

    public String getStaffGroupId() {
        return staffGroupId;
    }

    public List<RSMWorkPatternAssignmentData> getTemplateAssignments() {
        return templateAssignments;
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

    public void setDistListId(String distListId) {
        this.distListId = distListId;
    }

    public void setEffDate(String effDate) {
        this.effDate = effDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setEvaluatedShifts(Object evaluatedShifts) {
        this.evaluatedShifts = evaluatedShifts;
    }

    public void setLastUpdateTime(Long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public void setLastUser(String lastUser) {
        this.lastUser = lastUser;
    }

    public void setPatterns(List<RSMPatterns> patterns) {
        this.patterns = patterns;
    }

    public void setPermTempInd(String permTempInd) {
        this.permTempInd = permTempInd;
    }

    public void setShift(RSMTemplateShiftData shift) {
        this.shift = shift;
    }

    public void setStaffGroupId(String staffGroupId) {
        this.staffGroupId = staffGroupId;
    }

    public void setTemplateAssignments(List<RSMWorkPatternAssignmentData> templateAssignments) {
        this.templateAssignments = templateAssignments;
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
     * Non-static inner class, so every instance belongs to an enclosing RSMCriteriaTemplateData
     * and must be created through one, as outer.new EventCriteria(). Unlike
     * RSMWorkpatternShiftEventCriteria, it also carries criteriaId and a keywords list, and it
     * keeps criteriaNo boxed, so a missing value reads as null.
     */
    public class EventCriteria {

        @SerializedName("attributeType")
        private String attributeType;
        @SerializedName("criteriaNo")
        private Integer criteriaNo;
        /**
         * Keywords arrive both as this list and separately as the single string
         * keywordsInCriteria; nothing here keeps the two in step.
         */
        @SerializedName("keywords")
        private List<String> keywords = null;
        @SerializedName("criteriaId")
        private String criteriaId;
        @SerializedName("criteriaType")
        private String criteriaType;
        @SerializedName("keywordsInCriteria")
        private String keywordsInCriteria;
        @SerializedName("criteriaValue")
        private String criteriaValue;

        public String getAttributeType() {
            return attributeType;
        }

        public String getCriteriaId() {
            return criteriaId;
        }

        public Integer getCriteriaNo() {
            return criteriaNo;
        }

        public String getCriteriaType() {
            return criteriaType;
        }

        public String getCriteriaValue() {
            return criteriaValue;
        }

        public List<String> getKeywords() {
            return keywords;
        }

        public String getKeywordsInCriteria() {
            return keywordsInCriteria;
        }

        public void setAttributeType(String attributeType) {
            this.attributeType = attributeType;
        }

        public void setCriteriaId(String criteriaId) {
            this.criteriaId = criteriaId;
        }

        public void setCriteriaNo(Integer criteriaNo) {
            this.criteriaNo = criteriaNo;
        }

        public void setCriteriaType(String criteriaType) {
            this.criteriaType = criteriaType;
        }

        public void setCriteriaValue(String criteriaValue) {
            this.criteriaValue = criteriaValue;
        }

        public void setKeywords(List<String> keywords) {
            this.keywords = keywords;
        }

        public void setKeywordsInCriteria(String keywordsInCriteria) {
            this.keywordsInCriteria = keywordsInCriteria;
        }

    }
}
