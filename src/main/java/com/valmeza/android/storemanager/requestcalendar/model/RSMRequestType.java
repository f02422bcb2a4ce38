/*
 * Describes one request type as received in JSON: its ids, code, name and descriptions, category
 * values, a half-day flag, pay type, last update time and user, and the employee groups it
 * carries. Gson fills each field from its annotated key, and the class has no logic beyond getters
 * and setters. Unlike the other models in this package it does not implement Serializable, so it
 * cannot pass through Java serialization as it stands.
 */
package com.valmeza.android.storemanager.requestcalendar.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RSMRequestType {

    @SerializedName("category")
    private String category;
    /**
     * Declared as Object, so Gson picks the Java type from the JSON value: a String, a Double for
     * any number, a List or a map for arrays and objects, or null. Readers must check the type
     * before casting.
     */
    @SerializedName("clientId")
    private Object clientId;
    @SerializedName("description")
    private String description;
    /**
     * Kept as a String rather than a boolean; this class does no parsing of it.
     */
    @SerializedName("halfDayFlag")
    private String halfDayFlag;
    @SerializedName("hierCatId")
    private String hierCatId;
    /**
     * A long, so values beyond int range fit; a missing key reads as 0.
     */
    @SerializedName("lastUpdateTime")
    private long lastUpdateTime;
    @SerializedName("lastUser")
    private String lastUser;
    /**
     * A primitive int, so an absent key reads as 0, the same as an explicit 0.
     */
    @SerializedName("ownerId")
    private int ownerId;
    @SerializedName("payType")
    private String payType;
    /**
     * Typed as Object like clientId, so the same rule on the runtime type Gson chooses applies
     * here.
     */
    @SerializedName("priAccBank")
    private Object priAccBank;
    @SerializedName("requestTypeCategory")
    private String requestTypeCategory;
    @SerializedName("requestTypeCode")
    private String requestTypeCode;
    @SerializedName("requestTypeDescription")
    private String requestTypeDescription;
    /**
     * Also primitive, so a missing id reads as 0.
     */
    @SerializedName("requestTypeId")
    private int requestTypeId;
    @SerializedName("requestTypeName")
    private String requestTypeName;
    /**
     * Starts as null; Gson replaces it only when the key is present, so getEmpGroup can return
     * null and callers must check before iterating.
     */
    @SerializedName("empGroup")
    private List<RSMEmpGroup> empGroup = null;

    public String getCategory() {
        return category;
    }

    public Object getClientId() {
        return clientId;
    }

    public String getDescription() {
        return description;
    }

    public List<RSMEmpGroup> getEmpGroup() {
        return empGroup;
    }

    public String getHalfDayFlag() {
        return halfDayFlag;
    }

    public String getHierCatId() {
        return hierCatId;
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

    public String getPayType() {
        return payType;
    }

    public Object getPriAccBank() {
        return priAccBank;
    }

    public String getRequestTypeCategory() {
        return requestTypeCategory;
    }

    public String getRequestTypeCode() {
        return requestTypeCode;
    }

    public String getRequestTypeDescription() {
        return requestTypeDescription;
    }

    public int getRequestTypeId() {
        return requestTypeId;
    }

    public String getRequestTypeName() {
        return requestTypeName;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setClientId(Object clientId) {
        this.clientId = clientId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEmpGroup(List<RSMEmpGroup> empGroup) {
        this.empGroup = empGroup;
    }

    public void setHalfDayFlag(String halfDayFlag) {
        this.halfDayFlag = halfDayFlag;
    }

    public void setHierCatId(String hierCatId) {
        this.hierCatId = hierCatId;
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

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setPriAccBank(Object priAccBank) {
        this.priAccBank = priAccBank;
    }

    public void setRequestTypeCategory(String requestTypeCategory) {
        this.requestTypeCategory = requestTypeCategory;
    }

    public void setRequestTypeCode(String requestTypeCode) {
        this.requestTypeCode = requestTypeCode;
    }

    public void setRequestTypeDescription(String requestTypeDescription) {
        this.requestTypeDescription = requestTypeDescription;
    }

    public void setRequestTypeId(int requestTypeId) {
        this.requestTypeId = requestTypeId;
    }

    public void setRequestTypeName(String requestTypeName) {
        this.requestTypeName = requestTypeName;
    }
}
