package com.valmeza.android.storemanager.schedule.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One availability or time-off slot of a day: its start and its length, both in minutes. The slot
 * ends at startTime + duration.
 */
public class RSMAvailabilityDetailsData implements Serializable {

    @SerializedName("duration")
    private int duration;

    @SerializedName("startTime")
    private int startTime;

    public int getDuration() {
        return duration;
    }

    public int getStartTime() {
        return startTime;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }
}
