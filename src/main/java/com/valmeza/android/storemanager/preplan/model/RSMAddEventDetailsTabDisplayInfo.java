/*
 * Serializable Gson-mapped holder for the details of an event being added. It holds display dates
 * and a description as text, an event code with its value, an impact percentage kept as a string,
 * and a flag for whether the impact covers all drivers.
 */
package com.valmeza.android.storemanager.preplan.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RSMAddEventDetailsTabDisplayInfo implements Serializable {

    /**
     * Strings start empty and the percentage at "0", so a newly built object returns no nulls.
     * Gson keeps these defaults for absent keys when it uses the implicit no-argument constructor,
     * while an explicit JSON null still overwrites them.
     */
    @SerializedName("displayEffDate")
    private String displayEffDate = "";
    @SerializedName("displayEndDate")
    private String displayEndDate = "";
    @SerializedName("eventCd")
    private String eventCd = "";
    @SerializedName("eventCdValue")
    private String eventCdValue = "";
    @SerializedName("eventDesc")
    private String eventDesc = "";
    @SerializedName("impactPercentage")
    private String impactPercentage = "0";
    /**
     * Defaults to true; the getter is isAllDriverImpact and the setter setAllDriverImpact.
     */
    @SerializedName("isAllDriverImpact")
    private boolean isAllDriverImpact = true;

    public String getDisplayEffDate() {
        return displayEffDate;
    }

    public String getDisplayEndDate() {
        return displayEndDate;
    }

    public String getEventCd() {
        return eventCd;
    }

    public String getEventCdValue() {
        return eventCdValue;
    }

    public String getEventDesc() {
        return eventDesc;
    }

    public String getImpactPercentage() {
        return impactPercentage;
    }

    public boolean isAllDriverImpact() {
        return isAllDriverImpact;
    }

    public void setAllDriverImpact(boolean allDriverImpact) {
        isAllDriverImpact = allDriverImpact;
    }

    public void setDisplayEffDate(String displayEffDate) {
        this.displayEffDate = displayEffDate;
    }

    public void setDisplayEndDate(String displayEndDate) {
        this.displayEndDate = displayEndDate;
    }

    public void setEventCd(String eventCd) {
        this.eventCd = eventCd;
    }

    public void setEventCdValue(String eventCdValue) {
        this.eventCdValue = eventCdValue;
    }

    public void setEventDesc(String eventDesc) {
        this.eventDesc = eventDesc;
    }

    public void setImpactPercentage(String impactPercentage) {
        this.impactPercentage = impactPercentage;
    }
}
