/*
 * Describes when and how a workload task may be placed, as Gson reads it. It holds an effective
 * date range and a start window whose earliest, ideal and latest values are each paired by name
 * with an event code. It also holds an ideal end with its own event code, plus duration and
 * per-shift limits. The class only stores values: setters accept anything, so nothing here
 * enforces an order among the window values or a relation between minTaskDuration and
 * taskDuration. A key absent from the JSON leaves its field null, and each numeric field is a
 * boxed Integer that needs a null check before unboxing.
 */
package com.valmeza.android.storemanager.preplan.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RSMWorkloadTaskAnchorModel implements Serializable {

    @SerializedName("effDate")
    private Integer effDate;

    @SerializedName("endDate")
    private Integer endDate;

    /**
     * earliestStart, latestStart and idealStart are separate Integers with no checks, so
     * earliestStart may exceed latestStart without error.
     */
    @SerializedName("earliestStart")
    private Integer earliestStart;

    @SerializedName("latestStart")
    private Integer latestStart;

    /**
     * startByCd is stored as a raw code string, and nothing here reads it to choose among the
     * start values.
     */
    @SerializedName("startByCd")
    private String startByCd;

    /**
     * Typed Object, so Gson stores whatever JSON shape arrives, such as a string, a Double or a
     * map, while statusCd beside it is typed String.
     */
    @SerializedName("status")
    private Object status;

    /**
     * Because this is an Integer, a fractional JSON number for maxHrPerSft fails Gson's integer
     * parsing rather than being rounded.
     */
    @SerializedName("maxHrPerSft")
    private Integer maxHrPerSft;

    @SerializedName("minTaskDuration")
    private Integer minTaskDuration;

    @SerializedName("idealEnd")
    private Integer idealEnd;

    @SerializedName("latestEventCd")
    private String latestEventCd;

    @SerializedName("distListId")
    private String distListId;

    @SerializedName("statusCd")
    private String statusCd;

    @SerializedName("endEventCd")
    private String endEventCd;

    /**
     * freqPatternId is numeric while distListId is a String, and the same distListId key also
     * appears on RSMWorkloadTaskAssignmentDetails.
     */
    @SerializedName("freqPatternId")
    private Integer freqPatternId;

    @SerializedName("idealEventCd")
    private String idealEventCd;

    @SerializedName("earliestEventCd")
    private String earliestEventCd;

    @SerializedName("idealStart")
    private Integer idealStart;

    @SerializedName("taskDuration")
    private Integer taskDuration;

    public String getDistListId() {
        return distListId;
    }

    public String getEarliestEventCd() {
        return earliestEventCd;
    }

    public Integer getEarliestStart() {
        return earliestStart;
    }

    public Integer getEffDate() {
        return effDate;
    }

    public Integer getEndDate() {
        return endDate;
    }

    public String getEndEventCd() {
        return endEventCd;
    }

    public Integer getFreqPatternId() {
        return freqPatternId;
    }

    public Integer getIdealEnd() {
        return idealEnd;
    }

    public String getIdealEventCd() {
        return idealEventCd;
    }

    public Integer getIdealStart() {
        return idealStart;
    }

    public String getLatestEventCd() {
        return latestEventCd;
    }

    public Integer getLatestStart() {
        return latestStart;
    }

    public Integer getMaxHrPerSft() {
        return maxHrPerSft;
    }

    public Integer getMinTaskDuration() {
        return minTaskDuration;
    }

    public String getStartByCd() {
        return startByCd;
    }

    public Object getStatus() {
        return status;
    }

    public String getStatusCd() {
        return statusCd;
    }

    public Integer getTaskDuration() {
        return taskDuration;
    }

    public void setDistListId(String distListId) {
        this.distListId = distListId;
    }

    public void setEarliestEventCd(String earliestEventCd) {
        this.earliestEventCd = earliestEventCd;
    }

    public void setEarliestStart(Integer earliestStart) {
        this.earliestStart = earliestStart;
    }

    public void setEffDate(Integer effDate) {
        this.effDate = effDate;
    }

    public void setEndDate(Integer endDate) {
        this.endDate = endDate;
    }

    public void setEndEventCd(String endEventCd) {
        this.endEventCd = endEventCd;
    }

    public void setFreqPatternId(Integer freqPatternId) {
        this.freqPatternId = freqPatternId;
    }

    public void setIdealEnd(Integer idealEnd) {
        this.idealEnd = idealEnd;
    }

    public void setIdealEventCd(String idealEventCd) {
        this.idealEventCd = idealEventCd;
    }

    public void setIdealStart(Integer idealStart) {
        this.idealStart = idealStart;
    }

    public void setLatestEventCd(String latestEventCd) {
        this.latestEventCd = latestEventCd;
    }

    public void setLatestStart(Integer latestStart) {
        this.latestStart = latestStart;
    }

    public void setMaxHrPerSft(Integer maxHrPerSft) {
        this.maxHrPerSft = maxHrPerSft;
    }

    public void setMinTaskDuration(Integer minTaskDuration) {
        this.minTaskDuration = minTaskDuration;
    }

    public void setStartByCd(String startByCd) {
        this.startByCd = startByCd;
    }

    public void setStatus(Object status) {
        this.status = status;
    }

    public void setStatusCd(String statusCd) {
        this.statusCd = statusCd;
    }

    public void setTaskDuration(Integer taskDuration) {
        this.taskDuration = taskDuration;
    }
}
