/*
 * Gathers the whole upcoming-schedule payload that Gson builds from one JSON response: workload
 * and local tasks, pre-assignments, store events, code-set lookups, a weeks calendar, coverage
 * details, market events, and special and blackout dates. Most Java field names differ from their
 * JSON keys, so the @SerializedName strings, not the field names, must match the incoming data.
 * Renaming a field is harmless, but editing an annotation breaks the mapping. Each getter hands
 * back the live collection, and a key absent from the JSON leaves its field null rather than
 * empty.
 */
package com.valmeza.android.storemanager.preplan.model;

import com.google.gson.annotations.SerializedName;
import com.valmeza.android.storemanager.workpattern.template_calendar.models.RSMFiscalWeekMappingForFiscalYearData;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class RSMUpcomingDataModel implements Serializable {

    @SerializedName("definedWorkloadTasks")
    private List<RSMWorkloadTaskModel> workloadTaskList;

    /**
     * Two levels of string keys lead to one RSMPreAssignmentModel, so chained get calls throw
     * NullPointerException when the outer key is missing.
     */
    @SerializedName("preAssignments")
    private Map<String, Map<String, RSMPreAssignmentModel>> preAssignmentMap;

    /**
     * Read from the storeEvents key but typed as RSMBusinessHoursModel, in the same two-level
     * string-keyed shape as preAssignmentMap.
     */
    @SerializedName("storeEvents")
    private Map<String, Map<String, RSMBusinessHoursModel>> storeHoursMap;

    /**
     * Holds two string levels that end in a String. The JSON key names the levels as codeset id,
     * then value, then description.
     */
    @SerializedName("codesetIdVsValueVsDescriptionMap")
    private Map<String, Map<String, String>> codeValueSetMap;

    /**
     * Each string key maps to a list of fiscal-week mappings taken from the workpattern calendar
     * models.
     */
    @SerializedName("weeksCalendar")
    private Map<String, List<RSMFiscalWeekMappingForFiscalYearData>> weeksCalendarMap;

    @SerializedName("minimumCoverageDetails")
    private List<RSMMinimumCoverageDetailsModel> minimumCoverageList;

    @SerializedName("applicableMarketEvents")
    private List<RSMApplicableMarketEventsModel> applicableMarketEventsList;

    /**
     * Special dates and blackout dates share RSMBlackoutDaysModel and are told apart only by which
     * field holds them.
     */
    @SerializedName("specialDates")
    private List<RSMBlackoutDaysModel> specialDaysList;

    @SerializedName("blackoutDates")
    private List<RSMBlackoutDaysModel> blackoutDaysList;

    @SerializedName("localTasks")
    private List<RSMLocalTaskModel> localTaskList;


    public List<RSMApplicableMarketEventsModel> getApplicableMarketEventsList() {
        return applicableMarketEventsList;
    }

    public List<RSMBlackoutDaysModel> getBlackoutDaysList() {
        return blackoutDaysList;
    }

    public Map<String, Map<String, String>> getCodeValueSetMap() {
        return codeValueSetMap;
    }

    public List<RSMLocalTaskModel> getLocalTaskList() {
        return localTaskList;
    }

    public List<RSMMinimumCoverageDetailsModel> getMinimumCoverageList() {
        return minimumCoverageList;
    }

    public Map<String, Map<String, RSMPreAssignmentModel>> getPreAssignmentMap() {
        return preAssignmentMap;
    }

    public List<RSMBlackoutDaysModel> getSpecialDaysList() {
        return specialDaysList;
    }

    public Map<String, Map<String, RSMBusinessHoursModel>> getStoreHoursMap() {
        return storeHoursMap;
    }

    public Map<String, List<RSMFiscalWeekMappingForFiscalYearData>> getWeeksCalendarMap() {
        return weeksCalendarMap;
    }

    public List<RSMWorkloadTaskModel> getWorkloadTaskList() {
        return workloadTaskList;
    }

    public void setApplicableMarketEventsList(List<RSMApplicableMarketEventsModel> applicableMarketEventsList) {
        this.applicableMarketEventsList = applicableMarketEventsList;
    }

    public void setBlackoutDaysList(List<RSMBlackoutDaysModel> blackoutDaysList) {
        this.blackoutDaysList = blackoutDaysList;
    }

    public void setCodeValueSetMap(Map<String, Map<String, String>> codeValueSetMap) {
        this.codeValueSetMap = codeValueSetMap;
    }

    public void setLocalTaskList(List<RSMLocalTaskModel> localTaskList) {
        this.localTaskList = localTaskList;
    }

    public void setMinimumCoverageList(List<RSMMinimumCoverageDetailsModel> minimumCoverageList) {
        this.minimumCoverageList = minimumCoverageList;
    }

    public void setPreAssignmentMap(Map<String, Map<String, RSMPreAssignmentModel>> preAssignmentMap) {
        this.preAssignmentMap = preAssignmentMap;
    }

    public void setSpecialDaysList(List<RSMBlackoutDaysModel> specialDaysList) {
        this.specialDaysList = specialDaysList;
    }

    public void setStoreHoursMap(Map<String, Map<String, RSMBusinessHoursModel>> storeHoursMap) {
        this.storeHoursMap = storeHoursMap;
    }

    public void setWeeksCalendarMap(Map<String, List<RSMFiscalWeekMappingForFiscalYearData>> weeksCalendarMap) {
        this.weeksCalendarMap = weeksCalendarMap;
    }

    public void setWorkloadTaskList(List<RSMWorkloadTaskModel> workloadTaskList) {
        this.workloadTaskList = workloadTaskList;
    }
}
