/*
 * Holds one flattened set of availability values mapped by Gson: two start-time and duration
 * pairs, a non-working flag, an unavailability flag and a basePrefOcInd string. Unlike
 * RSMAvailabilityDataModel, the numeric and flag fields are primitives, so unset values read as 0
 * or false instead of null. A JSON null for one of them leaves that default in place.
 */
package com.valmeza.android.storemanager.requestcalendar.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RSMAvailabilityHelperModel implements Serializable {

    @SerializedName("duration1")
    private int duration1;
    @SerializedName("duration2")
    private int duration2;
    @SerializedName("startTime1")
    private int startTime1;
    @SerializedName("startTime2")
    private int startTime2;

    @SerializedName("nonWorkingDay")
    private boolean nonWorkingDay;

    /**
     * unAvailable is kept separately from nonWorkingDay, and setting one never changes the other.
     * Both can therefore be true, or both false, at the same time.
     */
    @SerializedName("unAvailable")
    private boolean unAvailable;

    @SerializedName("basePrefOcInd")
    private String basePrefOcInd;

    public String getBasePrefOcInd() {
        return basePrefOcInd;
    }

    public int getDuration1() {
        return duration1;
    }

    public int getDuration2() {
        return duration2;
    }

    public int getStartTime1() {
        return startTime1;
    }

    public int getStartTime2() {
        return startTime2;
    }

    public boolean isNonWorkingDay() {
        return nonWorkingDay;
    }

    public boolean isUnAvailable() {
        return unAvailable;
    }

    public void setBasePrefOcInd(String basePrefOcInd) {
        this.basePrefOcInd = basePrefOcInd;
    }

    public void setDuration1(int duration1) {
        this.duration1 = duration1;
    }

    public void setDuration2(int duration2) {
        this.duration2 = duration2;
    }

    public void setNonWorkingDay(boolean nonWorkingDay) {
        this.nonWorkingDay = nonWorkingDay;
    }

    public void setStartTime1(int startTime1) {
        this.startTime1 = startTime1;
    }

    public void setStartTime2(int startTime2) {
        this.startTime2 = startTime2;
    }

    public void setUnAvailable(boolean unAvailable) {
        this.unAvailable = unAvailable;
    }
}
