/*
 * Bundles the parameters of a request-details fetch into one Gson-mapped bean. It holds
 * identifiers for the request and the people involved, a date and time window, a set of fetch
 * flags, and a nested requestsLookupFilter of type RSMFetchRequestCalendarFilterPostData. Gson
 * writes each field under its @SerializedName key and nests the filter as a JSON object with that
 * class's own keys. The accessors only read and assign, so callers decide which fields to set
 * before the object is serialized.
 */
package com.valmeza.android.storemanager.requestcalendar.model.postdata;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance also serializes the nested filter, which is Serializable, and
 * the assigned lists. It therefore succeeds only if the list objects passed to the setters are
 * serializable too.
 */
public class RSMFetchAssociateRequestDetailsPostData implements Serializable {

    @SerializedName("codeValues")
    private List<String> codeValues = null;
    /**
     * The date, time and id numbers are Integer, so they stay null until set. A Gson instance that
     * skips nulls, which is its default, leaves them out of the JSON instead of sending 0.
     */
    @SerializedName("effDate")
    private Integer effDate;
    @SerializedName("endDate")
    private Integer endDate;
    @SerializedName("endTime")
    private Integer endTime;
    @SerializedName("fetchAllBalances")
    private Boolean fetchAllBalances;
    @SerializedName("fetchAllReasonCodes")
    private Boolean fetchAllReasonCodes;

    /**
     * This is one of only three primitive boolean flags, with fetchEligibleReasonCodes and
     * fetchWeekCalendar. These three are always written, as false when not set, while the Boolean
     * flags can be absent.
     */
    @SerializedName("fetchChildUnitByOrgLevelMap")
    private boolean fetchChildUnitByOrgLevelMap;

    @SerializedName("fetchConflicts")
    private Boolean fetchConflicts;
    @SerializedName("fetchDuration")
    private Boolean fetchDuration;

    @SerializedName("fetchEligibleReasonCodes")
    private boolean fetchEligibleReasonCodes;

    @SerializedName("fetchHalfDayHours")
    private Boolean fetchHalfDayHours;
    @SerializedName("fetchLeaveConfig")
    private Boolean fetchLeaveConfig;
    @SerializedName("fetchOtherRequests")
    private Boolean fetchOtherRequests;
    @SerializedName("fetchRequestsTrends")
    private Boolean fetchRequestsTrends;
    @SerializedName("fetchSpecialDays")
    private Boolean fetchSpecialDays;

    @SerializedName("fetchWeekCalendar")
    private boolean fetchWeekCalendar;

    @SerializedName("managerUserId")
    private String managerUserId;
    @SerializedName("personId")
    private Integer personId;
    @SerializedName("reasonCd")
    private String reasonCd;
    @SerializedName("requestNo")
    private Integer requestNo;
    @SerializedName("requestTypeCategories")
    private List<String> requestTypeCategories = null;
    @SerializedName("requestorEmpId")
    private String requestorEmpId;


    /**
     * Holds a reference to a separate filter object that Gson serializes in place. Changes made to
     * that filter after setRequestsLookupFilter still show up when this object is serialized.
     */
    @SerializedName("requestsLookupFilter")
    private RSMFetchRequestCalendarFilterPostData requestsLookupFilter;
    @SerializedName("startTime")
    private Integer startTime;
    @SerializedName("unitId")
    private String unitId;

    public List<String> getCodeValues() {
        return this.codeValues;
    }

    /**
     * Unboxing the result into an int throws NullPointerException when the date was never set; the
     * same applies to every Integer getter here.
     */
    public Integer getEffDate() {
        return this.effDate;
    }

    public Integer getEndDate() {
        return this.endDate;
    }

    public Integer getEndTime() {
        return this.endTime;
    }

    public Boolean getFetchAllBalances() {
        return this.fetchAllBalances;
    }

    public Boolean getFetchAllReasonCodes() {
        return this.fetchAllReasonCodes;
    }

    public Boolean getFetchConflicts() {
        return this.fetchConflicts;
    }

    public Boolean getFetchDuration() {
        return this.fetchDuration;
    }

    public Boolean getFetchHalfDayHours() {
        return this.fetchHalfDayHours;
    }

    public Boolean getFetchLeaveConfig() {
        return this.fetchLeaveConfig;
    }

    public Boolean getFetchOtherRequests() {
        return this.fetchOtherRequests;
    }

    public Boolean getFetchRequestsTrends() {
        return this.fetchRequestsTrends;
    }

    public Boolean getFetchSpecialDays() {
        return this.fetchSpecialDays;
    }

    public String getManagerUserId() {
        return this.managerUserId;
    }

    public Integer getPersonId() {
        return this.personId;
    }

    public String getReasonCd() {
        return this.reasonCd;
    }

    public Integer getRequestNo() {
        return this.requestNo;
    }

    public List<String> getRequestTypeCategories() {
        return this.requestTypeCategories;
    }

    public String getRequestorEmpId() {
        return this.requestorEmpId;
    }

    public RSMFetchRequestCalendarFilterPostData getRequestsLookupFilter() {
        return this.requestsLookupFilter;
    }

    public Integer getStartTime() {
        return this.startTime;
    }

    public String getUnitId() {
        return this.unitId;
    }

    /**
     * Gson reads and writes fields directly, so the "is" prefix on this and the other primitive
     * getters does not affect the JSON key, which stays fetchChildUnitByOrgLevelMap.
     */
    public boolean isFetchChildUnitByOrgLevelMap() {
        return this.fetchChildUnitByOrgLevelMap;
    }

    public boolean isFetchEligibleReasonCodes() {
        return this.fetchEligibleReasonCodes;
    }

    public boolean isFetchWeekCalendar() {
        return this.fetchWeekCalendar;
    }

    /**
     * Returns the same filter reference as getRequestsLookupFilter.
     */
    public RSMFetchRequestCalendarFilterPostData isRequestsLookupFilter() {
        return this.requestsLookupFilter;
    }

    public void setCodeValues(List<String> codeValues) {
        this.codeValues = codeValues;
    }

    public void setEffDate(Integer effDate) {
        this.effDate = effDate;
    }

    public void setEndDate(Integer endDate) {
        this.endDate = endDate;
    }

    public void setEndTime(Integer endTime) {
        this.endTime = endTime;
    }

    public void setFetchAllBalances(Boolean fetchAllBalances) {
        this.fetchAllBalances = fetchAllBalances;
    }

    public void setFetchAllReasonCodes(Boolean fetchAllReasonCodes) {
        this.fetchAllReasonCodes = fetchAllReasonCodes;
    }

    public void setFetchChildUnitByOrgLevelMap(boolean fetchChildUnitByOrgLevelMap) {
        this.fetchChildUnitByOrgLevelMap = fetchChildUnitByOrgLevelMap;
    }

    public void setFetchConflicts(Boolean fetchConflicts) {
        this.fetchConflicts = fetchConflicts;
    }

    public void setFetchDuration(Boolean fetchDuration) {
        this.fetchDuration = fetchDuration;
    }

    public void setFetchEligibleReasonCodes(boolean fetchEligibleReasonCodes) {
        this.fetchEligibleReasonCodes = fetchEligibleReasonCodes;
    }

    public void setFetchHalfDayHours(Boolean fetchHalfDayHours) {
        this.fetchHalfDayHours = fetchHalfDayHours;
    }

    public void setFetchLeaveConfig(Boolean fetchLeaveConfig) {
        this.fetchLeaveConfig = fetchLeaveConfig;
    }

    public void setFetchOtherRequests(Boolean fetchOtherRequests) {
        this.fetchOtherRequests = fetchOtherRequests;
    }

    public void setFetchRequestsTrends(Boolean fetchRequestsTrends) {
        this.fetchRequestsTrends = fetchRequestsTrends;
    }

    public void setFetchSpecialDays(Boolean fetchSpecialDays) {
        this.fetchSpecialDays = fetchSpecialDays;
    }

    public void setFetchWeekCalendar(boolean fetchWeekCalendar) {
        this.fetchWeekCalendar = fetchWeekCalendar;
    }

    public void setManagerUserId(String managerUserId) {
        this.managerUserId = managerUserId;
    }

    public void setPersonId(Integer personId) {
        this.personId = personId;
    }

    public void setReasonCd(String reasonCd) {
        this.reasonCd = reasonCd;
    }

    /**
     * Accepts null, which clears a number set earlier.
     */
    public void setRequestNo(Integer requestNo) {
        this.requestNo = requestNo;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list also reach the JSON.
     */
    public void setRequestTypeCategories(List<String> requestTypeCategories) {
        this.requestTypeCategories = requestTypeCategories;
    }

    public void setRequestorEmpId(String requestorEmpId) {
        this.requestorEmpId = requestorEmpId;
    }

    /**
     * Passing null removes the nested filter, and when nulls are skipped the requestsLookupFilter
     * key is then absent from the JSON.
     */
    public void setRequestsLookupFilter(RSMFetchRequestCalendarFilterPostData requestsLookupFilter) {
        this.requestsLookupFilter = requestsLookupFilter;
    }

    public void setStartTime(Integer startTime) {
        this.startTime = startTime;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }
}
