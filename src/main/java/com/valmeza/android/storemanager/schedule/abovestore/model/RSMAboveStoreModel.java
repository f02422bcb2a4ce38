/*
 * Holds one row of an above-store schedule grid as Gson reads it from JSON. The row carries an
 * associate object, a staff-group id, alert and note flags and a map of shifts. It also carries
 * per-weekday String values for unallocated demand, availability status, workload, shift header
 * totals and release-to-store, with week totals for some of these. Gson fills the fields by
 * reflection through the @SerializedName keys, so the getters and setters serve only code that
 * reads or edits a row after parsing. Java serialization of a row also walks the nested associate
 * and shift objects, so those types must be serializable as well.
 */
package com.valmeza.android.storemanager.schedule.abovestore.model;

import com.google.gson.annotations.SerializedName;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;

import java.io.Serializable;
import java.util.Map;

/**
 * Keys missing from the JSON leave the Strings, the associate and the shift map null and the
 * booleans false, because Gson starts from the implicit no-argument constructor's defaults. Every
 * day value can therefore be null and must be checked before it is parsed or shown.
 */
public class RSMAboveStoreModel implements Serializable {

    /**
     * Despite the key name, this field is a single RSMSchActiveUsersData, so Gson expects a JSON
     * object under "associatelist". A JSON array there makes the whole parse fail.
     */
    @SerializedName("associatelist")
    RSMSchActiveUsersData        associateData;
    @SerializedName("staffGroupId")
    String                       staffGroupId;
    /**
     * This is a primitive, so an absent key or a JSON null leaves it false rather than failing.
     * The same holds for hasNote and the other boolean fields.
     */
    @SerializedName("hasAlert")
    boolean                      hasAlert;
    @SerializedName("hasNote")
    boolean                      hasNote;
    /**
     * Without an annotation, Gson matches this field by its own name, "certifications", under the
     * default naming policy. Renaming the field therefore changes the JSON key it reads.
     */
    String                       certifications;

    /**
     * JSON object keys are strings, so Gson converts each key to an Integer. For example,
     * {"shiftlist":{"2":{...}}} yields key 2. A non-numeric key, or the same key twice, makes Gson
     * throw during parsing.
     */
    @SerializedName ("shiftlist") Map<Integer,RSMScheduleShiftsData> shiftDataList;;
    /**
     * The seven day values and demandUnallocateTotal are stored exactly as received. Nothing here
     * recomputes the total, so changing one day through its setter leaves the total unchanged.
     */
    @SerializedName("demandUnallocateFri")
    String                       demandUnallocateFri;
    @SerializedName("demandUnallocateMon")
    String                       demandUnallocateMon;
    @SerializedName("demandUnallocateSat")
    String                       demandUnallocateSat;
    @SerializedName("demandUnallocateSun")
    String                       demandUnallocateSun;
    @SerializedName("demandUnallocateThu")
    String                       demandUnallocateThu;
    @SerializedName("demandUnallocateTotal")
    String                       demandUnallocateTotal;
    @SerializedName("demandUnallocateTue")
    String                       demandUnallocateTue;

    @SerializedName ("demandUnallocateWed") String demandUnallocateWed;
    /**
     * Availability status has a value per day but no week-total field, unlike demand, workload and
     * the shift header totals.
     */
    @SerializedName("availabilityStatusFri")
    String                    availabilityStatusFri;
    @SerializedName("availabilityStatusMon")
    String                    availabilityStatusMon;
    @SerializedName("availabilityStatusSat")
    String                    availabilityStatusSat;
    @SerializedName("availabilityStatusSun")
    String                    availabilityStatusSun;
    @SerializedName("availabilityStatusThu")
    String                    availabilityStatusThu;
    @SerializedName("availabilityStatusTue")
    String                    availabilityStatusTue;

    @SerializedName ("availabilityStatusWed") String  availabilityStatusWed;
    /**
     * Like the demand fields, workloadTotal is an independent received value. It is not the sum of
     * the day fields, and editing a day does not update it.
     */
    @SerializedName("workloadFri")
    String                    workloadFri;
    @SerializedName("workloadMon")
    String                    workloadMon;
    @SerializedName("workloadSat")
    String                    workloadSat;
    @SerializedName("workloadSun")
    String                    workloadSun;
    @SerializedName("workloadThu")
    String                    workloadThu;
    @SerializedName("workloadTotal")
    String                    workloadTotal;

    @SerializedName ("workloadTue") String           workloadTue;
    @SerializedName ("workloadWed") String           workloadWed;
    /**
     * These day totals and scheduleHdrTotal arrive as Strings. Any arithmetic on them needs
     * parsing by the caller, and a null or non-numeric value has to be handled there.
     */
    @SerializedName ("shiftHdrTotFri") String        shiftHdrTotFri;
    @SerializedName ("shiftHdrTotMon") String        shiftHdrTotMon;
    @SerializedName ("shiftHdrTotSat") String        shiftHdrTotSat;
    @SerializedName ("shiftHdrTotSun") String        shiftHdrTotSun;
    @SerializedName ("shiftHdrTotThu") String        shiftHdrTotThu;
    @SerializedName ("shiftHdrTotTue") String        shiftHdrTotTue;
    @SerializedName ("shiftHdrTotWed") String        shiftHdrTotWed;
    @SerializedName ("scheduleHdrTotal") String      scheduleHdrTotal;
    /**
     * The JSON key keeps the "is" prefix through the annotation, while the accessors are
     * isSchedulePublish() and setSchedulePublish(). Renaming the field does not change the key,
     * but editing the annotation string does.
     */
    @SerializedName ("isSchedulePublish") boolean    isSchedulePublish;
    @SerializedName ("isHeader") boolean             isHeader;
    /**
     * The release-to-store values are kept per day as raw Strings. releaseInfoUnavail is a
     * separate boolean flag that is not derived from them.
     */
    @SerializedName ("releaseToStoreFri") String     releaseToStoreFri;
    @SerializedName ("releaseToStoreMon") String     releaseToStoreMon;
    @SerializedName ("releaseToStoreSat") String     releaseToStoreSat;
    @SerializedName ("releaseToStoreSun") String     releaseToStoreSun;
    @SerializedName ("releaseToStoreThu") String     releaseToStoreThu;
    @SerializedName ("releaseToStoreTue") String     releaseToStoreTue;
    @SerializedName ("releaseToStoreWed") String     releaseToStoreWed;
    @SerializedName ("releaseInfoUnavail") boolean     releaseInfoUnavail;

    /**
     * Every accessor below returns or assigns the field directly, with no parsing, trimming or
     * default substitution. A day absent from the JSON reads back as null.
     */
    public String getAvailabilityStatusFri() {
        return availabilityStatusFri;
    }

    public void setAvailabilityStatusFri(String availabilityStatusFri) {
        this.availabilityStatusFri = availabilityStatusFri;
    }

    public String getAvailabilityStatusMon() {
        return availabilityStatusMon;
    }

    public void setAvailabilityStatusMon(String availabilityStatusMon) {
        this.availabilityStatusMon = availabilityStatusMon;
    }

    public String getAvailabilityStatusSat() {
        return availabilityStatusSat;
    }

    public void setAvailabilityStatusSat(String availabilityStatusSat) {
        this.availabilityStatusSat = availabilityStatusSat;
    }

    public String getAvailabilityStatusSun() {
        return availabilityStatusSun;
    }

    public void setAvailabilityStatusSun(String availabilityStatusSun) {
        this.availabilityStatusSun = availabilityStatusSun;
    }

    public String getAvailabilityStatusThu() {
        return availabilityStatusThu;
    }

    public void setAvailabilityStatusThu(String availabilityStatusThu) {
        this.availabilityStatusThu = availabilityStatusThu;
    }

    public String getAvailabilityStatusTue() {
        return availabilityStatusTue;
    }

    public void setAvailabilityStatusTue(String availabilityStatusTue) {
        this.availabilityStatusTue = availabilityStatusTue;
    }

    public String getAvailabilityStatusWed() {
        return availabilityStatusWed;
    }

    public void setAvailabilityStatusWed(String availabilityStatusWed) {
        this.availabilityStatusWed = availabilityStatusWed;
    }

    public String getCertifications() {
        return certifications;
    }

    public void setCertifications(String certifications) {
        this.certifications = certifications;
    }

    /**
     * This returns the nested associate object itself, so changes made through it show up in this
     * row.
     */
    public RSMSchActiveUsersData getAssociateData() {
        return associateData;
    }

    public void setAssociateData(RSMSchActiveUsersData associateData) {
        this.associateData = associateData;
    }

    public String getDemandUnallocateFri() {
        return demandUnallocateFri;
    }

    public void setDemandUnallocateFri(String demandUnallocateFri) {
        this.demandUnallocateFri = demandUnallocateFri;
    }

    public String getDemandUnallocateMon() {
        return demandUnallocateMon;
    }

    public void setDemandUnallocateMon(String demandUnallocateMon) {
        this.demandUnallocateMon = demandUnallocateMon;
    }

    public String getDemandUnallocateSat() {
        return demandUnallocateSat;
    }

    public void setDemandUnallocateSat(String demandUnallocateSat) {
        this.demandUnallocateSat = demandUnallocateSat;
    }

    public String getDemandUnallocateSun() {
        return demandUnallocateSun;
    }

    public void setDemandUnallocateSun(String demandUnallocateSun) {
        this.demandUnallocateSun = demandUnallocateSun;
    }

    public String getDemandUnallocateThu() {
        return demandUnallocateThu;
    }

    public void setDemandUnallocateThu(String demandUnallocateThu) {
        this.demandUnallocateThu = demandUnallocateThu;
    }

    public String getDemandUnallocateTotal() {
        return demandUnallocateTotal;
    }

    public void setDemandUnallocateTotal(String demandUnallocateTotal) {
        this.demandUnallocateTotal = demandUnallocateTotal;
    }

    public String getDemandUnallocateTue() {
        return demandUnallocateTue;
    }

    public void setDemandUnallocateTue(String demandUnallocateTue) {
        this.demandUnallocateTue = demandUnallocateTue;
    }

    public String getDemandUnallocateWed() {
        return demandUnallocateWed;
    }

    public void setDemandUnallocateWed(String demandUnallocateWed) {
        this.demandUnallocateWed = demandUnallocateWed;
    }

    public boolean isHasAlert() {
        return hasAlert;
    }

    public void setHasAlert(boolean hasAlert) {
        this.hasAlert = hasAlert;
    }

    public boolean isHasNote() {
        return hasNote;
    }

    public void setHasNote(boolean hasNote) {
        this.hasNote = hasNote;
    }

    public String getStaffGroupId() {
        return staffGroupId;
    }

    public void setStaffGroupId(String staffGroupId) {
        this.staffGroupId = staffGroupId;
    }

    public String getWorkloadFri() {
        return workloadFri;
    }

    public void setWorkloadFri(String workloadFri) {
        this.workloadFri = workloadFri;
    }

    public String getWorkloadMon() {
        return workloadMon;
    }

    public void setWorkloadMon(String workloadMon) {
        this.workloadMon = workloadMon;
    }

    public String getWorkloadSat() {
        return workloadSat;
    }

    public void setWorkloadSat(String workloadSat) {
        this.workloadSat = workloadSat;
    }

    public String getWorkloadSun() {
        return workloadSun;
    }

    public void setWorkloadSun(String workloadSun) {
        this.workloadSun = workloadSun;
    }

    public String getWorkloadThu() {
        return workloadThu;
    }

    public void setWorkloadThu(String workloadThu) {
        this.workloadThu = workloadThu;
    }

    public String getWorkloadTotal() {
        return workloadTotal;
    }

    public void setWorkloadTotal(String workloadTotal) {
        this.workloadTotal = workloadTotal;
    }

    public String getWorkloadTue() {
        return workloadTue;
    }

    public void setWorkloadTue(String workloadTue) {
        this.workloadTue = workloadTue;
    }

    public String getWorkloadWed() {
        return workloadWed;
    }

    public void setWorkloadWed(String workloadWed) {
        this.workloadWed = workloadWed;
    }

    /**
     * This returns the live map held by the row, not a copy. A caller that adds or removes entries
     * changes this row and whatever later serializes it.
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

    /**
     * This stores the caller's map reference, so the caller and this row share it afterward. Its
     * keys must be Integers to match what Gson produces for "shiftlist".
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

    public String getScheduleHdrTotal() {
        return scheduleHdrTotal;
    }

    public void setScheduleHdrTotal(String scheduleHdrTotal) {
        this.scheduleHdrTotal = scheduleHdrTotal;
    }

    public boolean isSchedulePublish() {
        return isSchedulePublish;
    }

    /**
     * The parameter name differs from the field name, so the assignment needs no this prefix.
     * setHeader follows the same pattern.
     */
    public void setSchedulePublish(boolean schedulePublish) {
        isSchedulePublish = schedulePublish;
    }

    public boolean isHeader() {
        return isHeader;
    }

    public void setHeader(boolean header) {
        isHeader = header;
    }

    public boolean isReleaseInfoUnavail() {
        return releaseInfoUnavail;
    }

    public void setReleaseInfoUnavail(boolean releaseInfoUnavail) {
        this.releaseInfoUnavail = releaseInfoUnavail;
    }

    public String getReleaseToStoreFri() {
        return releaseToStoreFri;
    }

    public void setReleaseToStoreFri(String releaseToStoreFri) {
        this.releaseToStoreFri = releaseToStoreFri;
    }

    public String getReleaseToStoreMon() {
        return releaseToStoreMon;
    }

    public void setReleaseToStoreMon(String releaseToStoreMon) {
        this.releaseToStoreMon = releaseToStoreMon;
    }

    public String getReleaseToStoreSat() {
        return releaseToStoreSat;
    }

    public void setReleaseToStoreSat(String releaseToStoreSat) {
        this.releaseToStoreSat = releaseToStoreSat;
    }

    public String getReleaseToStoreSun() {
        return releaseToStoreSun;
    }

    public void setReleaseToStoreSun(String releaseToStoreSun) {
        this.releaseToStoreSun = releaseToStoreSun;
    }

    public String getReleaseToStoreThu() {
        return releaseToStoreThu;
    }

    public void setReleaseToStoreThu(String releaseToStoreThu) {
        this.releaseToStoreThu = releaseToStoreThu;
    }

    public String getReleaseToStoreTue() {
        return releaseToStoreTue;
    }

    public void setReleaseToStoreTue(String releaseToStoreTue) {
        this.releaseToStoreTue = releaseToStoreTue;
    }

    public String getReleaseToStoreWed() {
        return releaseToStoreWed;
    }

    public void setReleaseToStoreWed(String releaseToStoreWed) {
        this.releaseToStoreWed = releaseToStoreWed;
    }
}
