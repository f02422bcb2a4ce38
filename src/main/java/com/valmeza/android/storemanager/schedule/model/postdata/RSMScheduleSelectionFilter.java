/*
 * Bundles the options for a schedule selection request for Gson to map to JSON: a day interval, a
 * generated-shift id, a unit id and a set of int switches for which extra information to fill in
 * and which kinds of shift to include. The only constructor takes every value at once, and setters
 * can change any of them afterwards. Like RSMScheduleFilterPostData and unlike the other post-data
 * classes here, it does not implement Serializable, so Java serialization of it throws
 * NotSerializableException.
 */
package com.valmeza.android.storemanager.schedule.model.postdata;

import com.google.gson.annotations.SerializedName;

public class RSMScheduleSelectionFilter {

    /**
     * Neither interval value is checked, so a zero or negative start or duration is passed on as
     * given.
     */
    @SerializedName("dayIntervalDuration")
    private int dayIntervalDuration;

    @SerializedName("dayIntervalStart")
    private int dayIntervalStart;

    /**
     * The fill and include switches are ints rather than booleans, so Gson writes them as JSON
     * numbers; any int is accepted, and nothing limits them to 0 and 1.
     */
    @SerializedName("fillDeclineShiftInfo")
    private int fillDeclineShiftInfo;

    @SerializedName("fillDeclineShiftTaskInfo")
    private int fillDeclineShiftTaskInfo;

    @SerializedName("fillOpenShiftInfo")
    private int fillOpenShiftInfo;

    @SerializedName("fillOpenShiftTaskInfo")
    private int fillOpenShiftTaskInfo;

    @SerializedName("fillScheduleStatusInfoMap")
    private int fillScheduleStatusInfoMap;

    @SerializedName("fillShiftAlertNoteCountInfo")
    private int fillShiftAlertNoteCountInfo;

    @SerializedName("fillShiftInfo")
    private int fillShiftInfo;

    @SerializedName("fillTaskInfo")
    private int fillTaskInfo;

    @SerializedName("genShiftId")
    private int genShiftId;

    @SerializedName("includeCrossDayShifts")
    private int includeCrossDayShifts;

    @SerializedName("includeNextDayShifts")
    private int includeNextDayShifts;

    @SerializedName("includeNonStoreShifts")
    private int includeNonStoreShifts;

    @SerializedName("unitId")
    private String unitId;

    /**
     * Fourteen int parameters come first, followed by the unit id, in the same order as the fields
     * are declared; since the ints share one type, swapping two arguments still compiles and sends
     * the wrong switch, so callers must match this order exactly.
     */
    public RSMScheduleSelectionFilter(int dayIntervalDuration, int dayIntervalStart, int fillDeclineShiftInfo, int fillDeclineShiftTaskInfo, int fillOpenShiftInfo, int fillOpenShiftTaskInfo, int fillScheduleStatusInfoMap, int fillShiftAlertNoteCountInfo, int fillShiftInfo, int fillTaskInfo, int genShiftId, int includeCrossDayShifts, int includeNextDayShifts, int includeNonStoreShifts, String unitId) {
        this.dayIntervalDuration = dayIntervalDuration;
        this.dayIntervalStart = dayIntervalStart;
        this.fillDeclineShiftInfo = fillDeclineShiftInfo;
        this.fillDeclineShiftTaskInfo = fillDeclineShiftTaskInfo;
        this.fillOpenShiftInfo = fillOpenShiftInfo;
        this.fillOpenShiftTaskInfo = fillOpenShiftTaskInfo;
        this.fillScheduleStatusInfoMap = fillScheduleStatusInfoMap;
        this.fillShiftAlertNoteCountInfo = fillShiftAlertNoteCountInfo;
        this.fillShiftInfo = fillShiftInfo;
        this.fillTaskInfo = fillTaskInfo;
        this.genShiftId = genShiftId;
        this.includeCrossDayShifts = includeCrossDayShifts;
        this.includeNextDayShifts = includeNextDayShifts;
        this.includeNonStoreShifts = includeNonStoreShifts;
        this.unitId = unitId;
    }

    /**
     * Only the interval, genShiftId and unitId have get-prefixed getters; the switches are read
     * through is-prefixed methods that return the raw int.
     */
    public int getDayIntervalDuration() {
        return dayIntervalDuration;
    }

    public int getDayIntervalStart() {
        return dayIntervalStart;
    }

    public int getGenShiftId() {
        return genShiftId;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setDayIntervalDuration(int dayIntervalDuration) {
        this.dayIntervalDuration = dayIntervalDuration;
    }

    public void setDayIntervalStart(int dayIntervalStart) {
        this.dayIntervalStart = dayIntervalStart;
    }

    public void setGenShiftId(int genShiftId) {
        this.genShiftId = genShiftId;
    }

    /**
     * unitId may be set to null; with Gson's default settings the key is then left out of the
     * JSON, while every int field is still written.
     */
    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    /**
     * Returns the stored int as set, with no conversion to a boolean.
     */
    public int isFillDeclineShiftInfo() {
        return fillDeclineShiftInfo;
    }

    public int isFillDeclineShiftTaskInfo() {
        return fillDeclineShiftTaskInfo;
    }

    public int isFillOpenShiftInfo() {
        return fillOpenShiftInfo;
    }

    public int isFillOpenShiftTaskInfo() {
        return fillOpenShiftTaskInfo;
    }

    public int isFillScheduleStatusInfoMap() {
        return fillScheduleStatusInfoMap;
    }

    public int isFillShiftAlertNoteCountInfo() {
        return fillShiftAlertNoteCountInfo;
    }

    public int isFillShiftInfo() {
        return fillShiftInfo;
    }

    public int isFillTaskInfo() {
        return fillTaskInfo;
    }

    public int isIncludeCrossDayShifts() {
        return includeCrossDayShifts;
    }

    public int isIncludeNextDayShifts() {
        return includeNextDayShifts;
    }

    public int isIncludeNonStoreShifts() {
        return includeNonStoreShifts;
    }

    /**
     * Each setter overwrites one value and leaves the rest as the constructor or earlier setters
     * left them.
     */
    public void setFillDeclineShiftInfo(int fillDeclineShiftInfo) {
        this.fillDeclineShiftInfo = fillDeclineShiftInfo;
    }

    public void setFillDeclineShiftTaskInfo(int fillDeclineShiftTaskInfo) {
        this.fillDeclineShiftTaskInfo = fillDeclineShiftTaskInfo;
    }

    public void setFillOpenShiftInfo(int fillOpenShiftInfo) {
        this.fillOpenShiftInfo = fillOpenShiftInfo;
    }

    public void setFillOpenShiftTaskInfo(int fillOpenShiftTaskInfo) {
        this.fillOpenShiftTaskInfo = fillOpenShiftTaskInfo;
    }

    public void setFillScheduleStatusInfoMap(int fillScheduleStatusInfoMap) {
        this.fillScheduleStatusInfoMap = fillScheduleStatusInfoMap;
    }

    public void setFillShiftAlertNoteCountInfo(int fillShiftAlertNoteCountInfo) {
        this.fillShiftAlertNoteCountInfo = fillShiftAlertNoteCountInfo;
    }

    public void setFillShiftInfo(int fillShiftInfo) {
        this.fillShiftInfo = fillShiftInfo;
    }

    public void setFillTaskInfo(int fillTaskInfo) {
        this.fillTaskInfo = fillTaskInfo;
    }

    public void setIncludeCrossDayShifts(int includeCrossDayShifts) {
        this.includeCrossDayShifts = includeCrossDayShifts;
    }

    public void setIncludeNextDayShifts(int includeNextDayShifts) {
        this.includeNextDayShifts = includeNextDayShifts;
    }

    public void setIncludeNonStoreShifts(int includeNonStoreShifts) {
        this.includeNonStoreShifts = includeNonStoreShifts;
    }
}
