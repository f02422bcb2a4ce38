/*
 * Holds one hours value against a leaveDateSkey for Gson mapping. The fields are package-private,
 * so classes in this package can read or write them directly, bypassing the accessors.
 */
package com.valmeza.android.storemanager.requestcalendar.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RSMHoursDetails implements Serializable {

    @SerializedName("hours")
    double hours;

    @SerializedName("leaveDateSkey")
    String leaveDateSkey;

    public double getHours() {
        return hours;
    }

    public String getLeaveDateSkey() {
        return leaveDateSkey;
    }

    public void setHours(double hours) {
        this.hours = hours;
    }

    public void setLeaveDateSkey(String leaveDateSkey) {
        this.leaveDateSkey = leaveDateSkey;
    }
}
