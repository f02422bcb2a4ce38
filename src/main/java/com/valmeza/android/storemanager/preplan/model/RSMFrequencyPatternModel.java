/*
 * Describes one frequency pattern parsed by Gson from JSON: identifying strings, a pattern id, a
 * list of applicable day numbers, and four nested RSMFrequencyPatternEmptyModel values for
 * gregorianDays, periods, quaters and weeks. Each field is tied to its JSON key by @SerializedName
 * and exposed through an unchecked getter and setter. Serializable lets the object pass through
 * Java serialization, which also requires any nested values that are set to be serializable.
 */
package com.valmeza.android.storemanager.preplan.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RSMFrequencyPatternModel implements Serializable {

    /**
     * Stays null, not empty, when the key is missing, so null-check before iterating. The getter
     * returns the stored list itself, so changes made through it alter this object.
     */
    @SerializedName("daysApplicableList")
    private List<Integer> daysApplicableList = null;

    @SerializedName("description")
    private String description;

    @SerializedName("gregorianDays")
    private RSMFrequencyPatternEmptyModel gregorianDays;

    @SerializedName("name")
    private String name;

    @SerializedName("patternId")
    private Integer patternId;

    @SerializedName("patternType")
    private String patternType;

    @SerializedName("periods")
    private RSMFrequencyPatternEmptyModel periods;

    /**
     * The JSON key is spelled quaters exactly as written here. Renaming the field is harmless only
     * while this annotation string stays the same.
     */
    @SerializedName("quaters")
    private RSMFrequencyPatternEmptyModel quaters;

    @SerializedName("type")
    private String type;

    @SerializedName("weeks")
    private RSMFrequencyPatternEmptyModel weeks;

    public List<Integer> getDaysApplicableList() {
        return daysApplicableList;
    }

    public String getDescription() {
        return description;
    }

    public RSMFrequencyPatternEmptyModel getGregorianDays() {
        return gregorianDays;
    }

    public String getName() {
        return name;
    }

    public Integer getPatternId() {
        return patternId;
    }

    public String getPatternType() {
        return patternType;
    }

    public RSMFrequencyPatternEmptyModel getPeriods() {
        return periods;
    }

    public RSMFrequencyPatternEmptyModel getQuaters() {
        return quaters;
    }

    public String getType() {
        return type;
    }

    public RSMFrequencyPatternEmptyModel getWeeks() {
        return weeks;
    }

    public void setDaysApplicableList(List<Integer> daysApplicableList) {
        this.daysApplicableList = daysApplicableList;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setGregorianDays(RSMFrequencyPatternEmptyModel gregorianDays) {
        this.gregorianDays = gregorianDays;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPatternId(Integer patternId) {
        this.patternId = patternId;
    }

    public void setPatternType(String patternType) {
        this.patternType = patternType;
    }

    public void setPeriods(RSMFrequencyPatternEmptyModel periods) {
        this.periods = periods;
    }

    public void setQuaters(RSMFrequencyPatternEmptyModel quaters) {
        this.quaters = quaters;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWeeks(RSMFrequencyPatternEmptyModel weeks) {
        this.weeks = weeks;
    }
}
