/*
 * Serializable row model for a store-selection list, filled by Gson, describing one organisational
 * unit: its reference unit, parent unit, level names, open-shift and severe-alert counts and a
 * schedule-published flag. Three flags without a SerializedName annotation hold per-row state:
 * open-shift checked, scheduled-shift checked and header. The two shorter constructors both
 * delegate to the full one with empty strings, zeros and false, so a freshly built object has no
 * null fields. The two-boolean constructor then overrides only the published and header flags.
 */
package com.valmeza.android.storemanager.schedule.abovestore.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RSMSelectStoreModel implements Serializable {

    @SerializedName("unitId")
    String unitId;
    @SerializedName("referenceUnitId")
    String referenceUnitId;
    @SerializedName("referenceUnitName")
    String referenceUnitName;
    /**
     * Numeric unit key, held apart from the string unitId; the no-argument constructor sets it to
     * 0.
     */
    @SerializedName("unitSkey")
    int unitSkey;
    @SerializedName("unitName")
    String unitName;
    @SerializedName("parentUnitId")
    String parentUnitId;
    @SerializedName("parentUnitName")
    String parentUnitName;
    @SerializedName("unitLevel")
    String unitLevel;
    @SerializedName("unitOrgLevel")
    String unitOrgLevel;
    /**
     * Plain ints, so a key absent from the JSON leaves the 0 set by the no-argument constructor
     * rather than a null.
     */
    @SerializedName("openShiftsCount")
    int openShiftsCount;
    @SerializedName("severeAlertsCount")
    int severeAlertsCount;
    @SerializedName("schedulePublished")
    boolean schedulePublished;
    @SerializedName("unitCategoryDescription")
    String unitCategoryDescription;
    /**
     * These three flags carry no SerializedName, so Gson still reads and writes them under their
     * Java field names, for example "isOpenShiftChecked".
     */
    boolean isOpenShiftChecked;
    boolean isScheduledShiftChecked;
    boolean isHeader;

    /**
     * Gson uses a no-argument constructor when one exists, so any key missing from the JSON keeps
     * this "", 0 or false default instead of null.
     */
    public RSMSelectStoreModel() {
        this("", "", "", 0, "", "", "", "", "", 0, 0, false, "", false, false, false);
    }

    /**
     * Builds a blank row that differs from the default only in two flags; for example (true, true)
     * yields a header row whose strings are all "" and whose counts are 0.
     */
    public RSMSelectStoreModel(boolean schedulePublished, boolean isHeader) {
        this("", "", "", 0, "", "", "", "", "", 0, 0, false, "", false, false, false);
        this.schedulePublished = schedulePublished;
        this.isHeader = isHeader;
    }

    /**
     * Arguments follow the field declaration order, with the three UI flags last; neighbouring
     * strings or booleans swapped by a caller still compile, so order must be checked by hand.
     */
    public RSMSelectStoreModel(String unitId, String referenceUnitId, String referenceUnitName,
                               int unitSkey, String unitName, String parentUnitId, String parentUnitName, String unitLevel,
                               String unitOrgLevel, int openShiftsCount, int severeAlertsCount,
                               boolean schedulePublished, String unitCategoryDescription, boolean isOpenShiftChecked, boolean
                                       isScheduledShiftChecked, boolean isHeader) {
        this.unitId = unitId;
        this.referenceUnitId = referenceUnitId;
        this.referenceUnitName = referenceUnitName;
        this.unitSkey = unitSkey;
        this.unitName = unitName;
        this.parentUnitId = parentUnitId;
        this.parentUnitName = parentUnitName;
        this.unitLevel = unitLevel;
        this.unitOrgLevel = unitOrgLevel;
        this.openShiftsCount = openShiftsCount;
        this.severeAlertsCount = severeAlertsCount;
        this.schedulePublished = schedulePublished;
        this.unitCategoryDescription = unitCategoryDescription;
        this.isOpenShiftChecked = isOpenShiftChecked;
        this.isScheduledShiftChecked = isScheduledShiftChecked;
        this.isHeader = isHeader;
    }

    public int getOpenShiftsCount() {
        return openShiftsCount;
    }

    public String getParentUnitId() {
        return parentUnitId;
    }

    public String getParentUnitName() {
        return parentUnitName;
    }

    public String getReferenceUnitId() {
        return referenceUnitId;
    }

    public String getReferenceUnitName() {
        return referenceUnitName;
    }

    public int getSevereAlertsCount() {
        return severeAlertsCount;
    }

    public String getUnitCategoryDescription() {
        return unitCategoryDescription;
    }

    public String getUnitId() {
        return unitId;
    }

    public String getUnitLevel() {
        return unitLevel;
    }

    public String getUnitName() {
        return unitName;
    }

    public String getUnitOrgLevel() {
        return unitOrgLevel;
    }

    public int getUnitSkey() {
        return unitSkey;
    }

    public boolean isHeader() {
        return isHeader;
    }

    public boolean isOpenShiftChecked() {
        return isOpenShiftChecked;
    }

    public boolean isSchedulePublished() {
        return schedulePublished;
    }

    public boolean isScheduledShiftChecked() {
        return isScheduledShiftChecked;
    }

    public void setHeader(boolean header) {
        isHeader = header;
    }

    public void setOpenShiftChecked(boolean openShiftChecked) {
        isOpenShiftChecked = openShiftChecked;
    }

    public void setOpenShiftsCount(int openShiftsCount) {
        this.openShiftsCount = openShiftsCount;
    }

    public void setParentUnitId(String parentUnitId) {
        this.parentUnitId = parentUnitId;
    }

    public void setParentUnitName(String parentUnitName) {
        this.parentUnitName = parentUnitName;
    }

    public void setReferenceUnitId(String referenceUnitId) {
        this.referenceUnitId = referenceUnitId;
    }

    public void setReferenceUnitName(String referenceUnitName) {
        this.referenceUnitName = referenceUnitName;
    }

    public void setSchedulePublished(boolean schedulePublished) {
        this.schedulePublished = schedulePublished;
    }

    public void setScheduledShiftChecked(boolean scheduledShiftChecked) {
        isScheduledShiftChecked = scheduledShiftChecked;
    }

    public void setSevereAlertsCount(int severeAlertsCount) {
        this.severeAlertsCount = severeAlertsCount;
    }

    public void setUnitCategoryDescription(String unitCategoryDescription) {
        this.unitCategoryDescription = unitCategoryDescription;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setUnitLevel(String unitLevel) {
        this.unitLevel = unitLevel;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public void setUnitOrgLevel(String unitOrgLevel) {
        this.unitOrgLevel = unitOrgLevel;
    }

    public void setUnitSkey(int unitSkey) {
        this.unitSkey = unitSkey;
    }

    /**
     * Prints every field, including the three unannotated flags, with strings in single quotes, so
     * a default instance shows unitId=''.
     */
    @Override
    public String toString() {
        return "RSMSelectStoreModel{" +
                "unitId='" + unitId + '\'' +
                ", referenceUnitId='" + referenceUnitId + '\'' +
                ", referenceUnitName='" + referenceUnitName + '\'' +
                ", unitSkey=" + unitSkey +
                ", unitName='" + unitName + '\'' +
                ", parentUnitId='" + parentUnitId + '\'' +
                ", parentUnitName='" + parentUnitName + '\'' +
                ", unitLevel='" + unitLevel + '\'' +
                ", unitOrgLevel='" + unitOrgLevel + '\'' +
                ", openShiftsCount=" + openShiftsCount +
                ", severeAlertsCount=" + severeAlertsCount +
                ", schedulePublished=" + schedulePublished +
                ", unitCategoryDescription='" + unitCategoryDescription + '\'' +
                ", isOpenShiftChecked=" + isOpenShiftChecked +
                ", isScheduledShiftChecked=" + isScheduledShiftChecked +
                ", isHeader=" + isHeader +
                '}';
    }
}
