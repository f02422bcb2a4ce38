package com.valmeza.android.storemanager.requestcalendar.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One availability conflict of a request, sent as a pair: first is the date range text
 * ("start-end"), second the name shown for it.
 */
public class RSMAvpConflictsData implements Serializable {

    @SerializedName("first")
    private String first;

    @SerializedName("second")
    private String second;

    public String getFirst() {
        return first;
    }

    public String getSecond() {
        return second;
    }
}
