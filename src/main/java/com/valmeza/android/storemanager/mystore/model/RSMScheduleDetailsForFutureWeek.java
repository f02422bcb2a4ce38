/*
 * Holds one future week's schedule status text and its severe-alert count, used as the values of
 * RSMMetricData's future-weeks map.
 */
package com.valmeza.android.storemanager.mystore.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RSMScheduleDetailsForFutureWeek implements Serializable {

    @SerializedName("schStatus")
    private String schStatus;

    /**
     * A boxed Double, so a missing count reads as null rather than 0.
     */
    @SerializedName("severeAlertCnt")
    private Double severeAlertCnt;

    public String getSchStatus() {
        return schStatus;
    }

    public Double getSevereAlertCnt() {
        return severeAlertCnt;
    }

    public void setSchStatus(String schStatus) {
        this.schStatus = schStatus;
    }

    public void setSevereAlertCnt(Double severeAlertCnt) {
        this.severeAlertCnt = severeAlertCnt;
    }
}
