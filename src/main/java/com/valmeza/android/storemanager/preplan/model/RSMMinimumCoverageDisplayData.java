/*
 * Holds the values of one minimum-coverage entry, with defaults that describe an entry before any
 * input. Most fields are primitives with initializers, so a fresh instance starts with both start
 * and end at specific times, zero durations, task coverage off and all three event codes at
 * "$ABS". Gson creates the object through the implicit no-argument constructor, so these
 * initializers also hold for keys that are missing from parsed JSON. Setters store values as
 * given; none of them checks ranges or clears related flags.
 */
package com.valmeza.android.storemanager.preplan.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RSMMinimumCoverageDisplayData implements Serializable {
    /**
     * selectedDay starts at -1, not 0, so an instance that was never given a day holds a negative
     * value.
     */
    @SerializedName("selectedDay")
    private int selectedDay = -1;
    @SerializedName("certificationId")
    private int certificationId;
    @SerializedName("certificationName")
    private String certificationName;
    @SerializedName("staffGroupId")
    private String staffGroupId;
    @SerializedName("staffGroupName")
    private String staffGroupName;
    @SerializedName("noOfAssociateRequired")
    private int noOfAssociateRequired;
    /**
     * coverageAt defaults to "SG", so it is non-null even before any level is chosen;
     * setCoverageAt can still set it to null.
     */
    @SerializedName("coverageAt")
    private String coverageAt = "SG";
    /**
     * taskId is a boxed Integer but setTaskId takes an int, so the field is null only until the
     * first setTaskId call, and the setter can never put null back.
     */
    @SerializedName("taskId")
    private Integer taskId;
    @SerializedName("taskName")
    private String taskName;
    @SerializedName("isCoverageByTask")
    private boolean isCoverageByTask = false;
    /**
     * The start side has three flags (specific, event, anchor) and the end side three more, and by
     * default only the two Specific flags are true. No setter clears its sibling flags, so calling
     * setStartAtEvent(true) without setStartAtSpecific(false) leaves both true.
     */
    @SerializedName("isStartAtSpecific")
    private boolean isStartAtSpecific = true;
    @SerializedName("isStartAtEvent")
    private boolean isStartAtEvent = false;
    @SerializedName("isStartAtAnchor")
    private boolean isStartAtAnchor = false;
    @SerializedName("isEndAtSpecific")
    private boolean isEndAtSpecific = true;
    @SerializedName("isEndAtEvent")
    private boolean isEndAtEvent = false;
    @SerializedName("isEndAtAnchor")
        private boolean isEndAtAnchor = false;
    /**
     * isEnd defaults to true and is set independently of the three end flags.
     */
    @SerializedName("isEnd")
    private boolean isEnd = true;
    /**
     * startDuration, endDuration and durationSpecificDuration start at 0. As primitives they can
     * never be null; when a JSON key holds null, Gson leaves a primitive field at its initializer
     * value.
     */
    @SerializedName("startDuration")
    private int startDuration = 0;
    @SerializedName("endDuration")
    private int endDuration = 0;
    @SerializedName("durationSpecificDuration")
    private int durationSpecificDuration = 0;
    /**
     * startEventModifier and endEventModifier have no initializer, so they stay null until set or
     * parsed.
     */
    @SerializedName("startEventModifier")
    private String startEventModifier;
    @SerializedName("endEventModifier")
    private String endEventModifier;
    /**
     * The JSON key stays isSameAsEvent because Gson reads the field, not the
     * isSameAsEvent()/setSameAsEvent pair, whose JavaBeans property name would be sameAsEvent. The
     * same holds for every is-prefixed flag here.
     */
    @SerializedName("isSameAsEvent")
    private boolean isSameAsEvent = false;
    private String strtEventCd = "$ABS";
    private String endEventCd = "$ABS";
    private String durEventCd = "$ABS";
    private int strtTime = 0;
    private int endTime = 0;
    /**
     * weekStartDate and weekEndDate are kept as Strings, with no parsing and no check that the
     * start comes before the end.
     */
    @SerializedName("weekStartDate")
    private String weekStartDate;
    @SerializedName("weekEndDate")
    private String weekEndDate;

    public String getStartEventModifier() {
        return startEventModifier;
    }

    public void setStartEventModifier(String startEventModifier) {
        this.startEventModifier = startEventModifier;
    }

    public String getEndEventModifier() {
        return endEventModifier;
    }

    public void setEndEventModifier(String endEventModifier) {
        this.endEventModifier = endEventModifier;
    }

    public int getDurationSpecificDuration() {
        return durationSpecificDuration;
    }

    public void setDurationSpecificDuration(int durationSpecificDuration) {
        this.durationSpecificDuration = durationSpecificDuration;
    }

    public boolean isSameAsEvent() {
        return isSameAsEvent;
    }

    public void setSameAsEvent(boolean sameAsEvent) {
        isSameAsEvent = sameAsEvent;
    }

    public String getStrtEventCd() {
        return strtEventCd;
    }

    public void setStrtEventCd(String strtEventCd) {
        this.strtEventCd = strtEventCd;
    }

    public String getEndEventCd() {
        return endEventCd;
    }

    public void setEndEventCd(String endEventCd) {
        this.endEventCd = endEventCd;
    }

    public String getDurEventCd() {
        return durEventCd;
    }

    public void setDurEventCd(String durEventCd) {
        this.durEventCd = durEventCd;
    }

    public int getStrtTime() {
        return strtTime;
    }

    public void setStrtTime(int strtTime) {
        this.strtTime = strtTime;
    }

    public int getEndTime() {
        return endTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public boolean isStartAtSpecific() {
        return isStartAtSpecific;
    }

    public void setStartAtSpecific(boolean startAtSpecific) {
        isStartAtSpecific = startAtSpecific;
    }

    public boolean isStartAtEvent() {
        return isStartAtEvent;
    }

    public void setStartAtEvent(boolean startAtEvent) {
        isStartAtEvent = startAtEvent;
    }

    public boolean isStartAtAnchor() {
        return isStartAtAnchor;
    }

    public void setStartAtAnchor(boolean startAtAnchor) {
        isStartAtAnchor = startAtAnchor;
    }

    public boolean isEndAtSpecific() {
        return isEndAtSpecific;
    }

    public void setEndAtSpecific(boolean endAtSpecific) {
        isEndAtSpecific = endAtSpecific;
    }

    public boolean isEndAtEvent() {
        return isEndAtEvent;
    }

    public void setEndAtEvent(boolean endAtEvent) {
        isEndAtEvent = endAtEvent;
    }

    public boolean isEndAtAnchor() {
        return isEndAtAnchor;
    }

    public void setEndAtAnchor(boolean endAtAnchor) {
        isEndAtAnchor = endAtAnchor;
    }

    public boolean isEnd() {
        return isEnd;
    }

    public void setEnd(boolean end) {
        isEnd = end;
    }

    public int getStartDuration() {
        return startDuration;
    }

    public void setStartDuration(int startDuration) {
        this.startDuration = startDuration;
    }

    public int getEndDuration() {
        return endDuration;
    }

    public void setEndDuration(int endDuration) {
        this.endDuration = endDuration;
    }

    public boolean isCoverageByTask() {
        return isCoverageByTask;
    }

    public void setCoverageByTask(boolean coverageByTask) {
        isCoverageByTask = coverageByTask;
    }

    public void setTaskId(int id) {
        this.taskId = id;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public Integer getTaskId() {
        return taskId;
    }

    public String getWeekStartDate() {
        return weekStartDate;
    }

    public void setWeekStartDate(String weekStartDate) {
        this.weekStartDate = weekStartDate;
    }

    public String getWeekEndDate() {
        return weekEndDate;
    }

    public void setWeekEndDate(String weekEndDate) {
        this.weekEndDate = weekEndDate;
    }

    public int getSelectedDay() {
        return selectedDay;
    }

    public void setSelectedDay(int selectedDay) {
        this.selectedDay = selectedDay;
    }

    public String getStaffGroupId() {
        return staffGroupId;
    }

    public void setStaffGroupId(String staffGroupId) {
        this.staffGroupId = staffGroupId;
    }

    public String getStaffGroupName() {
        return staffGroupName;
    }

    public void setStaffGroupName(String staffGroupName) {
        this.staffGroupName = staffGroupName;
    }

    public int getNoOfAssociateRequired() {
        return noOfAssociateRequired;
    }

    public void setNoOfAssociateRequired(int noOfAssociateRequired) {
        this.noOfAssociateRequired = noOfAssociateRequired;
    }

    public String getCoverageAt() {
        return coverageAt;
    }

    public void setCoverageAt(String coverageAt) {
        this.coverageAt = coverageAt;
    }

    /**
     * certificationId is an int, so an entry with no certification set reads 0, and that cannot be
     * told apart from a real id of 0.
     */
    public int getCertificationId() {
        return certificationId;
    }

    public String getCertificationName() {
        return certificationName;
    }

    public void setCertificationName(String certificationName) {
        this.certificationName = certificationName;
    }

    public void setCertificationId(int certificationId) {
        this.certificationId = certificationId;
    }
}
