/*
 * Holds one code-table entry as mapped by Gson: a code value with its description and code set, a
 * globalization key, a sequence number, audit fields, and several loosely typed columns. The
 * Object fields accept whatever JSON shape arrives, which Gson turns into a String, Double,
 * Boolean, list or map. Callers must therefore check the runtime type before casting. The
 * accessors only store and return values.
 */
package com.valmeza.android.storemanager.requestcalendar.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RSMCodeValueData implements Serializable {

    /**
     * clientId is declared Object here, unlike the String clientId in RSMAvailabilityDataModel. A
     * numeric JSON id therefore arrives as a Double: 12 reads back as 12.0, and casting it to
     * Integer throws ClassCastException.
     */
    @SerializedName("clientId")
    private Object clientId;
    @SerializedName("codeDescription")
    private String codeDescription;
    @SerializedName("codeValue")
    private String codeValue;
    @SerializedName("codesetId")
    private String codesetId;
    @SerializedName("colorCode")
    private Object colorCode;
    @SerializedName("globalizationKey")
    private String globalizationKey;
    /**
     * This is a primitive long, so a missing or null "lastUpdateTime" leaves 0 rather than null.
     */
    @SerializedName("lastUpdateTime")
    private long lastUpdateTime;
    @SerializedName("lastUser")
    private String lastUser;
    /**
     * ownerId and sequenceNo are boxed and can be null, so compare or unbox them only after a null
     * check.
     */
    @SerializedName("ownerId")
    private Integer ownerId;
    /**
     * The three parent ids have no type bound, and Gson keeps whatever it builds for them,
     * including null.
     */
    @SerializedName("parentId1")
    private Object parentId1;
    @SerializedName("parentId2")
    private Object parentId2;
    @SerializedName("parentId3")
    private Object parentId3;
    @SerializedName("sequenceNo")
    private Integer sequenceNo;

    public Object getClientId() {
        return clientId;
    }

    public String getCodeDescription() {
        return codeDescription;
    }

    public String getCodeValue() {
        return codeValue;
    }

    public String getCodesetId() {
        return codesetId;
    }

    public Object getColorCode() {
        return colorCode;
    }

    public String getGlobalizationKey() {
        return globalizationKey;
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public String getLastUser() {
        return lastUser;
    }

    public Integer getOwnerId() {
        return ownerId;
    }

    public Object getParentId1() {
        return parentId1;
    }

    public Object getParentId2() {
        return parentId2;
    }

    public Object getParentId3() {
        return parentId3;
    }

    public Integer getSequenceNo() {
        return sequenceNo;
    }

    public void setClientId(Object clientId) {
        this.clientId = clientId;
    }

    public void setCodeDescription(String codeDescription) {
        this.codeDescription = codeDescription;
    }

    public void setCodeValue(String codeValue) {
        this.codeValue = codeValue;
    }

    public void setCodesetId(String codesetId) {
        this.codesetId = codesetId;
    }

    /**
     * Any object can be stored here, so a value set in code may differ in type from what Gson
     * would produce for the same JSON.
     */
    public void setColorCode(Object colorCode) {
        this.colorCode = colorCode;
    }

    public void setGlobalizationKey(String globalizationKey) {
        this.globalizationKey = globalizationKey;
    }

    public void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public void setLastUser(String lastUser) {
        this.lastUser = lastUser;
    }

    public void setOwnerId(Integer ownerId) {
        this.ownerId = ownerId;
    }

    public void setParentId1(Object parentId1) {
        this.parentId1 = parentId1;
    }

    public void setParentId2(Object parentId2) {
        this.parentId2 = parentId2;
    }

    public void setParentId3(Object parentId3) {
        this.parentId3 = parentId3;
    }

    public void setSequenceNo(Integer sequenceNo) {
        this.sequenceNo = sequenceNo;
    }

}
