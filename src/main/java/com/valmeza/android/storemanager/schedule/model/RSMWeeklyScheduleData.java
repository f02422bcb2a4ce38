/*
 * Holds one record of a weekly schedule response as Gson fills it from JSON. Each annotated field
 * takes the value of the JSON key named in its annotation, and Gson reads that value straight into
 * the field, so the getters and setters play no part in parsing. Most values come in groups of
 * seven fields, one per weekday suffix: availability reason and status, unallocated demand,
 * release and share data, and shift header totals. A map of shift entries keyed by integer sits
 * beside them. The class has no logic beyond plain accessors, and it implements Serializable so
 * the whole object can be written by Java serialization.
 */
package com.valmeza.android.storemanager.schedule.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;

/**
 * This is response received for associates week schedule
 */

public class RSMWeeklyScheduleData implements Serializable {
    /**
     * Keys must match the JSON exactly, case included. Renaming a Java field does not change
     * parsing as long as its annotation stays. A missing or null key leaves this reference null,
     * so callers of getAssociateData must check it. Because the class is Serializable, this object
     * and the shift map must be serializable too, or writing the record throws
     * NotSerializableException.
     */
    @SerializedName("associatelist")
    private RSMSchActiveUsersData associateData;
    /**
     * The seven reason fields follow alphabetical order of the day suffix (Fri, Mon, Sat, Sun,
     * Thu, Tue, Wed), not week order. Gson matches by key name, so declaration order has no effect
     * on parsing. Each field stays null when its key is absent.
     */
    @SerializedName("availabilityReasonFri")
    private String availabilityReasonFri;
    @SerializedName("availabilityReasonMon")
    private String availabilityReasonMon;
    @SerializedName("availabilityReasonSat")
    private String availabilityReasonSat;
    @SerializedName("availabilityReasonSun")
    private String availabilityReasonSun;
    @SerializedName("availabilityReasonThu")
    private String availabilityReasonThu;
    @SerializedName("availabilityReasonTue")
    private String availabilityReasonTue;
    @SerializedName("availabilityReasonWed")
    private String availabilityReasonWed;
    /**
     * Status is held as free text. Nothing here checks it against a fixed set of values, so
     * whatever string the JSON carries, including an empty one, is stored as is.
     */
    @SerializedName("availabilityStatusFri")
    private String availabilityStatusFri;
    @SerializedName("availabilityStatusMon")
    private String availabilityStatusMon;
    @SerializedName("availabilityStatusSat")
    private String availabilityStatusSat;
    @SerializedName("availabilityStatusSun")
    private String availabilityStatusSun;
    @SerializedName("availabilityStatusThu")
    private String availabilityStatusThu;
    @SerializedName("availabilityStatusTue")
    private String availabilityStatusTue;
    @SerializedName("availabilityStatusWed")
    private String availabilityStatusWed;
    /**
     * Kept as a single string; any splitting into separate entries is left to the caller.
     */
    @SerializedName("certifications")
    private String certifications;
    /**
     * Demand values are typed as String, not a number. Gson's string reading accepts a bare JSON
     * number as well as a quoted one, so 3.5 in the JSON arrives as the text "3.5". Callers that
     * do arithmetic must parse it and handle null or non-numeric text themselves.
     */
    @SerializedName("demandUnallocateFri")
    private String demandUnallocateFri;
    @SerializedName("demandUnallocateMon")
    private String demandUnallocateMon;
    @SerializedName("demandUnallocateSat")
    private String demandUnallocateSat;
    @SerializedName("demandUnallocateSun")
    private String demandUnallocateSun;
    @SerializedName("demandUnallocateThu")
    private String demandUnallocateThu;
    /**
     * The total comes from its own key. Nothing in this class sums the seven daily values into it,
     * so it can disagree with them if the data does.
     */
    @SerializedName("demandUnallocateTotal")
    private String demandUnallocateTotal;
    @SerializedName("demandUnallocateTue")
    private String demandUnallocateTue;
    @SerializedName("demandUnallocateWed")
    private String demandUnallocateWed;
    /**
     * For primitive boolean fields, a missing key leaves the Java default of false, and a JSON
     * null also leaves false because Gson does not assign null to a primitive. A false value
     * therefore cannot tell "absent" apart from "sent as false".
     */
    @SerializedName("hasAlert")
    private boolean hasAlert;
    @SerializedName("hasNote")
    private boolean hasNote;
    /**
     * The key is isHeader because of the annotation. The accessors are isHeader() and setHeader(),
     * not isIsHeader() or setIsHeader().
     */
    @SerializedName("isHeader")
    private boolean isHeader;
    @SerializedName("optedForMealWaiver")
    private boolean optedForMealWaiver;
    @SerializedName("releaseInfoUnavail")
    private boolean releaseInfoUnavail;
    /**
     * Release-to-store values are Strings per day, while the matching shared-to-store values
     * further down are booleans. Callers must read the two groups differently, and a Release field
     * stays null when its key is missing.
     */
    @SerializedName("releaseToStoreFri")
    private String releaseToStoreFri;
    @SerializedName("releaseToStoreMon")
    private String releaseToStoreMon;
    @SerializedName("releaseToStoreSat")
    private String releaseToStoreSat;
    @SerializedName("releaseToStoreSun")
    private String releaseToStoreSun;
    @SerializedName("releaseToStoreThu")
    private String releaseToStoreThu;
    @SerializedName("releaseToStoreTue")
    private String releaseToStoreTue;
    @SerializedName("releaseToStoreWed")
    private String releaseToStoreWed;
    /**
     * Like the other totals, this is held as text exactly as received; it is not derived from the
     * per-day header totals below.
     */
    @SerializedName("scheduleHdrTotal")
    private String scheduleHdrTotal;
    @SerializedName("sharedToStoreFri")
    private boolean sharedToStoreFri;
    @SerializedName("sharedToStoreMon")
    private boolean sharedToStoreMon;
    @SerializedName("sharedToStoreSat")
    private boolean sharedToStoreSat;
    @SerializedName("sharedToStoreSun")
    private boolean sharedToStoreSun;
    @SerializedName("sharedToStoreThu")
    private boolean sharedToStoreThu;
    @SerializedName("sharedToStoreTue")
    private boolean sharedToStoreTue;
    @SerializedName("sharedToStoreWed")
    private boolean sharedToStoreWed;
    /**
     * Gson builds this map from a JSON object and turns each key string into an Integer. A key
     * that does not parse as an integer, or a key that repeats, makes the whole parse fail with a
     * JsonSyntaxException. For a field declared as the Map interface, Gson creates a map that
     * keeps the JSON key order. A missing key leaves the field null, not an empty map.
     */
    @SerializedName("shiftlist")
    private Map<Integer, RSMScheduleShiftsData> shiftDataList;
    /**
     * The seven per-day shift header totals are Strings, so "8" and "8.0" are different values to
     * any caller that compares them as text.
     */
    @SerializedName("shiftHdrTotFri")
    private String shiftHdrTotFri;
    @SerializedName("shiftHdrTotMon")
    private String shiftHdrTotMon;
    @SerializedName("shiftHdrTotSat")
    private String shiftHdrTotSat;
    @SerializedName("shiftHdrTotSun")
    private String shiftHdrTotSun;
    @SerializedName("shiftHdrTotThu")
    private String shiftHdrTotThu;
    @SerializedName("shiftHdrTotTue")
    private String shiftHdrTotTue;
    @SerializedName("shiftHdrTotWed")
    private String shiftHdrTotWed;
    /**
     * The id is kept as a String, so callers compare it as text. Leading zeros or spacing in the
     * JSON are kept exactly as sent.
     */
    @SerializedName("staffGroupId")
    private String staffGroupId;
    /**
     * As a primitive double, a missing key or JSON null leaves 0.0. A result of 0.0 can mean
     * either no data or a real zero.
     */
    @SerializedName("weekSchEff")
    private double weekSchEff;
    /**
     * This is the only field with an explicit initializer. Gson creates the object through the
     * implicit no-argument constructor, which runs the initializer, so the value is false when the
     * key is absent. That matches the default the other booleans already get.
     */
    @SerializedName("sharedInfoUnavail")
    private boolean sharedInfoUnavail = false;

    /**
     * Returns the stored reference itself, so changes made through the returned object show up in
     * this record.
     */
    public RSMSchActiveUsersData getAssociateData() {
        return associateData;
    }

    public String getAvailabilityReasonFri() {
        return availabilityReasonFri;
    }

    public String getAvailabilityReasonMon() {
        return availabilityReasonMon;
    }

    public String getAvailabilityReasonSat() {
        return availabilityReasonSat;
    }

    public String getAvailabilityReasonSun() {
        return availabilityReasonSun;
    }

    public String getAvailabilityReasonThu() {
        return availabilityReasonThu;
    }

    public String getAvailabilityReasonTue() {
        return availabilityReasonTue;
    }

    public String getAvailabilityReasonWed() {
        return availabilityReasonWed;
    }

    public String getAvailabilityStatusFri() {
        return availabilityStatusFri;
    }

    public String getAvailabilityStatusMon() {
        return availabilityStatusMon;
    }

    public String getAvailabilityStatusSat() {
        return availabilityStatusSat;
    }

    public String getAvailabilityStatusSun() {
        return availabilityStatusSun;
    }

    public String getAvailabilityStatusThu() {
        return availabilityStatusThu;
    }

    public String getAvailabilityStatusTue() {
        return availabilityStatusTue;
    }

    public String getAvailabilityStatusWed() {
        return availabilityStatusWed;
    }

    public String getCertifications() {
        return certifications;
    }

    public String getDemandUnallocateFri() {
        return demandUnallocateFri;
    }

    public String getDemandUnallocateMon() {
        return demandUnallocateMon;
    }

    public String getDemandUnallocateSat() {
        return demandUnallocateSat;
    }

    public String getDemandUnallocateSun() {
        return demandUnallocateSun;
    }

    public String getDemandUnallocateThu() {
        return demandUnallocateThu;
    }

    /**
     * Returns the total key as received; it is not computed from the seven daily demand getters.
     */
    public String getDemandUnallocateTotal() {
        return demandUnallocateTotal;
    }

    public String getDemandUnallocateTue() {
        return demandUnallocateTue;
    }

    public String getDemandUnallocateWed() {
        return demandUnallocateWed;
    }

    public String getReleaseToStoreFri() {
        return releaseToStoreFri;
    }

    public String getReleaseToStoreMon() {
        return releaseToStoreMon;
    }

    public String getReleaseToStoreSat() {
        return releaseToStoreSat;
    }

    public String getReleaseToStoreSun() {
        return releaseToStoreSun;
    }

    public String getReleaseToStoreThu() {
        return releaseToStoreThu;
    }

    public String getReleaseToStoreTue() {
        return releaseToStoreTue;
    }

    public String getReleaseToStoreWed() {
        return releaseToStoreWed;
    }

    public String getScheduleHdrTotal() {
        return scheduleHdrTotal;
    }

    /**
     * Returns the live map, not a copy. Putting or removing entries through it changes this
     * record's shifts, and it may be null when the JSON had no shiftlist key.
     */
    public Map<Integer, RSMScheduleShiftsData> getShiftDataList() {
        return shiftDataList;
    }

    public String getShiftHdrTotFri() {
        return shiftHdrTotFri;
    }

    public String getShiftHdrTotMon() {
        return shiftHdrTotMon;
    }

    public String getShiftHdrTotSat() {
        return shiftHdrTotSat;
    }

    public String getShiftHdrTotSun() {
        return shiftHdrTotSun;
    }

    public String getShiftHdrTotThu() {
        return shiftHdrTotThu;
    }

    public String getShiftHdrTotTue() {
        return shiftHdrTotTue;
    }

    public String getShiftHdrTotWed() {
        return shiftHdrTotWed;
    }

    public String getStaffGroupId() {
        return staffGroupId;
    }

    /**
     * Returns 0.0 both when the value was zero and when the key was missing.
     */
    public double getWeekSchEff() {
        return weekSchEff;
    }

    public boolean isHasAlert() {
        return hasAlert;
    }

    public boolean isHasNote() {
        return hasNote;
    }

    /**
     * Reads the same field that setHeader writes; the getter drops the usual "is" doubling.
     */
    public boolean isHeader() {
        return isHeader;
    }

    public boolean isOptedForMealWaiver() {
        return optedForMealWaiver;
    }

    public boolean isReleaseInfoUnavail() {
        return releaseInfoUnavail;
    }

    /**
     * Returns false unless the JSON or setSharedInfoUnavail set it to true.
     */
    public boolean isSharedInfoUnavail() {
        return sharedInfoUnavail;
    }

    public boolean isSharedToStoreFri() {
        return sharedToStoreFri;
    }

    public boolean isSharedToStoreMon() {
        return sharedToStoreMon;
    }

    public boolean isSharedToStoreSat() {
        return sharedToStoreSat;
    }

    public boolean isSharedToStoreSun() {
        return sharedToStoreSun;
    }

    public boolean isSharedToStoreThu() {
        return sharedToStoreThu;
    }

    public boolean isSharedToStoreTue() {
        return sharedToStoreTue;
    }

    public boolean isSharedToStoreWed() {
        return sharedToStoreWed;
    }

    /**
     * Setters store whatever is passed with no check. Null is accepted for any object-typed field,
     * and the matching getter then returns null.
     */
    public void setAssociateData(RSMSchActiveUsersData associateData) {
        this.associateData = associateData;
    }

    public void setAvailabilityReasonFri(String availabilityReasonFri) {
        this.availabilityReasonFri = availabilityReasonFri;
    }

    public void setAvailabilityReasonMon(String availabilityReasonMon) {
        this.availabilityReasonMon = availabilityReasonMon;
    }

    public void setAvailabilityReasonSat(String availabilityReasonSat) {
        this.availabilityReasonSat = availabilityReasonSat;
    }

    public void setAvailabilityReasonSun(String availabilityReasonSun) {
        this.availabilityReasonSun = availabilityReasonSun;
    }

    public void setAvailabilityReasonThu(String availabilityReasonThu) {
        this.availabilityReasonThu = availabilityReasonThu;
    }

    public void setAvailabilityReasonTue(String availabilityReasonTue) {
        this.availabilityReasonTue = availabilityReasonTue;
    }

    public void setAvailabilityReasonWed(String availabilityReasonWed) {
        this.availabilityReasonWed = availabilityReasonWed;
    }

    public void setAvailabilityStatusFri(String availabilityStatusFri) {
        this.availabilityStatusFri = availabilityStatusFri;
    }

    public void setAvailabilityStatusMon(String availabilityStatusMon) {
        this.availabilityStatusMon = availabilityStatusMon;
    }

    public void setAvailabilityStatusSat(String availabilityStatusSat) {
        this.availabilityStatusSat = availabilityStatusSat;
    }

    public void setAvailabilityStatusSun(String availabilityStatusSun) {
        this.availabilityStatusSun = availabilityStatusSun;
    }

    public void setAvailabilityStatusThu(String availabilityStatusThu) {
        this.availabilityStatusThu = availabilityStatusThu;
    }

    public void setAvailabilityStatusTue(String availabilityStatusTue) {
        this.availabilityStatusTue = availabilityStatusTue;
    }

    public void setAvailabilityStatusWed(String availabilityStatusWed) {
        this.availabilityStatusWed = availabilityStatusWed;
    }

    public void setCertifications(String certifications) {
        this.certifications = certifications;
    }

    public void setDemandUnallocateFri(String demandUnallocateFri) {
        this.demandUnallocateFri = demandUnallocateFri;
    }

    public void setDemandUnallocateMon(String demandUnallocateMon) {
        this.demandUnallocateMon = demandUnallocateMon;
    }

    public void setDemandUnallocateSat(String demandUnallocateSat) {
        this.demandUnallocateSat = demandUnallocateSat;
    }

    public void setDemandUnallocateSun(String demandUnallocateSun) {
        this.demandUnallocateSun = demandUnallocateSun;
    }

    public void setDemandUnallocateThu(String demandUnallocateThu) {
        this.demandUnallocateThu = demandUnallocateThu;
    }

    public void setDemandUnallocateTotal(String demandUnallocateTotal) {
        this.demandUnallocateTotal = demandUnallocateTotal;
    }

    public void setDemandUnallocateTue(String demandUnallocateTue) {
        this.demandUnallocateTue = demandUnallocateTue;
    }

    public void setDemandUnallocateWed(String demandUnallocateWed) {
        this.demandUnallocateWed = demandUnallocateWed;
    }

    public void setHasAlert(boolean hasAlert) {
        this.hasAlert = hasAlert;
    }

    public void setHasNote(boolean hasNote) {
        this.hasNote = hasNote;
    }

    /**
     * The parameter is named header rather than isHeader, so the assignment needs no "this."
     * prefix to reach the field.
     */
    public void setHeader(boolean header) {
        isHeader = header;
    }

    public void setOptedForMealWaiver(boolean optedForMealWaiver) {
        this.optedForMealWaiver = optedForMealWaiver;
    }

    public void setReleaseInfoUnavail(boolean releaseInfoUnavail) {
        this.releaseInfoUnavail = releaseInfoUnavail;
    }

    public void setReleaseToStoreFri(String releaseToStoreFri) {
        this.releaseToStoreFri = releaseToStoreFri;
    }

    public void setReleaseToStoreMon(String releaseToStoreMon) {
        this.releaseToStoreMon = releaseToStoreMon;
    }

    public void setReleaseToStoreSat(String releaseToStoreSat) {
        this.releaseToStoreSat = releaseToStoreSat;
    }

    public void setReleaseToStoreSun(String releaseToStoreSun) {
        this.releaseToStoreSun = releaseToStoreSun;
    }

    public void setReleaseToStoreThu(String releaseToStoreThu) {
        this.releaseToStoreThu = releaseToStoreThu;
    }

    public void setReleaseToStoreTue(String releaseToStoreTue) {
        this.releaseToStoreTue = releaseToStoreTue;
    }

    public void setReleaseToStoreWed(String releaseToStoreWed) {
        this.releaseToStoreWed = releaseToStoreWed;
    }

    public void setScheduleHdrTotal(String scheduleHdrTotal) {
        this.scheduleHdrTotal = scheduleHdrTotal;
    }

    /**
     * Overrides the false set by the field initializer; the change lasts until the next call,
     * since nothing else writes this field after parsing.
     */
    public void setSharedInfoUnavail(boolean sharedInfoUnavail) {
        this.sharedInfoUnavail = sharedInfoUnavail;
    }

    public void setSharedToStoreFri(boolean sharedToStoreFri) {
        this.sharedToStoreFri = sharedToStoreFri;
    }

    public void setSharedToStoreMon(boolean sharedToStoreMon) {
        this.sharedToStoreMon = sharedToStoreMon;
    }

    public void setSharedToStoreSat(boolean sharedToStoreSat) {
        this.sharedToStoreSat = sharedToStoreSat;
    }

    public void setSharedToStoreSun(boolean sharedToStoreSun) {
        this.sharedToStoreSun = sharedToStoreSun;
    }

    public void setSharedToStoreThu(boolean sharedToStoreThu) {
        this.sharedToStoreThu = sharedToStoreThu;
    }

    public void setSharedToStoreTue(boolean sharedToStoreTue) {
        this.sharedToStoreTue = sharedToStoreTue;
    }

    public void setSharedToStoreWed(boolean sharedToStoreWed) {
        this.sharedToStoreWed = sharedToStoreWed;
    }

    /**
     * Stores the caller's map by reference, so later changes the caller makes to that map are seen
     * here. Keys set this way bypass Gson's integer key parsing, but they are Integers by type.
     */
    public void setShiftDataList(Map<Integer, RSMScheduleShiftsData> shiftDataList) {
        this.shiftDataList = shiftDataList;
    }

    public void setShiftHdrTotFri(String shiftHdrTotFri) {
        this.shiftHdrTotFri = shiftHdrTotFri;
    }

    public void setShiftHdrTotMon(String shiftHdrTotMon) {
        this.shiftHdrTotMon = shiftHdrTotMon;
    }

    public void setShiftHdrTotSat(String shiftHdrTotSat) {
        this.shiftHdrTotSat = shiftHdrTotSat;
    }

    public void setShiftHdrTotSun(String shiftHdrTotSun) {
        this.shiftHdrTotSun = shiftHdrTotSun;
    }

    public void setShiftHdrTotThu(String shiftHdrTotThu) {
        this.shiftHdrTotThu = shiftHdrTotThu;
    }

    public void setShiftHdrTotTue(String shiftHdrTotTue) {
        this.shiftHdrTotTue = shiftHdrTotTue;
    }

    public void setShiftHdrTotWed(String shiftHdrTotWed) {
        this.shiftHdrTotWed = shiftHdrTotWed;
    }

    public void setStaffGroupId(String staffGroupId) {
        this.staffGroupId = staffGroupId;
    }

    /**
     * Any double is accepted, including negative values and NaN; nothing limits the range.
     */
    public void setWeekSchEff(double weekSchEff) {
        this.weekSchEff = weekSchEff;
    }
}
