/*
 * Holds the schedule context parsed from a JSON response. Gson fills each annotated field from the
 * key named in its @SerializedName, so a Java name and its wire key can differ. The getters and
 * setters only return or replace the stored references. Because the class implements Serializable,
 * Java serialization of an instance needs every nested object it holds at that moment to be
 * serializable too.
 */
package com.valmeza.android.storemanager.schedule.model;

import com.google.gson.annotations.SerializedName;
import com.valmeza.android.storemanager.login.model.RSMTaskListData;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class RSMScheduleContextData implements Serializable {
    /**
     * The key string is matched exactly, spelling included, so this field is filled only when the
     * JSON sends "assocateContextInfo"; if the string and the server's key differ, the field stays
     * null.
     */
    @SerializedName("assocateContextInfo")
    private RSMContextInfoData contextInfoData;

    @SerializedName("summaryStats")
    private RSMSummaryForWeekData summaryStats;

    @SerializedName("schedulePublishStatusMap")
    private Map<String, Boolean> schedulePublishStatusMap;

    @SerializedName("schBasicDetails")
    private RSMScheduleCoreData schBasicDetails;

    @SerializedName("schStateInfo")
    private RSMWeekCoreStatus schStateInfo;

    /**
     * The wire key "associateAlertAndNotes" is unrelated to the field name, so renaming the field
     * or its accessors leaves parsing unchanged, but the annotation string must match what the
     * server sends.
     */
    @SerializedName("associateAlertAndNotes")
    private Map<String, RSMAlertsNotesData> mQueryAlert;

    /**
     * JSON object keys are strings, so Gson converts each key to an Integer while parsing; a key
     * such as "12" becomes 12, and a key that is not a whole number makes parsing fail.
     */
    @SerializedName("preAssignments")
    private Map<Integer, List<RSMTaskListData>> preAssignments;

    @SerializedName("predictPayReasonCodes")
    private Map<String, Map<String, String>> predictPayReasonCodes;

    /**
     * Lookups go two levels deep, and get returns null when the outer key is absent, so chaining
     * get(outer).get(inner) then throws NullPointerException.
     */
    @SerializedName("blackOutMap")
    private Map<String, Map<String, Boolean>> blackOutMap;

    /**
     * Without an annotation, Gson still reads this field under the key "isSortApplied"; when the
     * key is absent the field stays false.
     */
    private boolean isSortApplied;

    @SerializedName("aboveStoreStfGrpIds")
    private List<String> aboveStoreStfGrpIds;

    /**
     * Filled from "localTasks", not from a key matching the field name.
     */
    @SerializedName("localTasks")
    private List<RSMTaskListData> newlocalTasks;

    @SerializedName("displayPref")
    private RSMDisplayPrefData displayPref;

    @SerializedName("sortPref")
    private RSMSortPrefFetchData sortPref;

    @SerializedName("storeEvents")
    private Map<String, Map<String, RSMStoreEvents>>  storeEvents;

    @SerializedName("associateAdvDetails")
    private List<RSMSchActiveUsersData> associateAdvDetails;

    /**
     * The id is held as a String here, whereas genShiftId in RSMScheduleCoreData is an int, so
     * comparing the two needs a conversion such as Integer.parseInt, which throws on non-numeric
     * text.
     */
    @SerializedName("latestGenShiftId")
    private String latestGenShiftId;

    /**
     * Stays null when the response omits the key, so callers must check for null before iterating.
     */
    @SerializedName("nearbyAssociates")
    private Map<String, RSMNearByStoreData> nearbyAssociates = null;

    public List<String> getAboveStoreStfGrpIds() {
        return aboveStoreStfGrpIds;
    }

    public List<RSMSchActiveUsersData> getAssociateAdvDetails() {
        return associateAdvDetails;
    }

    public Map<String, Map<String, Boolean>> getBlackOutMap() {
        return blackOutMap;
    }

    public RSMContextInfoData getContextInfoData() {
        return contextInfoData;
    }

    public RSMDisplayPrefData getDisplayPref() {
        return displayPref;
    }

    public String getLatestGenShiftId() {
        return latestGenShiftId;
    }

    public Map<String, RSMNearByStoreData> getNearbyAssociates() {
        return nearbyAssociates;
    }

    public List<RSMTaskListData> getNewlocalTasks() {
        return newlocalTasks;
    }

    public Map<Integer, List<RSMTaskListData>> getPreAssignments() {
        return preAssignments;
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

    /**
     * Returns the stored map itself, so a caller that edits it changes this object. A get on a
     * missing key returns null, and assigning that result to a boolean throws
     * NullPointerException.
     */
    public Map<String, Boolean> getSchedulePublishStatusMap() {
        return schedulePublishStatusMap;
    }

    public RSMSortPrefFetchData getSortPref() {
        return sortPref;
    }

    public Map<String, Map<String, RSMStoreEvents>>   getStoreEvents() {
        return storeEvents;
    }

    public RSMSummaryForWeekData getSummaryStats() {
        return summaryStats;
    }

    public Map<String, RSMAlertsNotesData> getmQueryAlert() {
        return mQueryAlert;
    }

    public boolean isSortApplied() {
        return isSortApplied;
    }

    public void setAboveStoreStfGrpIds(List<String> aboveStoreStfGrpIds) {
        this.aboveStoreStfGrpIds = aboveStoreStfGrpIds;
    }

    public void setAssociateAdvDetails(List<RSMSchActiveUsersData> associateAdvDetails) {
        this.associateAdvDetails = associateAdvDetails;
    }

    public void setBlackOutMap(Map<String, Map<String, Boolean>> blackOutMap) {
        this.blackOutMap = blackOutMap;
    }

    public void setContextInfoData(RSMContextInfoData contextInfoData) {
        this.contextInfoData = contextInfoData;
    }

    public void setDisplayPref(RSMDisplayPrefData displayPref) {
        this.displayPref = displayPref;
    }

    public void setLatestGenShiftId(String latestGenShiftId) {
        this.latestGenShiftId = latestGenShiftId;
    }

    public void setNearbyAssociates(Map<String, RSMNearByStoreData> nearbyAssociates) {
        this.nearbyAssociates = nearbyAssociates;
    }

    public void setNewlocalTasks(List<RSMTaskListData> newlocalTasks) {
        this.newlocalTasks = newlocalTasks;
    }

    public void setPreAssignments(Map<Integer, List<RSMTaskListData>> preAssignments) {
        this.preAssignments = preAssignments;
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

    public void setSchedulePublishStatusMap(Map<String, Boolean> schedulePublishStatusMap) {
        this.schedulePublishStatusMap = schedulePublishStatusMap;
    }

    public void setSortApplied(boolean sortApplied) {
        isSortApplied = sortApplied;
    }

    public void setSortPref(RSMSortPrefFetchData sortPref) {
        this.sortPref = sortPref;
    }

    public void setStoreEvents(Map<String, Map<String, RSMStoreEvents>>  storeEvents) {
        this.storeEvents = storeEvents;
    }

    public void setSummaryStats(RSMSummaryForWeekData summaryStats) {
        this.summaryStats = summaryStats;
    }

    public void setmQueryAlert(Map<String, RSMAlertsNotesData> mQueryAlert) {
        this.mQueryAlert = mQueryAlert;
    }
}
