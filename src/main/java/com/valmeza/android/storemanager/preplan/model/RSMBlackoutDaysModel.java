/*
 * Serializable Gson-mapped record of a blackout period for a unit. It holds the category, client,
 * owner and distribution list identifiers, and a from/to range kept both as Long values and as
 * integer keys. It also holds the year and who last updated the record and when. descriptionText
 * is the only field without a JSON key annotation.
 */
package com.valmeza.android.storemanager.preplan.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RSMBlackoutDaysModel implements Serializable {
    @SerializedName("category")
    private String category;
    @SerializedName("clientId")
    private String clientId;
    /**
     * Not annotated, so Gson derives its key from its naming policy rather than a fixed name.
     */
    private String descriptionText;
    @SerializedName("distListId")
    private Integer distListId;
    /**
     * Each bound appears as a Long and as an Integer key; both are set separately, and nothing
     * here derives one from the other.
     */
    @SerializedName("fromDate")
    private Long fromDate;
    @SerializedName("fromDateSkey")
    private Integer fromDateSkey;
    /**
     * Held as a Long here, while the business hours record holds its field of the same name as a
     * Double.
     */
    @SerializedName("lastUpdateTime")
    private Long lastUpdateTime;
    @SerializedName("lastUser")
    private String lastUser;
    @SerializedName("ownerId")
    private Integer ownerId;
    @SerializedName("toDate")
    private Long toDate;
    @SerializedName("toDateSkey")
    private Integer toDateSkey;
    @SerializedName("unitId")
    private String unitId;
    /**
     * All numeric fields are boxed, so absent keys leave them null, and auto-unboxing such a value
     * throws NullPointerException.
     */
    @SerializedName("year")
    private Integer year;


    public String getCategory() {
        return category;
    }

    public String getClientId() {
        return clientId;
    }

    public String getDescriptionText() {
        return descriptionText;
    }

    public Integer getDistListId() {
        return distListId;
    }

    public Long getFromDate() {
        return fromDate;
    }

    public Integer getFromDateSkey() {
        return fromDateSkey;
    }

    public Long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public String getLastUser() {
        return lastUser;
    }

    public Integer getOwnerId() {
        return ownerId;
    }

    public Long getToDate() {
        return toDate;
    }

    public Integer getToDateSkey() {
        return toDateSkey;
    }

    public String getUnitId() {
        return unitId;
    }

    public Integer getYear() {
        return year;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setDescriptionText(String descriptionText) {
        this.descriptionText = descriptionText;
    }

    public void setDistListId(Integer distListId) {
        this.distListId = distListId;
    }

    public void setFromDate(Long fromDate) {
        this.fromDate = fromDate;
    }

    public void setFromDateSkey(Integer fromDateSkey) {
        this.fromDateSkey = fromDateSkey;
    }

    public void setLastUpdateTime(Long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public void setLastUser(String lastUser) {
        this.lastUser = lastUser;
    }

    public void setOwnerId(Integer ownerId) {
        this.ownerId = ownerId;
    }

    public void setToDate(Long toDate) {
        this.toDate = toDate;
    }

    public void setToDateSkey(Integer toDateSkey) {
        this.toDateSkey = toDateSkey;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setYear(Integer year) {
        this.year = year;
    }
}
