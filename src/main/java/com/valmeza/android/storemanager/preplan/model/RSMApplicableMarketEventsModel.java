/*
 * Serializable Gson-mapped record of a market event. It holds a description, type, where the event
 * runs, a store list and a unit level, an effective date range and a list of per-driver impact
 * models. Each bound of the range is held twice, as a Long and as an integer key. The two are set
 * independently, so nothing here keeps them consistent. displayDescriptionText is the only field
 * without a JSON key annotation.
 */
package com.valmeza.android.storemanager.preplan.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RSMApplicableMarketEventsModel implements Serializable {

    /**
     * The Long dates and the Integer date keys are separate JSON properties, and no conversion
     * between them is done here.
     */
    @SerializedName("effEndDate")
    private Long effEndDate;
    @SerializedName("effEndDateSkey")
    private Integer effEndDateSkey;
    @SerializedName("effStartDate")
    private Long effStartDate;
    @SerializedName("effStartDateSkey")
    private Integer effStartDateSkey;
    @SerializedName("eventRunAt")
    private String eventRunAt;
    @SerializedName("mktEvntDesc")
    private String mktEvntDesc;
    @SerializedName("mktEvntSkey")
    private Integer mktEvntSkey;
    @SerializedName("mktEvntType")
    private String mktEvntType;
    @SerializedName("storeList")
    private String storeList;
    @SerializedName("unitLevel")
    private String unitLevel;
    /**
     * Explicitly null, so callers must handle a missing list; when the key is present, Gson
     * supplies the list on deserialization.
     */
    @SerializedName("applicableEventsImpact")
    private List<RSMApplicableEventsImpactModel> applicableEventsImpact = null;
    /**
     * Not annotated, so any JSON key for it comes from Gson's field naming policy.
     */
    private String displayDescriptionText;

    /**
     * Returns the held list itself, so changes made through it, such as new day weights, stay on
     * this event.
     */
    public List<RSMApplicableEventsImpactModel> getApplicableEventsImpact() {
        return applicableEventsImpact;
    }

    public String getDisplayDescriptionText() {
        return displayDescriptionText;
    }

    public Long getEffEndDate() {
        return effEndDate;
    }

    public Integer getEffEndDateSkey() {
        return effEndDateSkey;
    }

    public Long getEffStartDate() {
        return effStartDate;
    }

    public Integer getEffStartDateSkey() {
        return effStartDateSkey;
    }

    public String getEventRunAt() {
        return eventRunAt;
    }

    public String getMktEvntDesc() {
        return mktEvntDesc;
    }

    public Integer getMktEvntSkey() {
        return mktEvntSkey;
    }

    public String getMktEvntType() {
        return mktEvntType;
    }

    public String getStoreList() {
        return storeList;
    }

    public String getUnitLevel() {
        return unitLevel;
    }

    public void setApplicableEventsImpact(List<RSMApplicableEventsImpactModel> applicableEventsImpact) {
        this.applicableEventsImpact = applicableEventsImpact;
    }

    public void setDisplayDescriptionText(String displayDescriptionText) {
        this.displayDescriptionText = displayDescriptionText;
    }

    public void setEffEndDate(Long effEndDate) {
        this.effEndDate = effEndDate;
    }

    public void setEffEndDateSkey(Integer effEndDateSkey) {
        this.effEndDateSkey = effEndDateSkey;
    }

    public void setEffStartDate(Long effStartDate) {
        this.effStartDate = effStartDate;
    }

    public void setEffStartDateSkey(Integer effStartDateSkey) {
        this.effStartDateSkey = effStartDateSkey;
    }

    public void setEventRunAt(String eventRunAt) {
        this.eventRunAt = eventRunAt;
    }

    public void setMktEvntDesc(String mktEvntDesc) {
        this.mktEvntDesc = mktEvntDesc;
    }

    public void setMktEvntSkey(Integer mktEvntSkey) {
        this.mktEvntSkey = mktEvntSkey;
    }

    public void setMktEvntType(String mktEvntType) {
        this.mktEvntType = mktEvntType;
    }

    public void setStoreList(String storeList) {
        this.storeList = storeList;
    }

    public void setUnitLevel(String unitLevel) {
        this.unitLevel = unitLevel;
    }
}
