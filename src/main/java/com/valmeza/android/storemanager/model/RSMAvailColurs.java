/*
 * Serializable Gson model holding four colour strings keyed "available", "dayoff", "timeoff" and
 * "unavailable". The getter and setter names follow those JSON keys, not the field names.
 */
package com.valmeza.android.storemanager.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RSMAvailColurs implements Serializable {

    /**
     * Values are kept as received, with no parsing; any key missing from the JSON leaves its field
     * null.
     */
    @SerializedName("available")
    private String availableColour;

    @SerializedName("dayoff")
    private String dayoffColour;

    @SerializedName("timeoff")
    private String timeoffColour;

    @SerializedName("unavailable")
    private String unavailableColour;

    public String getAvailable() {
        return availableColour;
    }

    public String getDayoff() {
        return dayoffColour;
    }

    public String getTimeoff() {
        return timeoffColour;
    }

    public String getUnavailable() {
        return unavailableColour;
    }

    public void setAvailable(String available) {
        this.availableColour = available;
    }

    public void setDayoff(String dayoff) {
        this.dayoffColour = dayoff;
    }

    public void setTimeoff(String timeoff) {
        this.timeoffColour = timeoff;
    }

    public void setUnavailable(String unavailable) {
        this.unavailableColour = unavailable;
    }
}
