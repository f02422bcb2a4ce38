/*
 * Holds one code entry (value, description, codeset, owner, sequence and parent links) that Gson
 * maps to and from JSON through @SerializedName keys equal to the field names. Each getter and
 * setter only reads or writes its own field, so nothing is checked or derived here. Serializable
 * lets instances pass through Java serialization.
 */
package com.valmeza.android.storemanager.requests.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RSMRequestCodeData implements Serializable {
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
    @SerializedName("lastUpdateTime")
    private long lastUpdateTime;
    @SerializedName("lastUser")
    private String lastUser;
    @SerializedName("ownerId")
    private int ownerId;
    @SerializedName("parentId1")
    private Object parentId1;
    @SerializedName("parentId2")
    private Object parentId2;
    @SerializedName("parentId3")
    private Object parentId3;
    @SerializedName("sequenceNo")
    private int sequenceNo;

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

    public int getOwnerId() {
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

    /**
     * Boxes the int field, so the result is never null, and a missing sequenceNo reads as 0.
     */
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

    public void setOwnerId(int ownerId) {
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

    /**
     * Unboxes into the int field, so passing null throws NullPointerException.
     */
    public void setSequenceNo(Integer sequenceNo) {
        this.sequenceNo = sequenceNo;
    }
}
