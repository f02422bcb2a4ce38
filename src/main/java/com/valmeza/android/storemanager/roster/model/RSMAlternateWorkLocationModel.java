/*
 * Serializable Gson model for one alternate-work-location request. It holds the request and person
 * numbers, the home unit, last-update metadata, a share group description, and a list of
 * RSMAltWorkLocShareRequestDetails with one entry per location in the request. Boxed number fields
 * and the list stay null when the JSON omits them.
 */
package com.valmeza.android.storemanager.roster.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RSMAlternateWorkLocationModel implements Serializable {

    @SerializedName("requestNo")
    private Integer requestNo;

    /**
     * Boxed Integer, so an absent personId reads as null; unboxing it without a check throws
     * NullPointerException.
     */
    @SerializedName("personId")
    private Integer personId;

    @SerializedName("homeUnitId")
    private String homeUnitId;

    @SerializedName("lastUser")
    private String lastUser;

    @SerializedName("lastUpdateTime")
    private Long lastUpdateTime;

    @SerializedName("shareGroupDesc")
    private String shareGroupDesc;

    /**
     * Stays null when the payload has no shareRequestDetails key; an empty JSON array instead
     * yields an empty list.
     */
    @SerializedName("shareRequestDetails")
    private List<RSMAltWorkLocShareRequestDetails> shareRequestDetails = null;

    public String getHomeUnitId() {
        return homeUnitId;
    }

    public Long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public String getLastUser() {
        return lastUser;
    }

    public Integer getPersonId() {
        return personId;
    }

    public Integer getRequestNo() {
        return requestNo;
    }

    public String getShareGroupDesc() {
        return shareGroupDesc;
    }

    /**
     * Returns the stored list reference, so additions or removals by the caller are reflected
     * here.
     */
    public List<RSMAltWorkLocShareRequestDetails> getShareRequestDetails() {
        return shareRequestDetails;
    }

    public void setHomeUnitId(String homeUnitId) {
        this.homeUnitId = homeUnitId;
    }

    public void setLastUpdateTime(Long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public void setLastUser(String lastUser) {
        this.lastUser = lastUser;
    }

    public void setPersonId(Integer personId) {
        this.personId = personId;
    }

    public void setRequestNo(Integer requestNo) {
        this.requestNo = requestNo;
    }

    public void setShareGroupDesc(String shareGroupDesc) {
        this.shareGroupDesc = shareGroupDesc;
    }

    public void setShareRequestDetails(List<RSMAltWorkLocShareRequestDetails> shareRequestDetails) {
        this.shareRequestDetails = shareRequestDetails;
    }
}
