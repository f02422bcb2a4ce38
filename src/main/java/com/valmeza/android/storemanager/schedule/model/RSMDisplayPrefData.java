/*
 * Holds display preferences read from JSON by Gson: ten String settings and twenty-seven boolean
 * show flags, each bound to its key by @SerializedName. Every field has a matching getter and
 * setter that only copy the value. The fields are package-private, so code in the same package can
 * read or write them directly with the same effect as the accessors. Unlike the other model
 * classes beside it, the class does not implement Serializable.
 */
package com.valmeza.android.storemanager.schedule.model;

import com.google.gson.annotations.SerializedName;

/**
 * Because the class is not Serializable, writing an instance with ObjectOutputStream throws
 * NotSerializableException, so it cannot travel through Java serialization the way its sibling
 * classes can.
 */
public class RSMDisplayPrefData {


    /**
     * String settings keep the text of the JSON value. Gson turns a JSON number such as 2 into "2"
     * and a JSON true into "true", and leaves null when the key is missing or null, so callers
     * comparing these values should expect null.
     */
    @SerializedName("availability")
    String availability;

    @SerializedName("shiftStyle")
    String shiftStyle;

    @SerializedName("shiftDetail")
    String shiftDetail;

    /**
     * Booleans default to false when a key is absent, so any flag the payload leaves out reads as
     * false. Gson accepts JSON true or false, and runs a string through Boolean.parseBoolean, so
     * "true" gives true and "yes" gives false. A number such as 1 fails the parse.
     */
    @SerializedName("showStoreHours")
    boolean showStoreHours;

    /**
     * dailyShiftStyle has its own key, separate from shiftStyle. The two are read and stored
     * independently, so setting one leaves the other unchanged.
     */
    @SerializedName("dailyShiftStyle")
    String dailyShiftStyle;

    @SerializedName("showCertifications")
    boolean showCertifications;

    @SerializedName("showGroupDemandStats")
    boolean showGroupDemandStats;

    @SerializedName("showEmpAvailableHrs")
    boolean showEmpAvailableHrs;

    @SerializedName("showProductivity")
    boolean showProductivity;

    /**
     * The graph flags (schedule vs demand, coverage value, grid and scale, overs and shorts,
     * minimum coverage) are separate keys with no link in this class. Any one can be true while
     * the others are false.
     */
    @SerializedName("showScheduleVsDemandGraph")
    boolean showScheduleVsDemandGraph;

    @SerializedName("showCoverageGraphValue")
    boolean showCoverageGraphValue;

    @SerializedName("showCoverageGraphGrid")
    boolean showCoverageGraphGrid;

    @SerializedName("showMinorIndicator")
    boolean showMinorIndicator;

    /**
     * shiftCrossDept and shiftCrossStore are Strings, while the four cross-dept and cross-store
     * info flags are booleans. A payload that gives a boolean under this key is stored as the text
     * "true" or "false", not rejected.
     */
    @SerializedName("shiftCrossDept")
    String shiftCrossDept;

    @SerializedName("showEvents")
    boolean showEvents;

    @SerializedName("showPrimaryJob")
    boolean showPrimaryJob;

    @SerializedName("shiftCrossStore")
    String shiftCrossStore;

    @SerializedName("showDayCrossDeptInfo")
    boolean showDayCrossDeptInfo;

    /**
     * Kept as raw text; nothing in this class parses it into a color.
     */
    @SerializedName("shiftTextColor")
    String shiftTextColor;

    @SerializedName("showGroupUnallocatedStats")
    boolean showGroupUnallocatedStats;

    /**
     * Passed through as text like the other shift settings, with no check on its content.
     */
    @SerializedName("shiftActuals")
    String shiftActuals;

    @SerializedName("showDetailedView")
    boolean showDetailedView;

    @SerializedName("showReportNotes")
    boolean showReportNotes;

    /**
     * The employee flags (min/max hours, hours to goal, available hours, type, cost, cross-dept
     * and cross-store info) are independent keys, and this class ties none of them to another.
     */
    @SerializedName("showEmpMinMaxHrs")
    boolean showEmpMinMaxHrs;

    @SerializedName("showOversShortsGraph")
    boolean showOversShortsGraph;

    @SerializedName("showEmpHrsToGoal")
    boolean showEmpHrsToGoal;

    @SerializedName("shiftMealDetail")
    String shiftMealDetail;

    @SerializedName("showMinimumCoverageGraph")
    boolean showMinimumCoverageGraph;

    @SerializedName("showEmployeeType")
    boolean showEmployeeType;

    @SerializedName("showTotalHrs")
    boolean showTotalHrs;

    @SerializedName("showDayOffTimeOff")
    boolean showDayOffTimeOff;

    @SerializedName("showEmpCrossStoreInfo")
    boolean showEmpCrossStoreInfo;

    @SerializedName("showCoverageGraphScale")
    boolean showCoverageGraphScale;

    @SerializedName("showDayCrossStoreInfo")
    boolean showDayCrossStoreInfo;

    @SerializedName("showEmpCrossDeptInfo")
    boolean showEmpCrossDeptInfo;

    @SerializedName("showEmpCost")
    boolean showEmpCost;

    /**
     * Any value, including an empty string, is kept as given; nothing here maps it to a fixed set
     * of choices.
     */
    @SerializedName("taskIndicator")
    String taskIndicator;


    // Getters
    /**
     *
     * @return
     * The availability
     */
    public String getAvailability() {
        // Returns null when "availability" was missing or null in the JSON.
        return availability;
    }

    /**
     *
     * @return
     * The dailyShiftStyle
     */
    public String getDailyShiftStyle() {
        return dailyShiftStyle;
    }

    /**
     *
     * @return
     * The shiftActuals
     */
    public String getShiftActuals() {
        return shiftActuals;
    }

    /**
     *
     * @return
     * The shiftCrossDept
     */
    public String getShiftCrossDept() {
        return shiftCrossDept;
    }

    /**
     *
     * @return
     * The shiftCrossStore
     */
    public String getShiftCrossStore() {
        return shiftCrossStore;
    }

    /**
     *
     * @return
     * The shiftDetail
     */
    public String getShiftDetail() {
        return shiftDetail;
    }

    /**
     *
     * @return
     * The shiftMealDetail
     */
    public String getShiftMealDetail() {
        return shiftMealDetail;
    }

    /**
     *
     * @return
     * The shiftStyle
     */
    public String getShiftStyle() {
        return shiftStyle;
    }

    /**
     *
     * @return
     * The shiftTextColor
     */
    public String getShiftTextColor() {
        return shiftTextColor;
    }

    /**
     *
     * @return
     * The taskIndicator
     */
    public String getTaskIndicator() {
        return taskIndicator;
    }

    /**
     *
     * @return
     * The showCertifications
     */
    public boolean isShowCertifications() {
        // Returns false both when the payload sent false and when it left the key out; this object
        // cannot tell the two cases apart.
        return showCertifications;
    }

    /**
     *
     * @return
     * The showCoverageGraphGrid
     */
    public boolean isShowCoverageGraphGrid() {
        return showCoverageGraphGrid;
    }

    /**
     *
     * @return
     * The showCoverageGraphScale
     */
    public boolean isShowCoverageGraphScale() {
        return showCoverageGraphScale;
    }

    /**
     *
     * @return
     * The showCoverageGraphValue
     */
    public boolean isShowCoverageGraphValue() {
        return showCoverageGraphValue;
    }

    /**
     *
     * @return
     * The showDayCrossDeptInfo
     */
    public boolean isShowDayCrossDeptInfo() {
        return showDayCrossDeptInfo;
    }

    /**
     *
     * @return
     * The showDayCrossStoreInfo
     */
    public boolean isShowDayCrossStoreInfo() {
        return showDayCrossStoreInfo;
    }

    /**
     *
     * @return
     * The showDayOffTimeOff
     */
    public boolean isShowDayOffTimeOff() {
        return showDayOffTimeOff;
    }

    /**
     *
     * @return
     * The showDetailedView
     */
    public boolean isShowDetailedView() {
        return showDetailedView;
    }

    /**
     *
     * @return
     * The showEmpAvailableHrs
     */
    public boolean isShowEmpAvailableHrs() {
        return showEmpAvailableHrs;
    }

    /**
     *
     * @return
     * The showEmpCost
     */
    public boolean isShowEmpCost() {
        return showEmpCost;
    }

    /**
     *
     * @return
     * The showEmpCrossDeptInfo
     */
    public boolean isShowEmpCrossDeptInfo() {
        return showEmpCrossDeptInfo;
    }

    /**
     *
     * @return
     * The showEmpCrossStoreInfo
     */
    public boolean isShowEmpCrossStoreInfo() {
        return showEmpCrossStoreInfo;
    }

    /**
     *
     * @return
     * The showEmpHrsToGoal
     */
    public boolean isShowEmpHrsToGoal() {
        return showEmpHrsToGoal;
    }

    /**
     *
     * @return
     * The showEmpMinMaxHrs
     */
    public boolean isShowEmpMinMaxHrs() {
        return showEmpMinMaxHrs;
    }

    /**
     *
     * @return
     * The showEmployeeType
     */
    public boolean isShowEmployeeType() {
        return showEmployeeType;
    }

    /**
     *
     * @return
     * The showEvents
     */
    public boolean isShowEvents() {
        return showEvents;
    }

    /**
     *
     * @return
     * The showGroupDemandStats
     */
    public boolean isShowGroupDemandStats() {
        return showGroupDemandStats;
    }

    /**
     *
     * @return
     * The showGroupUnallocatedStats
     */
    public boolean isShowGroupUnallocatedStats() {
        return showGroupUnallocatedStats;
    }

    /**
     *
     * @return
     * The showMinimumCoverageGraph
     */
    public boolean isShowMinimumCoverageGraph() {
        return showMinimumCoverageGraph;
    }

    /**
     *
     * @return
     * The showMinorIndicator
     */
    public boolean isShowMinorIndicator() {
        return showMinorIndicator;
    }

    /**
     *
     * @return
     * The showOversShortsGraph
     */
    public boolean isShowOversShortsGraph() {
        return showOversShortsGraph;
    }

    /**
     *
     * @return
     * The showPrimaryJob
     */
    public boolean isShowPrimaryJob() {
        return showPrimaryJob;
    }

    /**
     *
     * @return
     * The showProductivity
     */
    public boolean isShowProductivity() {
        return showProductivity;
    }

    /**
     *
     * @return
     * The showReportNotes
     */
    public boolean isShowReportNotes() {
        return showReportNotes;
    }

    /**
     *
     * @return
     * The showScheduleVsDemandGraph
     */
    public boolean isShowScheduleVsDemandGraph() {
        return showScheduleVsDemandGraph;
    }

    /**
     *
     * @return
     * The showStoreHours
     */
    public boolean isShowStoreHours() {
        return showStoreHours;
    }

    /**
     *
     * @return
     * The showTotalHrs
     */
    public boolean isShowTotalHrs() {
        return showTotalHrs;
    }

    // Setters


    /**
     *
     * @param availability
     * The availability
     */
    public void setAvailability(String availability) {
        // Does no validation: null or any text is stored as is and returned unchanged by
        // getAvailability().
        this.availability = availability;
    }

    /**
     *
     * @param dailyShiftStyle
     * The dailyShiftStyle
     */
    public void setDailyShiftStyle(String dailyShiftStyle) {
        this.dailyShiftStyle = dailyShiftStyle;
    }

    /**
     *
     * @param shiftActuals
     * The shiftActuals
     */
    public void setShiftActuals(String shiftActuals) {
        this.shiftActuals = shiftActuals;
    }

    /**
     *
     * @param shiftCrossDept
     * The shiftCrossDept
     */
    public void setShiftCrossDept(String shiftCrossDept) {
        this.shiftCrossDept = shiftCrossDept;
    }

    /**
     *
     * @param shiftCrossStore
     * The shiftCrossStore
     */
    public void setShiftCrossStore(String shiftCrossStore) {
        this.shiftCrossStore = shiftCrossStore;
    }

    /**
     *
     * @param shiftDetail
     * The shiftDetail
     */
    public void setShiftDetail(String shiftDetail) {
        this.shiftDetail = shiftDetail;
    }

    /**
     *
     * @param shiftMealDetail
     * The shiftMealDetail
     */
    public void setShiftMealDetail(String shiftMealDetail) {
        this.shiftMealDetail = shiftMealDetail;
    }

    /**
     *
     * @param shiftStyle
     * The shiftStyle
     */
    public void setShiftStyle(String shiftStyle) {
        this.shiftStyle = shiftStyle;
    }

    /**
     *
     * @param shiftTextColor
     * The shiftTextColor
     */
    public void setShiftTextColor(String shiftTextColor) {
        this.shiftTextColor = shiftTextColor;
    }

    /**
     *
     * @param showCertifications
     * The showCertifications
     */
    public void setShowCertifications(boolean showCertifications) {
        // Only this field changes; no other flag is adjusted with it.
        this.showCertifications = showCertifications;
    }

    /**
     *
     * @param showCoverageGraphGrid
     * The showCoverageGraphGrid
     */
    public void setShowCoverageGraphGrid(boolean showCoverageGraphGrid) {
        this.showCoverageGraphGrid = showCoverageGraphGrid;
    }

    /**
     *
     * @param showCoverageGraphScale
     * The showCoverageGraphScale
     */
    public void setShowCoverageGraphScale(boolean showCoverageGraphScale) {
        this.showCoverageGraphScale = showCoverageGraphScale;
    }

    /**
     *
     * @param showCoverageGraphValue
     * The showCoverageGraphValue
     */
    public void setShowCoverageGraphValue(boolean showCoverageGraphValue) {
        this.showCoverageGraphValue = showCoverageGraphValue;
    }

    /**
     *
     * @param showDayCrossDeptInfo
     * The showDayCrossDeptInfo
     */
    public void setShowDayCrossDeptInfo(boolean showDayCrossDeptInfo) {
        this.showDayCrossDeptInfo = showDayCrossDeptInfo;
    }

    /**
     *
     * @param showDayCrossStoreInfo
     * The showDayCrossStoreInfo
     */
    public void setShowDayCrossStoreInfo(boolean showDayCrossStoreInfo) {
        this.showDayCrossStoreInfo = showDayCrossStoreInfo;
    }

    /**
     *
     * @param showDayOffTimeOff
     * The showDayOffTimeOff
     */
    public void setShowDayOffTimeOff(boolean showDayOffTimeOff) {
        this.showDayOffTimeOff = showDayOffTimeOff;
    }

    /**
     *
     * @param showDetailedView
     * The showDetailedView
     */
    public void setShowDetailedView(boolean showDetailedView) {
        this.showDetailedView = showDetailedView;
    }

    /**
     *
     * @param showEmpAvailableHrs
     * The showEmpAvailableHrs
     */
    public void setShowEmpAvailableHrs(boolean showEmpAvailableHrs) {
        this.showEmpAvailableHrs = showEmpAvailableHrs;
    }

    /**
     *
     * @param showEmpCost
     * The showEmpCost
     */
    public void setShowEmpCost(boolean showEmpCost) {
        this.showEmpCost = showEmpCost;
    }

    /**
     *
     * @param showEmpCrossDeptInfo
     * The showEmpCrossDeptInfo
     */
    public void setShowEmpCrossDeptInfo(boolean showEmpCrossDeptInfo) {
        this.showEmpCrossDeptInfo = showEmpCrossDeptInfo;
    }

    /**
     *
     * @param showEmpCrossStoreInfo
     * The showEmpCrossStoreInfo
     */
    public void setShowEmpCrossStoreInfo(boolean showEmpCrossStoreInfo) {
        this.showEmpCrossStoreInfo = showEmpCrossStoreInfo;
    }

    /**
     *
     * @param showEmpHrsToGoal
     * The showEmpHrsToGoal
     */
    public void setShowEmpHrsToGoal(boolean showEmpHrsToGoal) {
        this.showEmpHrsToGoal = showEmpHrsToGoal;
    }

    /**
     *
     * @param showEmpMinMaxHrs
     * The showEmpMinMaxHrs
     */
    public void setShowEmpMinMaxHrs(boolean showEmpMinMaxHrs) {
        this.showEmpMinMaxHrs = showEmpMinMaxHrs;
    }

    /**
     *
     * @param showEmployeeType
     * The showEmployeeType
     */
    public void setShowEmployeeType(boolean showEmployeeType) {
        this.showEmployeeType = showEmployeeType;
    }

    /**
     *
     * @param showEvents
     * The showEvents
     */
    public void setShowEvents(boolean showEvents) {
        this.showEvents = showEvents;
    }

    /**
     *
     * @param showGroupDemandStats
     * The showGroupDemandStats
     */
    public void setShowGroupDemandStats(boolean showGroupDemandStats) {
        this.showGroupDemandStats = showGroupDemandStats;
    }

    /**
     *
     * @param showGroupUnallocatedStats
     * The showGroupUnallocatedStats
     */
    public void setShowGroupUnallocatedStats(boolean showGroupUnallocatedStats) {
        this.showGroupUnallocatedStats = showGroupUnallocatedStats;
    }

    /**
     *
     * @param showMinimumCoverageGraph
     * The showMinimumCoverageGraph
     */
    public void setShowMinimumCoverageGraph(boolean showMinimumCoverageGraph) {
        this.showMinimumCoverageGraph = showMinimumCoverageGraph;
    }

    /**
     *
     * @param showMinorIndicator
     * The showMinorIndicator
     */
    public void setShowMinorIndicator(boolean showMinorIndicator) {
        this.showMinorIndicator = showMinorIndicator;
    }

    /**
     *
     * @param showOversShortsGraph
     * The showOversShortsGraph
     */
    public void setShowOversShortsGraph(boolean showOversShortsGraph) {
        this.showOversShortsGraph = showOversShortsGraph;
    }

    /**
     *
     * @param showPrimaryJob
     * The showPrimaryJob
     */
    public void setShowPrimaryJob(boolean showPrimaryJob) {
        this.showPrimaryJob = showPrimaryJob;
    }

    /**
     *
     * @param showProductivity
     * The showProductivity
     */
    public void setShowProductivity(boolean showProductivity) {
        this.showProductivity = showProductivity;
    }

    /**
     *
     * @param showReportNotes
     * The showReportNotes
     */
    public void setShowReportNotes(boolean showReportNotes) {
        this.showReportNotes = showReportNotes;
    }

    /**
     *
     * @param showScheduleVsDemandGraph
     * The showScheduleVsDemandGraph
     */
    public void setShowScheduleVsDemandGraph(boolean showScheduleVsDemandGraph) {
        this.showScheduleVsDemandGraph = showScheduleVsDemandGraph;
    }

    /**
     *
     * @param showStoreHours
     * The showStoreHours
     */
    public void setShowStoreHours(boolean showStoreHours) {
        this.showStoreHours = showStoreHours;
    }

    /**
     *
     * @param showTotalHrs
     * The showTotalHrs
     */
    public void setShowTotalHrs(boolean showTotalHrs) {
        this.showTotalHrs = showTotalHrs;
    }

    /**
     *
     * @param taskIndicator
     * The taskIndicator
     */
    public void setTaskIndicator(String taskIndicator) {
        // Like every setter here it only assigns one field, so calling the setters in any order
        // gives the same final state.
        this.taskIndicator = taskIndicator;
    }
}
