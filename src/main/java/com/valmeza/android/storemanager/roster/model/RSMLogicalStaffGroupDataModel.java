/*
 * Holds one logical staff group entry that Gson fills from JSON. It has string ids and names,
 * three loosely typed fields and two nullable Integers, each with a plain getter and setter. There
 * is no default for any field, so each key missing from the JSON leaves its field null. It is
 * Serializable, so it can go through Java object serialization, although the Object fields hold
 * whatever type Gson produced.
 */
package com.valmeza.android.storemanager.roster.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RSMLogicalStaffGroupDataModel implements Serializable {

    /**
     * clientId, lastUpdateTime and lastUser are typed Object. Gson turns a JSON number into a
     * Double, so a clientId of 42 reads back as 42.0, and casting it to Integer throws
     * ClassCastException.
     */
    @SerializedName("clientId")
    private Object clientId;

    @SerializedName("globalizationKey")
    private String globalizationKey;

    @SerializedName("lastUpdateTime")
    private Object lastUpdateTime;

    @SerializedName("lastUser")
    private Object lastUser;

    /**
     * logStaffGroupId and staffGroupId are separate keys, and nothing here ties one to the other.
     */
    @SerializedName("logStaffGroupId")
    private String logStaffGroupId;

    @SerializedName("logStaffGroupName")
    private String logStaffGroupName;

    /**
     * ownerId and perfRating are boxed, so an absent key or a JSON null gives null, and assigning
     * either one to an int then throws NullPointerException.
     */
    @SerializedName("ownerId")
    private Integer ownerId;

    @SerializedName("perfRating")
    private Integer perfRating;

    @SerializedName("staffGroupId")
    private String staffGroupId;

    @SerializedName("unitId")
    private String unitId;

    public Object getClientId() {
        return clientId;
    }

    public String getGlobalizationKey() {
        return globalizationKey;
    }

    public Object getLastUpdateTime() {
        return lastUpdateTime;
    }

    public Object getLastUser() {
        return lastUser;
    }

    public String getLogStaffGroupId() {
        return logStaffGroupId;
    }

    public String getLogStaffGroupName() {
        return logStaffGroupName;
    }

    public Integer getOwnerId() {
        return ownerId;
    }

    public Integer getPerfRating() {
        return perfRating;
    }

    public String getStaffGroupId() {
        return staffGroupId;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setClientId(Object clientId) {
        this.clientId = clientId;
    }

    public void setGlobalizationKey(String globalizationKey) {
        this.globalizationKey = globalizationKey;
    }

    public void setLastUpdateTime(Object lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public void setLastUser(Object lastUser) {
        this.lastUser = lastUser;
    }

    public void setLogStaffGroupId(String logStaffGroupId) {
        this.logStaffGroupId = logStaffGroupId;
    }

    public void setLogStaffGroupName(String logStaffGroupName) {
        this.logStaffGroupName = logStaffGroupName;
    }

    public void setOwnerId(Integer ownerId) {
        this.ownerId = ownerId;
    }

    public void setPerfRating(Integer perfRating) {
        this.perfRating = perfRating;
    }

    public void setStaffGroupId(String staffGroupId) {
        this.staffGroupId = staffGroupId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }
}
