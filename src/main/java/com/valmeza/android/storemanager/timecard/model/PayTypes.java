/*
 * Carries one pay-type total from a JSON response. Gson binds each field to the key named in its
 * @SerializedName annotation. The fields have package-private access, so classes in this package
 * can read or write them directly as well as through the unchecked getters and setters.
 */
package com.valmeza.android.storemanager.timecard.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PayTypes implements Serializable {

    @SerializedName("metricType")
    int metricType;

    @SerializedName("payTypeId")
    int payTypeId;

    @SerializedName("recordType")
    int recordType;

    /**
     * totalCost and totalHours are doubles and totalCount is an int. Any key absent from the JSON
     * leaves its field at 0, which looks the same as a real zero.
     */
    @SerializedName("totalCost")
    double totalCost;

    @SerializedName("totalCount")
    int totalCount;

    @SerializedName("totalHours")
    double totalHours;

    //Getter Methods

    public int getMetricType() {
        return metricType;
    }

    public int getPayTypeId() {
        return payTypeId;
    }

    public int getRecordType() {
        return recordType;
    }

    public double getTotalCost() {
        return totalCost;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public double getTotalHours() {
        return totalHours;
    }

    //Setter Methods

    public void setMetricType(int metricType) {
        this.metricType = metricType;
    }

    public void setPayTypeId(int payTypeId) {
        this.payTypeId = payTypeId;
    }

    public void setRecordType(int recordType) {
        this.recordType = recordType;
    }

    public void setTotalCost(double totalCost) {
        this.totalCost = totalCost;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setTotalHours(double totalHours) {
        this.totalHours = totalHours;
    }
}
