/*
 * Holds the whole calendar payload mapped by Gson: per-key week lists, unit and associate lookups,
 * reason-code lists, request details, conflicts, special days, balances, trends, eligible request
 * types, code descriptions, edit settings and per-key available hours. Every accessor reads or
 * writes a field directly, so callers share the collections held here rather than copies. The two
 * non-static inner classes, ESSAvailableHoursConfig and ESSLeaveEditConfig, hold the values of
 * empAvailHours and leaveEditConfig. Their fields carry no @SerializedName, so their JSON keys are
 * their Java field names.
 */
package com.valmeza.android.storemanager.requestcalendar.model;

import com.google.gson.annotations.SerializedName;
import com.valmeza.android.storemanager.requests.model.RSMConflictsRequestData;
import com.valmeza.android.storemanager.requests.model.RSMLeaveBalanceData;
import com.valmeza.android.storemanager.requests.model.RSMOthersReqData;
import com.valmeza.android.storemanager.requests.model.RSMRequestTrendData;
import com.valmeza.android.storemanager.requests.model.RSMWeeklyRequestData;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class RSMRequestCalendarData implements Serializable {

    @SerializedName("excludePersonIds")
    private List<Integer> excludePersonIds;

    /**
     * Declared as LinkedHashMap, so Gson builds one and iteration follows the order in which the
     * keys appeared in the JSON object. A plain HashMap here would lose that order.
     */
    @SerializedName("weeksCalendar")
    private LinkedHashMap<String, ArrayList<RSMRosterContextWeekCalendarData>> weeksCalendar;

    /**
     * A TreeMap orders keys by String comparison, not by number: keys "1", "2" and "10" iterate as
     * "1", "10", "2".
     */
    @SerializedName("childUnitByOrgLevelMap")
    private TreeMap<String, List<RSMCurrentUnitData>> childUnitByOrgLevelMap;

    /**
     * Also a TreeMap, so get() matches by exact String comparison, and passing a null key to get()
     * throws NullPointerException.
     */
    @SerializedName("associateLookupMap")
    private TreeMap<String, RSMSchActiveUsersData> associateLookupMap;

    /**
     * The Java name drops Leave, but the JSON key is allLeaveReasonCodes, and only that string
     * must stay fixed for Gson to fill the list.
     */
    @SerializedName("allLeaveReasonCodes")
    private List<RSMRequestType> allReasonCodes;

    @SerializedName("requestDetails")
    private ArrayList<RSMWeeklyRequestData> requestDetails;

    @SerializedName("rwsLeaveReasonCodes")
    private List<RSMRequestType> rwsLeaveReasonCodes = null;

    /**
     * Holds plain String entries, while rwsLeaveReasonCodes holds RSMRequestType objects, so the
     * elements of the two lists are of different types and cannot be compared directly.
     */
    @SerializedName("rtaLeaveReasonCodes")
    private List<String> rtaLeaveReasonCodes = null;

    @SerializedName("shiftConflicts")
    private List<RSMConflictsRequestData> shiftConflicts = null;

    /**
     * Unlike its neighbours, this field has no explicit = null, which changes nothing: reference
     * fields default to null and stay null when the key is absent.
     */
    @SerializedName("avpConflicts")
    private List<RSMAvpConflictsData> avpConflicts ;

    @SerializedName("specialDays")
    private List<RSMReqCalStoreData> specialDays = null;

    @SerializedName("employeeAccrualBalanceBO")
    private List<RSMLeaveBalanceData> employeeAccrualBalanceBO;

    /**
     * The JSON key empRequestTrends differs from the Java name requestTrendData, so keep the key
     * when renaming the field.
     */
    @SerializedName("empRequestTrends")
    private RSMRequestTrendData requestTrendData;

    /**
     * An int, so a missing key gives 0, the same as an explicit 0; callers cannot tell the two
     * apart.
     */
    @SerializedName("halfDayDurInMinutes")
    private int halfDayDurInMinutes;

    /**
     * A HashMap, so its keys iterate in no fixed order, unlike weeksCalendar and the TreeMap
     * fields.
     */
    @SerializedName("eligibleRequestTypes")
    private HashMap<String, List<RSMRequestType>> eligibleRequestTypes;

    @SerializedName("otherRequests")
    private List<RSMOthersReqData> otherRequests = null;

    /**
     * Declared only as the Map interface, so this declaration does not fix the concrete class Gson
     * creates. Treat the outer and inner maps as Map without casting.
     */
    @SerializedName("codesetIdVsValueVsDescriptionMap")
    private Map<String, Map<String,String>> codesetIdVsValueVsDescriptionMap;

    @SerializedName("leaveEditConfig")
    private ESSLeaveEditConfig leaveEditConfig;

    /**
     * A boxed Integer, so it is null when the key is absent, and unboxing that null throws
     * NullPointerException.
     */
    @SerializedName("totalLeaveDays")
    private Integer totalLeaveDays;

    /**
     * Values are ESSAvailableHoursConfig instances, whose JSON keys hours, leaveDate and
     * leaveDateSkey come straight from that class's field names.
     */
    @SerializedName("empAvailHours")
    private Map<String, ESSAvailableHoursConfig> empAvailHours;

    public Map<String, ESSAvailableHoursConfig> getEmpAvailHours() {
        return empAvailHours;
    }

    public void setEmpAvailHours(Map<String, ESSAvailableHoursConfig> empAvailHours) {
        this.empAvailHours = empAvailHours;
    }

    /**
     * @return List<RSMRequestType>
     */
    public List<RSMRequestType> getAllReasonCodes() {
        return allReasonCodes;
    }

    /**
     * @return TreeMap<String, RSMSchActiveUsersData>
     */
    public TreeMap<String, RSMSchActiveUsersData> getAssociateLookupMap() {
        return associateLookupMap;
    }

    /**
     * @return List<RSMAvpConflictsData>
     */
    public List<RSMAvpConflictsData> getAvpConflicts() {
        return avpConflicts;
    }

    /**
     * @return TreeMap<String, List<RSMCurrentUnitData>>
     */
    public TreeMap<String, List<RSMCurrentUnitData>> getChildUnitByOrgLevelMap() {
        return childUnitByOrgLevelMap;
    }

    /**
     * @return Map<String, Map<String, String>>
     */
    public Map<String, Map<String, String>> getCodesetIdVsValueVsDescriptionMap() {
        return codesetIdVsValueVsDescriptionMap;
    }

    /**
     * @return HashMap<String, List<RSMRequestType>>
     */
    public HashMap<String, List<RSMRequestType>> getEligibleRequestTypes() {
        return eligibleRequestTypes;
    }

    /**
     * @return List<RSMLeaveBalanceData>
     */
    public List<RSMLeaveBalanceData> getEmployeeAccrualBalanceBO() {
        return employeeAccrualBalanceBO;
    }

    /**
     * @return List<Integer>
     */
    public List<Integer> getExcludePersonIds() {
        return excludePersonIds;
    }

    /**
     * @return int
     */
    public int getHalfDayDurInMinutes() {
        return halfDayDurInMinutes;
    }

    public ESSLeaveEditConfig getLeaveEditConfig() {
        return leaveEditConfig;
    }

    public void setLeaveEditConfig(ESSLeaveEditConfig leaveEditConfig) {
        this.leaveEditConfig = leaveEditConfig;
    }

    /**
     * @return List<RSMOthersReqData>
     */
    public List<RSMOthersReqData> getOtherRequests() {
        return otherRequests;
    }

    /**
     * @return ArrayList<RSMWeeklyRequestData>
     */
    public ArrayList<RSMWeeklyRequestData> getRequestDetails() {
        // Returns the stored ArrayList itself, not a copy, so adding to or removing from the
        // result changes this object's request details.
        return requestDetails;
    }

    /**
     * @return RSMRequestTrendData
     */
    public RSMRequestTrendData getRequestTrendData() {
        return requestTrendData;
    }

    /**
     * @return List<String>
     */
    public List<String> getRtaLeaveReasonCodes() {
        return rtaLeaveReasonCodes;
    }

    /**
     * @return List<RSMRequestType>
     */
    public List<RSMRequestType> getRwsLeaveReasonCodes() {
        return rwsLeaveReasonCodes;
    }

    /**
     * @return List<RSMConflictsRequestData>
     */
    public List<RSMConflictsRequestData> getShiftConflicts() {
        return shiftConflicts;
    }

    /**
     * @return List<RSMReqCalStoreData>
     */
    public List<RSMReqCalStoreData> getSpecialDays() {
        return specialDays;
    }

    /**
     * @return Integer
     */
    public Integer getTotalLeaveDays() {
        return totalLeaveDays;
    }

    /**
     * @return LinkedHashMap<String, ArrayList<RSMRosterContextWeekCalendarData>>
     */
    public LinkedHashMap<String, ArrayList<RSMRosterContextWeekCalendarData>> getWeeksCalendar() {
        return weeksCalendar;
    }

    /**
     * @param allReasonCodes List<RSMRequestType>
     */
    public void setAllReasonCodes(List<RSMRequestType> allReasonCodes) {
        this.allReasonCodes = allReasonCodes;
    }

    /**
     * @param associateLookupMap TreeMap<String, RSMSchActiveUsersData>
     */
    public void setAssociateLookupMap(TreeMap<String, RSMSchActiveUsersData> associateLookupMap) {
        this.associateLookupMap = associateLookupMap;
    }

    /**
     * @param avpConflicts List<RSMAvpConflictsData>
     */
    public void setAvpConflicts(List<RSMAvpConflictsData> avpConflicts) {
        this.avpConflicts = avpConflicts;
    }

    /**
     * @param childUnitByOrgLevelMap TreeMap<String, List<RSMCurrentUnitData>>
     */
    public void setChildUnitByOrgLevelMap(TreeMap<String, List<RSMCurrentUnitData>> childUnitByOrgLevelMap) {
        this.childUnitByOrgLevelMap = childUnitByOrgLevelMap;
    }

    /**
     * @param codesetIdVsValueVsDescriptionMap Map<String, Map<String, String>>
     */
    public void setCodesetIdVsValueVsDescriptionMap(Map<String, Map<String, String>> codesetIdVsValueVsDescriptionMap) {
        this.codesetIdVsValueVsDescriptionMap = codesetIdVsValueVsDescriptionMap;
    }

    /**
     * @param eligibleRequestTypes HashMap<String, List<RSMRequestType>>
     */
    public void setEligibleRequestTypes(HashMap<String, List<RSMRequestType>> eligibleRequestTypes) {
        this.eligibleRequestTypes = eligibleRequestTypes;
    }

    /**
     * @param employeeAccrualBalanceBO List<RSMLeaveBalanceData>
     */
    public void setEmployeeAccrualBalanceBO(List<RSMLeaveBalanceData> employeeAccrualBalanceBO) {
        this.employeeAccrualBalanceBO = employeeAccrualBalanceBO;
    }

    /**
     * @param excludePersonIds List<Integer>
     */
    public void setExcludePersonIds(List<Integer> excludePersonIds) {
        this.excludePersonIds = excludePersonIds;
    }

    /**
     * @param halfDayDurInMinutes int
     */
    public void setHalfDayDurInMinutes(int halfDayDurInMinutes) {
        this.halfDayDurInMinutes = halfDayDurInMinutes;
    }

    /**
     * @param otherRequests List<RSMOthersReqData>
     */
    public void setOtherRequests(List<RSMOthersReqData> otherRequests) {
        this.otherRequests = otherRequests;
    }

    /**
     * @param requestDetails ArrayList<RSMWeeklyRequestData>
     */
    public void setRequestDetails(ArrayList<RSMWeeklyRequestData> requestDetails) {
        this.requestDetails = requestDetails;
    }

    /**
     * @param requestTrendData RSMRequestTrendData
     */
    public void setRequestTrendData(RSMRequestTrendData requestTrendData) {
        this.requestTrendData = requestTrendData;
    }

    /**
     * @param rtaLeaveReasonCodes List<String>
     */
    public void setRtaLeaveReasonCodes(List<String> rtaLeaveReasonCodes) {
        this.rtaLeaveReasonCodes = rtaLeaveReasonCodes;
    }

    /**
     * @param rwsLeaveReasonCodes List<RSMRequestType>
     */
    public void setRwsLeaveReasonCodes(List<RSMRequestType> rwsLeaveReasonCodes) {
        this.rwsLeaveReasonCodes = rwsLeaveReasonCodes;
    }

    /**
     * @param shiftConflicts List<RSMConflictsRequestData>
     */
    public void setShiftConflicts(List<RSMConflictsRequestData> shiftConflicts) {
        this.shiftConflicts = shiftConflicts;
    }

    /**
     * @param specialDays List<RSMReqCalStoreData>
     */
    public void setSpecialDays(List<RSMReqCalStoreData> specialDays) {
        this.specialDays = specialDays;
    }

    /**
     * @param totalLeaveDays Integer
     */
    public void setTotalLeaveDays(Integer totalLeaveDays) {
        this.totalLeaveDays = totalLeaveDays;
    }

    /**
     * @param weeksCalendar LinkedHashMap<String, ArrayList<RSMRosterContextWeekCalendarData>>
     */
    public void setWeeksCalendar(LinkedHashMap<String, ArrayList<RSMRosterContextWeekCalendarData>> weeksCalendar) {
        this.weeksCalendar = weeksCalendar;
    }

    /**
     * A non-static inner class, so Java code can construct it only through an enclosing instance,
     * as outer.new ESSAvailableHoursConfig(). Java serialization of it also writes the enclosing
     * RSMRequestCalendarData it references.
     */
    public class ESSAvailableHoursConfig implements Serializable{
        /**
         * A float, so it carries about seven significant decimal digits, fewer than the double
         * hours in RSMHoursDetails.
         */
        private float hours;
        private long leaveDate;
        /**
         * leaveDate and leaveDateSkey are separate longs, and this class keeps no link between
         * them.
         */
        private long leaveDateSkey;

        public float getHours() {
            return hours;
        }

        public long getLeaveDate() {
            return leaveDate;
        }

        public long getLeaveDateSkey() {
            return leaveDateSkey;
        }

        public void setHours(float hours) {
            this.hours = hours;
        }

        public void setLeaveDate(long leaveDate) {
            this.leaveDate = leaveDate;
        }

        public void setLeaveDateSkey(long leaveDateSkey) {
            this.leaveDateSkey = leaveDateSkey;
        }
    }

    /**
     * Also a non-static inner class, with the same construction and serialization rules as
     * ESSAvailableHoursConfig. Gson binds its two fields by their Java names, so renaming either
     * field changes the JSON key it reads.
     */
    public class ESSLeaveEditConfig implements Serializable {

        private String absenceCode;
        /**
         * A String, not a boolean, so callers compare its text; any value the JSON carries is
         * stored unchanged.
         */
        private String allowEdit;

        public String getAbsenceCode() {
            return absenceCode;
        }

        public String getAllowEdit() {
            return allowEdit;
        }

        public void setAbsenceCode(String code) {
            this.absenceCode = code;
        }

        public void setAllowEdit(String allowEdit) {
            this.allowEdit = allowEdit;
        }
    }

}
