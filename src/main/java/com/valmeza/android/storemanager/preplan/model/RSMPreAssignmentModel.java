/*
 * Wraps one pre-assignment entry: Gson reads the nested data object into
 * RSMPreAssignmentDataDetailsModel and keeps display and timing values beside it. A field stays
 * null when its key is absent, and that includes data itself, so a getData().getX() chain needs a
 * null check first.
 */
package com.valmeza.android.storemanager.preplan.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RSMPreAssignmentModel implements Serializable {

    @SerializedName("data")
    private RSMPreAssignmentDataDetailsModel data;

    /**
     * The display strings and the integer startTime and duration are filled separately from the
     * JSON; nothing here derives one from the other, so they can disagree.
     */
    @SerializedName("displayEndTime")
    private String displayEndTime;

    @SerializedName("displayStartTime")
    private String displayStartTime;

    @SerializedName("duration")
    private Integer duration;

    @SerializedName("startTime")
    private Integer startTime;

    public RSMPreAssignmentDataDetailsModel getData() {
        return data;
    }

    public String getDisplayEndTime() {
        return displayEndTime;
    }

    public String getDisplayStartTime() {
        return displayStartTime;
    }

    public Integer getDuration() {
        return duration;
    }

    public Integer getStartTime() {
        return startTime;
    }

    public void setData(RSMPreAssignmentDataDetailsModel data) {
        this.data = data;
    }

    public void setDisplayEndTime(String displayEndTime) {
        this.displayEndTime = displayEndTime;
    }

    public void setDisplayStartTime(String displayStartTime) {
        this.displayStartTime = displayStartTime;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public void setStartTime(Integer startTime) {
        this.startTime = startTime;
    }
}
