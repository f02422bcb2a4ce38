/*
 * Holds one shift as Gson reads it from JSON, including its punches as a list of
 * RSMTimecardPunchData. The fields are package-private, so same-package code can bypass the plain
 * getters and setters.
 */
package com.valmeza.android.storemanager.timecard.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RSMTimecardShiftsData implements Serializable {
    /**
     * actualDuration and scheduleDuration are independent ints. Nothing here computes either one
     * from the other or from the punches, so they can disagree.
     */
    @SerializedName("actualDuration")
    int actualDuration;
    @SerializedName("hasNotes")
    boolean hasNotes;
    @SerializedName("locked")
    boolean locked;
    /**
     * Gson creates one RSMTimecardPunchData per array element. The list is null when the key is
     * absent, and the getter returns this same list, so changes made through it show up in this
     * shift.
     */
    @SerializedName("punches")
    List<RSMTimecardPunchData> punches;
    @SerializedName("scheduleDuration")
    int scheduleDuration;
    /**
     * The shift date is an int like the other timecard dates here. It reads 0 when the JSON omits
     * it.
     */
    @SerializedName("shiftDate")
    int shiftDate;
    @SerializedName("shiftStatus")
    String shiftStatus;

    public int getActualDuration() {
        return actualDuration;
    }

    public List<RSMTimecardPunchData> getPunches() {
        return punches;
    }

    public int getScheduleDuration() {
        return scheduleDuration;
    }

    public int getShiftDate() {
        return shiftDate;
    }

    public String getShiftStatus() {
        return shiftStatus;
    }

    public boolean isHasNotes() {
        return hasNotes;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setActualDuration(int actualDuration) {
        this.actualDuration = actualDuration;
    }

    public void setHasNotes(boolean hasNotes) {
        this.hasNotes = hasNotes;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public void setPunches(List<RSMTimecardPunchData> punches) {
        this.punches = punches;
    }

    public void setScheduleDuration(int scheduleDuration) {
        this.scheduleDuration = scheduleDuration;
    }

    public void setShiftDate(int shiftDate) {
        this.shiftDate = shiftDate;
    }

    public void setShiftStatus(String shiftStatus) {
        this.shiftStatus = shiftStatus;
    }
}
