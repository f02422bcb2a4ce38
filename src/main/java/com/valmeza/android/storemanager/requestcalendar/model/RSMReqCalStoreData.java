/*
 * Holds one Gson-mapped dated record that adds a category, client, owner, unit, year and a from/to
 * range to the members inherited from RSMResponseData. Each end of the range is kept twice, as a
 * long fromDate or toDate and as an int fromDateSkey or toDateSkey. The setters write these values
 * independently, so nothing here keeps each pair in agreement or keeps from before to.
 */
package com.valmeza.android.storemanager.requestcalendar.model;

import com.google.gson.annotations.SerializedName;
import com.valmeza.android.storemanager.model.RSMResponseData;

import java.io.Serializable;

public class RSMReqCalStoreData extends RSMResponseData implements Serializable {

    /**
     * Gson maps superclass fields along with these. If any JSON name here repeats one declared by
     * a field of RSMResponseData, Gson rejects the class when building its adapter.
     */
    @SerializedName("category")
    private String category;

    @SerializedName("clientId")
    private String clientId;

    @SerializedName("fromDate")
    private long fromDate;

    @SerializedName("fromDateSkey")
    private int fromDateSkey;

    @SerializedName("lastUpdateTime")
    private long lastUpdateTime;

    @SerializedName("lastUser")
    private String lastUser;

    @SerializedName("ownerId")
    private int ownerId;

    @SerializedName("toDate")
    private long toDate;

    @SerializedName("toDateSkey")
    private int toDateSkey;

    @SerializedName("unitId")
    private String unitId;

    /**
     * A missing year key leaves 0.
     */
    @SerializedName("year")
    private int year;

    public String getCategory() {
        return category;
    }

    public String getClientId() {
        return clientId;
    }

    public long getFromDate() {
        return fromDate;
    }

    public int getFromDateSkey() {
        return fromDateSkey;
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

    public long getToDate() {
        return toDate;
    }

    public int getToDateSkey() {
        return toDateSkey;
    }

    public String getUnitId() {
        return unitId;
    }

    public int getYear() {
        return year;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setFromDate(long fromDate) {
        this.fromDate = fromDate;
    }

    public void setFromDateSkey(int fromDateSkey) {
        this.fromDateSkey = fromDateSkey;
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

    public void setToDate(long toDate) {
        this.toDate = toDate;
    }

    public void setToDateSkey(int toDateSkey) {
        this.toDateSkey = toDateSkey;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setYear(int year) {
        this.year = year;
    }
}
