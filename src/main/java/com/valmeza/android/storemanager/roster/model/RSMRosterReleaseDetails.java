/*
 * Holds one roster release record as a plain bean that Gson can fill and Java serialization can
 * copy. Each field is bound to the JSON key of the same name, and each accessor only reads or
 * writes its field, with no checks or conversion. It mixes long dates, int sort keys for those
 * dates, float hour limits and string identifiers. Any primitive field whose key is missing keeps
 * Java's zero default.
 */
package com.valmeza.android.storemanager.roster.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RSMRosterReleaseDetails implements Serializable {
    @SerializedName("clientId")
    private String clientId;

    @SerializedName("deptId")
    private String deptId;

    /**
     * effDate is a long, so a missing key gives 0 rather than null.
     */
    @SerializedName("effDate")
    private long effDate;

    /**
     * effDateSkey is an int here, but RSMStaffGroupDetails stores a String under the same key, so
     * comparing the two needs a conversion.
     */
    @SerializedName("effDateSkey")
    private int effDateSkey;

    /**
     * endDate and endDateSkey work like the effective-date pair: a missing value reads as 0.
     */
    @SerializedName("endDate")
    private long endDate;

    @SerializedName("endDateSkey")
    private int endDateSkey;

    @SerializedName("freq")
    private String freq;

    /**
     * lastUpdateTime defaults to 0 when the key is absent.
     */
    @SerializedName("lastUpdateTime")
    private long lastUpdateTime;

    @SerializedName("lastUser")
    private String lastUser;

    @SerializedName("lockStatus")
    private String lockStatus;

    @SerializedName("lockType")
    private String lockType;

    /**
     * All four hour limits are primitive floats, so a missing limit reads as 0.0 and looks the
     * same as a limit that really is zero.
     */
    @SerializedName("maxDailyHrs")
    private float maxDailyHrs;

    /**
     * maxDuration, shiftDuration and startTime are ints with a 0 default; nothing here fixes their
     * unit.
     */
    @SerializedName("maxDuration")
    private int maxDuration;

    @SerializedName("maxWeeklyHrs")
    private float maxWeeklyHrs;

    @SerializedName("minDailyHrs")
    private float minDailyHrs;

    @SerializedName("minWeeklyHrs")
    private float minWeeklyHrs;

    @SerializedName("notes")
    private String notes;

    /**
     * ownerId and personId are ints, so 0 is what a missing id looks like.
     */
    @SerializedName("ownerId")
    private int ownerId;

    @SerializedName("personId")
    private int personId;

    @SerializedName("primaryStaffGroup")
    private String primaryStaffGroup;

    @SerializedName("reason")
    private String reason;

    /**
     * secondaryStaffGroups is null, not an empty list, when the key is missing, so check it before
     * iterating.
     */
    @SerializedName("secondaryStaffGroups")
    private List<String> secondaryStaffGroups;

    @SerializedName("shiftDuration")
    private int shiftDuration;

    @SerializedName("startTime")
    private int startTime;

    @SerializedName("unitId")
    private String unitId;

    public String getClientId() {
        return clientId;
    }

    public String getDeptId() {
        return deptId;
    }

    public long getEffDate() {
        return effDate;
    }

    public int getEffDateSkey() {
        return effDateSkey;
    }

    public long getEndDate() {
        return endDate;
    }

    public int getEndDateSkey() {
        return endDateSkey;
    }

    public String getFreq() {
        return freq;
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public String getLastUser() {
        return lastUser;
    }

    public String getLockStatus() {
        return lockStatus;
    }

    public String getLockType() {
        return lockType;
    }

    public float getMaxDailyHrs() {
        return maxDailyHrs;
    }

    public int getMaxDuration() {
        return maxDuration;
    }

    public float getMaxWeeklyHrs() {
        return maxWeeklyHrs;
    }

    public float getMinDailyHrs() {
        return minDailyHrs;
    }

    public float getMinWeeklyHrs() {
        return minWeeklyHrs;
    }

    public String getNotes() {
        return notes;
    }

    public int getOwnerId() {
        return ownerId;
    }

    public int getPersonId() {
        return personId;
    }

    public String getPrimaryStaffGroup() {
        return primaryStaffGroup;
    }

    public String getReason() {
        return reason;
    }

    public List<String> getSecondaryStaffGroups() {
        return secondaryStaffGroups;
    }

    public int getShiftDuration() {
        return shiftDuration;
    }

    public int getStartTime() {
        return startTime;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public void setEffDate(long effDate) {
        this.effDate = effDate;
    }

    public void setEffDateSkey(int effDateSkey) {
        this.effDateSkey = effDateSkey;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public void setEndDateSkey(int endDateSkey) {
        this.endDateSkey = endDateSkey;
    }

    public void setFreq(String freq) {
        this.freq = freq;
    }

    public void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public void setLastUser(String lastUser) {
        this.lastUser = lastUser;
    }

    public void setLockStatus(String lockStatus) {
        this.lockStatus = lockStatus;
    }

    public void setLockType(String lockType) {
        this.lockType = lockType;
    }

    public void setMaxDailyHrs(float maxDailyHrs) {
        this.maxDailyHrs = maxDailyHrs;
    }

    public void setMaxDuration(int maxDuration) {
        this.maxDuration = maxDuration;
    }

    public void setMaxWeeklyHrs(float maxWeeklyHrs) {
        this.maxWeeklyHrs = maxWeeklyHrs;
    }

    public void setMinDailyHrs(float minDailyHrs) {
        this.minDailyHrs = minDailyHrs;
    }

    public void setMinWeeklyHrs(float minWeeklyHrs) {
        this.minWeeklyHrs = minWeeklyHrs;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setOwnerId(int ownerId) {
        this.ownerId = ownerId;
    }

    public void setPersonId(int personId) {
        this.personId = personId;
    }

    public void setPrimaryStaffGroup(String primaryStaffGroup) {
        this.primaryStaffGroup = primaryStaffGroup;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    /**
     * The list reference is kept as given, so later changes to the caller's list show up here.
     */
    public void setSecondaryStaffGroups(List<String> secondaryStaffGroups) {
        this.secondaryStaffGroups = secondaryStaffGroups;
    }

    public void setShiftDuration(int shiftDuration) {
        this.shiftDuration = shiftDuration;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }
}
