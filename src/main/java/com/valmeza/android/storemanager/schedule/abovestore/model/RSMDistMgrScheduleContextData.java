/*
 * Gathers the schedule context Gson builds from one JSON response. It holds week state, basic
 * schedule details, summary stats, associate details, tasks, reason codes, per-staff-group header
 * data, alerts and notes, shift lists and nested day totals. Each field is bound to its JSON key
 * by @SerializedName, and the getters hand back the parsed objects and collections themselves. Any
 * key missing from the response leaves its field null, so a caller must null-check each part
 * before drilling into it.
 */
package com.valmeza.android.storemanager.schedule.abovestore.model;

import com.google.gson.annotations.SerializedName;
import com.valmeza.android.storemanager.login.model.RSMTaskListData;
import com.valmeza.android.storemanager.schedule.model.RSMAlertsNotesData;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleCoreData;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;
import com.valmeza.android.storemanager.schedule.model.RSMSummaryForWeekData;
import com.valmeza.android.storemanager.schedule.model.RSMWeekCoreStatus;

import java.util.List;
import java.util.Map;

/**
 * Unlike RSMAboveStoreModel, this class does not implement Serializable. It cannot go through Java
 * serialization as is, even if its nested types could.
 */
public class RSMDistMgrScheduleContextData {
    @SerializedName ("schStateInfo") private RSMWeekCoreStatus   schStateInfo;
    @SerializedName ("schBasicDetails") private RSMScheduleCoreData schBasicDetails;
    @SerializedName ("summaryStats") private RSMSummaryForWeekData summaryStats;
    @SerializedName ("latestGenShiftId") private String          latestGenShiftId;
    @SerializedName ("storeEvents") private String               storeEvents;
    /**
     * This is a list of associate objects, whereas RSMAboveStoreModel holds a single associate per
     * row. Gson expects a JSON array under this key.
     */
    @SerializedName ("associateAdvDetails") private List<RSMSchActiveUsersData> associateAdvDetails;
    /**
     * Lookups here take two levels, outer key then inner key. If the outer key is missing, get
     * returns null and a chained second get throws NullPointerException, so check the first
     * result.
     */
    @SerializedName ("predictPayReasonCodes") private Map<String,Map<String, String>> predictPayReasonCodes;
    @SerializedName ("localTasks") private List<RSMTaskListData>   localTasks;
    /**
     * Each value is an RSMHeaderDetailsData holding three string-keyed Integer maps. A full lookup
     * therefore goes through the staff-group key, then the map choice, then the inner key.
     */
    @SerializedName ("dayWiseStatsForStaffGrp") private Map<String,RSMHeaderDetailsData>   dayWiseStatsForStaffGrp;
    /**
     * Alerts and notes are looked up by string key. An associate with no entry yields null from
     * get, not an empty RSMAlertsNotesData.
     */
    @SerializedName ("associateAlertAndNotes") private Map<String,RSMAlertsNotesData>   associateAlertAndNotes;
    /**
     * Each key maps to a whole list of shifts. A key can be present with an empty list, which is
     * different from a key that is absent and returns null.
     */
    @SerializedName ("shiftBasicDetailsMap") private Map<String,List<RSMScheduleShiftsData>>   shiftBasicDetailsMap;
    /**
     * The inner values are boxed Integers parsed as whole numbers. A fractional JSON number fails
     * the parse, and a JSON null stored as a value throws NullPointerException when unboxed into
     * an int.
     */
    @SerializedName ("dayWiseTotalScheduledStatistics") private Map<String,Map<String,Integer>>   dayWiseTotalScheduledStatistics;

    /**
     * Getters return the stored references, so changes a caller makes to a returned list or map
     * also change this context object.
     */
    public List<RSMSchActiveUsersData> getAssociateAdvDetails() {
        return associateAdvDetails;
    }

    public Map<String, RSMAlertsNotesData> getAssociateAlertAndNotes() {
        return associateAlertAndNotes;
    }

    public Map<String, RSMHeaderDetailsData> getDayWiseStatsForStaffGrp() {
        return dayWiseStatsForStaffGrp;
    }

    public Map<String, Map<String, Integer>> getDayWiseTotalScheduledStatistics() {
        return dayWiseTotalScheduledStatistics;
    }

    public String getLatestGenShiftId() {
        return latestGenShiftId;
    }

    public List<RSMTaskListData> getLocalTasks() {
        return localTasks;
    }

    public Map<String, Map<String, String>> getPredictPayReasonCodes() {
        return predictPayReasonCodes;
    }

    public RSMScheduleCoreData getSchBasicDetails() {
        return schBasicDetails;
    }

    public RSMWeekCoreStatus getSchStateInfo() {
        return schStateInfo;
    }

    public Map<String, List<RSMScheduleShiftsData>> getShiftBasicDetailsMap() {
        return shiftBasicDetailsMap;
    }

    public String getStoreEvents() {
        return storeEvents;
    }

    public RSMSummaryForWeekData getSummaryStats() {
        return summaryStats;
    }

    public void setAssociateAdvDetails(List<RSMSchActiveUsersData> associateAdvDetails) {
        this.associateAdvDetails = associateAdvDetails;
    }

    public void setAssociateAlertAndNotes(Map<String, RSMAlertsNotesData> associateAlertAndNotes) {
        this.associateAlertAndNotes = associateAlertAndNotes;
    }

    public void setDayWiseStatsForStaffGrp(Map<String, RSMHeaderDetailsData> dayWiseStatsForStaffGrp) {
        this.dayWiseStatsForStaffGrp = dayWiseStatsForStaffGrp;
    }

    public void setDayWiseTotalScheduledStatistics(Map<String, Map<String, Integer>> dayWiseTotalScheduledStatistics) {
        this.dayWiseTotalScheduledStatistics = dayWiseTotalScheduledStatistics;
    }

    public void setLatestGenShiftId(String latestGenShiftId) {
        this.latestGenShiftId = latestGenShiftId;
    }

    public void setLocalTasks(List<RSMTaskListData> localTasks) {
        this.localTasks = localTasks;
    }

    public void setPredictPayReasonCodes(Map<String, Map<String, String>> predictPayReasonCodes) {
        this.predictPayReasonCodes = predictPayReasonCodes;
    }

    public void setSchBasicDetails(RSMScheduleCoreData schBasicDetails) {
        this.schBasicDetails = schBasicDetails;
    }

    public void setSchStateInfo(RSMWeekCoreStatus schStateInfo) {
        this.schStateInfo = schStateInfo;
    }

    public void setShiftBasicDetailsMap(Map<String, List<RSMScheduleShiftsData>> shiftBasicDetailsMap) {
        this.shiftBasicDetailsMap = shiftBasicDetailsMap;
    }

    public void setStoreEvents(String storeEvents) {
        this.storeEvents = storeEvents;
    }

    public void setSummaryStats(RSMSummaryForWeekData summaryStats) {
        this.summaryStats = summaryStats;
    }
}
