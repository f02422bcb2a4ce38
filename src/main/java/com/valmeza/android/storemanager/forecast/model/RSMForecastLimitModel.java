/*
 * Holds one forecast limit entry that Gson reads from JSON. Each field is bound to the key named
 * in its @SerializedName annotation, and there is no logic beyond plain getters and setters. It is
 * Serializable so that lists of it inside RSMForecastMetricDataModel can travel with that model.
 */
package com.valmeza.android.storemanager.forecast.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RSMForecastLimitModel implements Serializable {

    @SerializedName("approvalReqd")
    private String approvalReqd;

    @SerializedName("editLevel")
    private String editLevel;

    @SerializedName("frequency")
    private String frequency;

    /**
     * Boxed Double fields stay null when their key is absent from the JSON, so callers must check
     * for null before unboxing to double, or arithmetic throws NullPointerException.
     */
    @SerializedName("maxAdjWapproval")
    private Double maxAdjWapproval;

    @SerializedName("maxAdjWoa")
    private Double maxAdjWoa;

    /**
     * Integer rather than int, so a missing key yields null, not 0.
     */
    @SerializedName("orgLevel")
    private Integer orgLevel;

    @SerializedName("typeOfPlanning")
    private String typeOfPlanning;

    public String getApprovalReqd() {
        return approvalReqd;
    }

    public String getEditLevel() {
        return editLevel;
    }

    public String getFrequency() {
        return frequency;
    }

    public Double getMaxAdjWapproval() {
        return maxAdjWapproval;
    }

    public Double getMaxAdjWoa() {
        return maxAdjWoa;
    }

    public Integer getOrgLevel() {
        return orgLevel;
    }

    public String getTypeOfPlanning() {
        return typeOfPlanning;
    }

    public void setApprovalReqd(String approvalReqd) {
        this.approvalReqd = approvalReqd;
    }

    public void setEditLevel(String editLevel) {
        this.editLevel = editLevel;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public void setMaxAdjWapproval(Double maxAdjWapproval) {
        this.maxAdjWapproval = maxAdjWapproval;
    }

    public void setMaxAdjWoa(Double maxAdjWoa) {
        this.maxAdjWoa = maxAdjWoa;
    }

    public void setOrgLevel(Integer orgLevel) {
        this.orgLevel = orgLevel;
    }

    public void setTypeOfPlanning(String typeOfPlanning) {
        this.typeOfPlanning = typeOfPlanning;
    }
}
