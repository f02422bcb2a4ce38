/*
 * Holds one associate's status record as a bean that both Gson and Java serialization can carry.
 * Each field is bound by @SerializedName to the JSON key of the same name, so a missing key leaves
 * an int, long or double at zero and a String at null. Values arrive through Gson or the setters,
 * and leave through the getters and toString. The copy constructor can duplicate an instance. No
 * method checks one field or relates it to another, so every range rule, such as a minimum not
 * exceeding its maximum, rests with the caller.
 */
package com.valmeza.android.storemanager.roster.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Every field is a primitive or a String, so Java serialization of an instance, for example as a
 * Bundle extra, needs no other Serializable types.
 */
public class RSMAssociateStatusData implements Serializable {
    /**
     * Fields with no access modifier are package-private, so any class in this package can read or
     * change them directly, skipping the setters. personId is an int, so Gson rejects a JSON value
     * that is fractional or beyond int range with a JsonSyntaxException instead of truncating it.
     */
    @SerializedName("personId")
    int personId;

    @SerializedName("unitId")
    String unitId;

    /**
     * The date fields are plain longs stored exactly as received, and nothing here converts or
     * checks them. An absent JSON key leaves a date at 0, which a caller cannot tell apart from a
     * 0 that was actually sent.
     */
    @SerializedName("effDate")
    long effDate;

    @SerializedName("endDate")
    long endDate;

    @SerializedName("dateOfHire")
    long dateOfHire;

    @SerializedName("termDate")
    long termDate;

    @SerializedName("empStatus")
    String empStatus;

    @SerializedName("empType")
    String empType;

    /**
     * Hour limits are doubles, so fractional values such as 7.5 pass through JSON, the copy
     * constructor and toString unchanged.
     */
    @SerializedName("minNormalHours")
    double minNormalHours;

    @SerializedName("maxNormalHours")
    double maxNormalHours;

    /**
     * This and the other indicator-style Strings (unionInd, decHoursInd, seasonalFlag) are kept
     * raw; no code here parses them, so any text, including null, is accepted and printed.
     */
    @SerializedName("incHoursInd")
    String incHoursInd;

    @SerializedName("dateOfRehire")
    long dateOfRehire;

    /**
     * ownerId is a long while personId is an int, so an owner id above 2147483647 still parses
     * here.
     */
    @SerializedName("ownerId")
    long ownerId;

    @SerializedName("clientId")
    String clientId;

    @SerializedName("yrsOfService")
    double yrsOfService;

    @SerializedName("unionInd")
    String unionInd;

    @SerializedName("minOtHours")
    double minOtHours;

    @SerializedName("maxOtHours")
    double maxOtHours;

    @SerializedName("lastUpdateTime")
    long lastUpdateTime;

    @SerializedName("lastUser")
    String lastUser;

    @SerializedName("minDailyHours")
    double minDailyHours;

    @SerializedName("maxDailyHours")
    double maxDailyHours;

    /**
     * maxWorkingDays is the only int besides personId; a JSON value such as 5.5 makes Gson throw
     * rather than round it to 5 or 6.
     */
    @SerializedName("maxWorkingDays")
    int maxWorkingDays;

    @SerializedName("decHoursInd")
    String decHoursInd;

    @SerializedName("seasonalFlag")
    String seasonalFlag;

    @SerializedName("decHoursMin")
    double decHoursMin;

    @SerializedName("incHoursMax")
    double incHoursMax;

    /**
     * The four weekly-hours slots are separate fields, not an array, so adding a fifth means a new
     * field, getter, setter, copy-constructor line and toString entry.
     */
    @SerializedName("weeklyHours1")
    double weeklyHours1;

    @SerializedName("weeklyHours2")
    double weeklyHours2;

    @SerializedName("weeklyHours3")
    double weeklyHours3;

    @SerializedName("weeklyHours4")
    double weeklyHours4;

    @SerializedName("maxYearlyHours")
    double maxYearlyHours;

    @SerializedName("minYearlyHours")
    double minYearlyHours;

    @SerializedName("homeStore")
    String homeStore;

    @SerializedName("minMonthlyHours")
    double minMonthlyHours;

    @SerializedName("maxMonthlyHours")
    double maxMonthlyHours;

    /**
     * The three Skey strings are private, unlike the fields above, so outside this class only
     * their getters and setters reach them; Gson still reads and writes them by reflection.
     */
    @SerializedName("effDateSkey")
    private String effDateSkey;

    @SerializedName("endDateSkey")
    private String endDateSkey;

    @SerializedName("dateOfHireSkey")
    private String dateOfHireSkey;

    /**
     * Leaves every field at its Java default; Gson uses this no-arg constructor when one exists
     * and then sets fields from the JSON.
     */
    public RSMAssociateStatusData() {
    }

    /**
     * Copies the source field by field: primitives by value and Strings as shared references.
     * statusData must be non-null, or the first read throws NullPointerException. The three Skey
     * strings are not assigned, so the copy holds null for them whatever the source held. For
     * example, a source whose getEffDateSkey() returns a value yields a copy whose
     * getEffDateSkey() returns null. A field added to the class stays at its default in copies
     * until a line is added here.
     */
    public RSMAssociateStatusData(RSMAssociateStatusData statusData) {
        this.personId = statusData.personId;
        this.unitId = statusData.unitId ;
        this.effDate = statusData.effDate;
        this.endDate = statusData.endDate;
        this.dateOfHire = statusData.dateOfHire;
        this.termDate = statusData.termDate;
        this.empStatus = statusData.empStatus;
        this.empType = statusData.empType;
        this.minNormalHours = statusData.minNormalHours;
        this.maxNormalHours =  statusData.maxNormalHours;
        this.incHoursInd = statusData.incHoursInd;
        this.dateOfRehire = statusData.dateOfRehire;
        this.ownerId = statusData.ownerId;
        this.clientId = statusData.clientId;
        this.yrsOfService = statusData.yrsOfService;
        this.unionInd = statusData.unionInd ;
        this.minOtHours = statusData.minOtHours;
        this.maxOtHours = statusData.maxOtHours;
        this.lastUpdateTime = statusData.lastUpdateTime;
        this.lastUser = statusData.lastUser;
        this.minDailyHours = statusData.minDailyHours;
        this.maxDailyHours = statusData.maxDailyHours;
        this.maxWorkingDays = statusData.maxWorkingDays;
        this.decHoursInd = statusData.decHoursInd;
        this.seasonalFlag = statusData.seasonalFlag;
        this.decHoursMin = statusData.decHoursMin;
        this.incHoursMax = statusData.incHoursMax;
        this.weeklyHours1 = statusData.weeklyHours1;
        this.weeklyHours2 = statusData.weeklyHours2;
        this.weeklyHours3 = statusData.weeklyHours3;
        this.weeklyHours4 = statusData.weeklyHours4;
        this.maxYearlyHours = statusData.maxYearlyHours;
        this.minYearlyHours = statusData.minYearlyHours;
        this.homeStore = statusData.homeStore;
        this.minMonthlyHours = statusData.minMonthlyHours;
        this.maxMonthlyHours = statusData.maxMonthlyHours;
    }

    /**
     * The getters below, and the setters after them, are in alphabetical order rather than field
     * order; each reads or writes one field with no copy, check or conversion.
     */
    public String getClientId() {
        return clientId;
    }

    public long getDateOfHire() {
        return dateOfHire;
    }

    public String getDateOfHireSkey() {
        return dateOfHireSkey;
    }

    public long getDateOfRehire() {
        return dateOfRehire;
    }

    public String getDecHoursInd() {
        return decHoursInd;
    }

    public double getDecHoursMin() {
        return decHoursMin;
    }

    public long getEffDate() {
        return effDate;
    }

    public String getEffDateSkey() {
        return effDateSkey;
    }

    public String getEmpStatus() {
        return empStatus;
    }

    public String getEmpType() {
        return empType;
    }

    public long getEndDate() {
        return endDate;
    }

    public String getEndDateSkey() {
        return endDateSkey;
    }

    public String getHomeStore() {
        return homeStore;
    }

    public String getIncHoursInd() {
        return incHoursInd;
    }

    public double getIncHoursMax() {
        return incHoursMax;
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public String getLastUser() {
        return lastUser;
    }

    public double getMaxDailyHours() {
        return maxDailyHours;
    }

    public double getMaxMonthlyHours() {
        return maxMonthlyHours;
    }

    public double getMaxNormalHours() {
        return maxNormalHours;
    }

    public double getMaxOtHours() {
        return maxOtHours;
    }

    public int getMaxWorkingDays() {
        return maxWorkingDays;
    }

    public double getMaxYearlyHours() {
        return maxYearlyHours;
    }

    public double getMinDailyHours() {
        return minDailyHours;
    }

    public double getMinMonthlyHours() {
        return minMonthlyHours;
    }

    public double getMinNormalHours() {
        return minNormalHours;
    }

    public double getMinOtHours() {
        return minOtHours;
    }

    public double getMinYearlyHours() {
        return minYearlyHours;
    }

    public long getOwnerId() {
        return ownerId;
    }

    public int getPersonId() {
        return personId;
    }

    public String getSeasonalFlag() {
        return seasonalFlag;
    }

    public long getTermDate() {
        return termDate;
    }

    public String getUnionInd() {
        return unionInd;
    }

    public String getUnitId() {
        return unitId;
    }

    public double getWeeklyHours1() {
        return weeklyHours1;
    }

    public double getWeeklyHours2() {
        return weeklyHours2;
    }

    public double getWeeklyHours3() {
        return weeklyHours3;
    }

    public double getWeeklyHours4() {
        return weeklyHours4;
    }

    public double getYrsOfService() {
        return yrsOfService;
    }

    /**
     * Each setter changes only its own field, so related fields can drift apart. setDateOfHire(x)
     * leaves dateOfHireSkey as it was, and setMinDailyHours(10) after setMaxDailyHours(8) stores a
     * minimum above the maximum without complaint.
     */
    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setDateOfHire(long dateOfHire) {
        this.dateOfHire = dateOfHire;
    }

    public void setDateOfHireSkey(String dateOfHireSkey) {
        this.dateOfHireSkey = dateOfHireSkey;
    }

    public void setDateOfRehire(long dateOfRehire) {
        this.dateOfRehire = dateOfRehire;
    }

    public void setDecHoursInd(String decHoursInd) {
        this.decHoursInd = decHoursInd;
    }

    public void setDecHoursMin(double decHoursMin) {
        this.decHoursMin = decHoursMin;
    }

    public void setEffDate(long effDate) {
        this.effDate = effDate;
    }

    public void setEffDateSkey(String effDateSkey) {
        this.effDateSkey = effDateSkey;
    }

    public void setEmpStatus(String empStatus) {
        this.empStatus = empStatus;
    }

    public void setEmpType(String empType) {
        this.empType = empType;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public void setEndDateSkey(String endDateSkey) {
        this.endDateSkey = endDateSkey;
    }

    public void setHomeStore(String homeStore) {
        this.homeStore = homeStore;
    }

    public void setIncHoursInd(String incHoursInd) {
        this.incHoursInd = incHoursInd;
    }

    public void setIncHoursMax(double incHoursMax) {
        this.incHoursMax = incHoursMax;
    }

    public void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public void setLastUser(String lastUser) {
        this.lastUser = lastUser;
    }

    public void setMaxDailyHours(double maxDailyHours) {
        this.maxDailyHours = maxDailyHours;
    }

    public void setMaxMonthlyHours(double maxMonthlyHours) {
        this.maxMonthlyHours = maxMonthlyHours;
    }

    public void setMaxNormalHours(double maxNormalHours) {
        this.maxNormalHours = maxNormalHours;
    }

    public void setMaxOtHours(double maxOtHours) {
        this.maxOtHours = maxOtHours;
    }

    public void setMaxWorkingDays(int maxWorkingDays) {
        this.maxWorkingDays = maxWorkingDays;
    }

    public void setMaxYearlyHours(double maxYearlyHours) {
        this.maxYearlyHours = maxYearlyHours;
    }

    public void setMinDailyHours(double minDailyHours) {
        this.minDailyHours = minDailyHours;
    }

    public void setMinMonthlyHours(double minMonthlyHours) {
        this.minMonthlyHours = minMonthlyHours;
    }

    public void setMinNormalHours(double minNormalHours) {
        this.minNormalHours = minNormalHours;
    }

    public void setMinOtHours(double minOtHours) {
        this.minOtHours = minOtHours;
    }

    public void setMinYearlyHours(double minYearlyHours) {
        this.minYearlyHours = minYearlyHours;
    }

    public void setOwnerId(long ownerId) {
        this.ownerId = ownerId;
    }

    public void setPersonId(int personId) {
        this.personId = personId;
    }

    public void setSeasonalFlag(String seasonalFlag) {
        this.seasonalFlag = seasonalFlag;
    }

    public void setTermDate(long termDate) {
        this.termDate = termDate;
    }

    public void setUnionInd(String unionInd) {
        this.unionInd = unionInd;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setWeeklyHours1(double weeklyHours1) {
        this.weeklyHours1 = weeklyHours1;
    }

    public void setWeeklyHours2(double weeklyHours2) {
        this.weeklyHours2 = weeklyHours2;
    }

    public void setWeeklyHours3(double weeklyHours3) {
        this.weeklyHours3 = weeklyHours3;
    }

    public void setWeeklyHours4(double weeklyHours4) {
        this.weeklyHours4 = weeklyHours4;
    }

    public void setYrsOfService(double yrsOfService) {
        this.yrsOfService = yrsOfService;
    }

    /**
     * Builds a single-line dump of every field except the three Skey strings, in declaration
     * order. String values are wrapped in single quotes, and a null shows as the text null inside
     * them, as in unitId='null'. Doubles use Java's default formatting, so 8 hours prints as 8.0,
     * and longs print as their digits.
     */
    @Override
    public String toString() {
        return "RSMAssociateStatusData{" +
                "personId=" + personId +
                ", unitId='" + unitId + '\'' +
                ", effDate=" + effDate +
                ", endDate=" + endDate +
                ", dateOfHire=" + dateOfHire +
                ", termDate=" + termDate +
                ", empStatus='" + empStatus + '\'' +
                ", empType='" + empType + '\'' +
                ", minNormalHours=" + minNormalHours +
                ", maxNormalHours=" + maxNormalHours +
                ", incHoursInd='" + incHoursInd + '\'' +
                ", dateOfRehire=" + dateOfRehire +
                ", ownerId=" + ownerId +
                ", clientId='" + clientId + '\'' +
                ", yrsOfService=" + yrsOfService +
                ", unionInd='" + unionInd + '\'' +
                ", minOtHours=" + minOtHours +
                ", maxOtHours=" + maxOtHours +
                ", lastUpdateTime=" + lastUpdateTime +
                ", lastUser='" + lastUser + '\'' +
                ", minDailyHours=" + minDailyHours +
                ", maxDailyHours=" + maxDailyHours +
                ", maxWorkingDays=" + maxWorkingDays +
                ", decHoursInd='" + decHoursInd + '\'' +
                ", seasonalFlag='" + seasonalFlag + '\'' +
                ", decHoursMin=" + decHoursMin +
                ", incHoursMax=" + incHoursMax +
                ", weeklyHours1=" + weeklyHours1 +
                ", weeklyHours2=" + weeklyHours2 +
                ", weeklyHours3=" + weeklyHours3 +
                ", weeklyHours4=" + weeklyHours4 +
                ", maxYearlyHours=" + maxYearlyHours +
                ", minYearlyHours=" + minYearlyHours +
                ", homeStore='" + homeStore + '\'' +
                ", minMonthlyHours=" + minMonthlyHours +
                ", maxMonthlyHours=" + maxMonthlyHours +
                '}';
    }
}
