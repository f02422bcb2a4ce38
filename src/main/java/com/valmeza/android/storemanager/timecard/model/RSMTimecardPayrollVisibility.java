/*
 * Holds the payroll release flags and status for a timecard, read by Gson from upper-case JSON
 * keys and exposed through getter and setter pairs.
 */
package com.valmeza.android.storemanager.timecard.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RSMTimecardPayrollVisibility implements Serializable {

    /**
     * Accessor names follow the JSON keys rather than the field name, so getDISPLAYRELEASE reads
     * displayRelease. Both flags stay false when their keys are missing.
     */
    @SerializedName("DISPLAY_RELEASE")
    private boolean displayRelease;
    @SerializedName("DISPLAY_RELEASE_READY")
    private boolean displayReleaseReady;
    /**
     * status stays null when its key is absent.
     */
    @SerializedName("STATUS")
    private String status;

    /**
     * @return The DISPLAY_RELEASE
     */
    public boolean getDISPLAYRELEASE() {
        return displayRelease;
    }

    /**
     * @param displayRelease The DISPLAY_RELEASE
     */
    public void setDISPLAYRELEASE(boolean displayRelease) {
        this.displayRelease = displayRelease;
    }

    /**
     * @return The DISPLAY_RELEASE_READY
     */
    public boolean getDisplayReleaseReady() {
        return displayReleaseReady;
    }

    /**
     * @param displayReleaseReady The DISPLAY_RELEASE_READY
     */
    public void setDisplayReleaseReady(boolean displayReleaseReady) {
        this.displayReleaseReady = displayReleaseReady;
    }

    /**
     * @return The STATUS
     */
    public String getSTATUS() {
        return status;
    }

    /**
     * @param status The STATUS
     */
    public void setSTATUS(String status) {
        this.status = status;
    }

}
