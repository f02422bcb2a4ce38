/*
 * Gson-mapped value holder with no logic of its own: Gson fills each private field from the JSON
 * key in its @SerializedName, callers read fields through getters, and Serializable lets a whole
 * record be written out and restored by Java serialization. Only the fourteen start and fourteen
 * duration fields, the seven nonWorkDay flags, the non-working-day list and the
 * base/preferred/on-call indicator have setters; every other field has none, so its value comes
 * from deserialization.
 */
package com.valmeza.android.storemanager.requestcalendar.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One availability record of an associate as the availability services return it: a base ("BA"),
 * preferred ("PR") or on-call ("OC") row with two start/duration slots per weekday (startDS,
 * durationDS for day D and slot S, in minutes). Primitive fields read 0 or false when the key is
 * absent.
 */
public class RSMAvailabilityData implements Serializable {

    @SerializedName("apprDecBy")
    private String apprDecBy;

    /**
     * Stored as a raw long, like effDate, endDate and requestedOn; nothing in this class turns
     * these numbers into dates, so any conversion or formatting happens in the caller.
     */
    @SerializedName("apprDecOn")
    private long apprDecOn;

    /**
     * Defaults to false, so a response that omits this key leaves approve/decline disallowed for
     * the current user; editAllowedToCurrentUser behaves the same way for editing.
     */
    @SerializedName("approveDeclineAllowedToCurrentUser")
    private boolean approveDeclineAllowedToCurrentUser;

    /**
     * Kept as the raw string from the response; nothing here checks it against the BA, PR and OC
     * codes, and setBasePrefOcInd accepts any value, null included.
     */
    @SerializedName("basePrefOcInd")
    private String basePrefOcInd;

    /**
     * The last two digits of each key pick the day and slot: duration011 is day 1 slot 1 and
     * duration072 is day 7 slot 2, each paired with the start field of the same digits. No check
     * ties the two slots of a day together, so overlapping or out-of-order slots pass through
     * unchanged.
     */
    @SerializedName("duration011")
    private int duration011;

    @SerializedName("duration012")
    private int duration012;

    @SerializedName("duration021")
    private int duration021;

    @SerializedName("duration022")
    private int duration022;

    @SerializedName("duration031")
    private int duration031;

    @SerializedName("duration032")
    private int duration032;

    @SerializedName("duration041")
    private int duration041;

    @SerializedName("duration042")
    private int duration042;

    @SerializedName("duration051")
    private int duration051;

    @SerializedName("duration052")
    private int duration052;

    @SerializedName("duration061")
    private int duration061;

    @SerializedName("duration062")
    private int duration062;

    @SerializedName("duration071")
    private int duration071;

    @SerializedName("duration072")
    private int duration072;

    @SerializedName("editAllowedToCurrentUser")
    private boolean editAllowedToCurrentUser;

    @SerializedName("effDate")
    private long effDate;

    /**
     * The effDateSkey and endDateSkey ints are stored independently of effDate and endDate;
     * nothing in this class derives one from the other or checks that they agree.
     */
    @SerializedName("effDateSkey")
    private int effDateSkey;

    @SerializedName("endDate")
    private long endDate;

    @SerializedName("endDateSkey")
    private int endDateSkey;

    /**
     * The seven per-day flags have setters but no getters here, and they are stored apart from
     * listOfNonWorkingDay: setting nonWorkDay03 leaves the list untouched and setting the list
     * leaves the flags untouched, so code that relies on both views has to write both.
     */
    @SerializedName("nonWorkDay01")
    private boolean nonWorkDay01;

    @SerializedName("nonWorkDay02")
    private boolean nonWorkDay02;

    @SerializedName("nonWorkDay03")
    private boolean nonWorkDay03;

    @SerializedName("nonWorkDay04")
    private boolean nonWorkDay04;

    @SerializedName("nonWorkDay05")
    private boolean nonWorkDay05;

    @SerializedName("nonWorkDay06")
    private boolean nonWorkDay06;

    @SerializedName("nonWorkDay07")
    private boolean nonWorkDay07;

    /**
     * Stored as received, with no check on its value.
     */
    @SerializedName("permTempInd")
    private String permTempInd;

    @SerializedName("personId")
    private int personId;

    /**
     * Weekly hours arrive as a string while weekly shifts arrive as an int; the hours are never
     * parsed here, so a caller needing a number must convert them and handle text that is not
     * numeric.
     */
    @SerializedName("prefWklyHrs")
    private String prefWklyHrs;

    @SerializedName("prefWklyShifts")
    private int prefWklyShifts;

    @SerializedName("reasonCd")
    private String reasonCd;

    @SerializedName("reqStatusCd")
    private String reqStatusCd;

    /**
     * A missing key gives 0, which reads the same as a request numbered 0.
     */
    @SerializedName("requestNo")
    private int requestNo;

    @SerializedName("requestedBy")
    private String requestedBy;

    @SerializedName("requestedOn")
    private long requestedOn;

    /**
     * Each start pairs with the duration of the same digits, and the two are separate fields with
     * separate setters; changing start021 alone leaves duration021 as it was, so moving a slot
     * needs both setters.
     */
    @SerializedName("start011")
    private int start011;

    @SerializedName("start012")
    private int start012;

    @SerializedName("start021")
    private int start021;

    @SerializedName("start022")
    private int start022;

    @SerializedName("start031")
    private int start031;

    @SerializedName("start032")
    private int start032;

    @SerializedName("start041")
    private int start041;

    @SerializedName("start042")
    private int start042;

    @SerializedName("start051")
    private int start051;

    @SerializedName("start052")
    private int start052;

    @SerializedName("start061")
    private int start061;

    @SerializedName("start062")
    private int start062;

    @SerializedName("start071")
    private int start071;

    @SerializedName("start072")
    private int start072;

    @SerializedName("unitId")
    private String unitId;

    /**
     * Rotation this record belongs to; stays 1 when the JSON omits it.
     */
    @SerializedName("rotationValue")
    private int rotationValue = 1;

    /**
     * Null when the key is absent and the setter was never called, so callers must check before
     * iterating; nothing here fixes its size at seven.
     */
    @SerializedName("listOfNonWorkingDay")
    private List<Boolean> listOfNonWorkingDay;

    public String getApprDecBy() {
        return apprDecBy;
    }

    public long getApprDecOn() {
        return apprDecOn;
    }

    public boolean isApproveDeclineAllowedToCurrentUser() {
        return approveDeclineAllowedToCurrentUser;
    }

    public String getBasePrefOcInd() {
        return basePrefOcInd;
    }

    public int getDuration011() {
        return duration011;
    }

    public int getDuration012() {
        return duration012;
    }

    public int getDuration021() {
        return duration021;
    }

    public int getDuration022() {
        return duration022;
    }

    public int getDuration031() {
        return duration031;
    }

    public int getDuration032() {
        return duration032;
    }

    public int getDuration041() {
        return duration041;
    }

    public int getDuration042() {
        return duration042;
    }

    public int getDuration051() {
        return duration051;
    }

    public int getDuration052() {
        return duration052;
    }

    public int getDuration061() {
        return duration061;
    }

    public int getDuration062() {
        return duration062;
    }

    public int getDuration071() {
        return duration071;
    }

    public int getDuration072() {
        return duration072;
    }

    public boolean isEditAllowedToCurrentUser() {
        return editAllowedToCurrentUser;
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

    /**
     * Returns the stored list itself, so a caller that adds, removes or changes elements alters
     * this record.
     */
    public List<Boolean> getListOfNonWorkingDay() {
        return listOfNonWorkingDay;
    }

    public String getPermTempInd() {
        return permTempInd;
    }

    public int getPersonId() {
        return personId;
    }

    public String getPrefWklyHrs() {
        return prefWklyHrs;
    }

    public int getPrefWklyShifts() {
        return prefWklyShifts;
    }

    public String getReasonCd() {
        return reasonCd;
    }

    public String getReqStatusCd() {
        return reqStatusCd;
    }

    public String getRequestedBy() {
        return requestedBy;
    }

    public long getRequestedOn() {
        return requestedOn;
    }

    public int getRequestNo() {
        return requestNo;
    }

    /**
     * A record built with new and never deserialized also reports 1 here, because the field
     * initializer runs in the constructor.
     */
    public int getRotationValue() {
        return rotationValue;
    }

    public int getStart011() {
        return start011;
    }

    public int getStart012() {
        return start012;
    }

    public int getStart021() {
        return start021;
    }

    public int getStart022() {
        return start022;
    }

    public int getStart031() {
        return start031;
    }

    public int getStart032() {
        return start032;
    }

    public int getStart041() {
        return start041;
    }

    public int getStart042() {
        return start042;
    }

    public int getStart051() {
        return start051;
    }

    public int getStart052() {
        return start052;
    }

    public int getStart061() {
        return start061;
    }

    public int getStart062() {
        return start062;
    }

    public int getStart071() {
        return start071;
    }

    public int getStart072() {
        return start072;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setBasePrefOcInd(String basePrefOcInd) {
        this.basePrefOcInd = basePrefOcInd;
    }

    public void setDuration011(int duration011) {
        this.duration011 = duration011;
    }

    public void setDuration012(int duration012) {
        this.duration012 = duration012;
    }

    public void setDuration021(int duration021) {
        this.duration021 = duration021;
    }

    public void setDuration022(int duration022) {
        this.duration022 = duration022;
    }

    public void setDuration031(int duration031) {
        this.duration031 = duration031;
    }

    public void setDuration032(int duration032) {
        this.duration032 = duration032;
    }

    public void setDuration041(int duration041) {
        this.duration041 = duration041;
    }

    public void setDuration042(int duration042) {
        this.duration042 = duration042;
    }

    public void setDuration051(int duration051) {
        this.duration051 = duration051;
    }

    public void setDuration052(int duration052) {
        this.duration052 = duration052;
    }

    public void setDuration061(int duration061) {
        this.duration061 = duration061;
    }

    public void setDuration062(int duration062) {
        this.duration062 = duration062;
    }

    public void setDuration071(int duration071) {
        this.duration071 = duration071;
    }

    public void setDuration072(int duration072) {
        this.duration072 = duration072;
    }

    /**
     * Keeps the caller's list rather than a copy, so later changes to that list show through
     * getListOfNonWorkingDay.
     */
    public void setListOfNonWorkingDay(List<Boolean> listOfNonWorkingDay) {
        this.listOfNonWorkingDay = listOfNonWorkingDay;
    }

    public void setNonWorkDay01(boolean nonWorkDay01) {
        this.nonWorkDay01 = nonWorkDay01;
    }

    public void setNonWorkDay02(boolean nonWorkDay02) {
        this.nonWorkDay02 = nonWorkDay02;
    }

    public void setNonWorkDay03(boolean nonWorkDay03) {
        this.nonWorkDay03 = nonWorkDay03;
    }

    public void setNonWorkDay04(boolean nonWorkDay04) {
        this.nonWorkDay04 = nonWorkDay04;
    }

    public void setNonWorkDay05(boolean nonWorkDay05) {
        this.nonWorkDay05 = nonWorkDay05;
    }

    public void setNonWorkDay06(boolean nonWorkDay06) {
        this.nonWorkDay06 = nonWorkDay06;
    }

    public void setNonWorkDay07(boolean nonWorkDay07) {
        this.nonWorkDay07 = nonWorkDay07;
    }

    /**
     * Slot setters take any int, negative values included, and look neither at the paired duration
     * nor at whether the day is flagged as non-working.
     */
    public void setStart011(int start011) {
        this.start011 = start011;
    }

    public void setStart012(int start012) {
        this.start012 = start012;
    }

    public void setStart021(int start021) {
        this.start021 = start021;
    }

    public void setStart022(int start022) {
        this.start022 = start022;
    }

    public void setStart031(int start031) {
        this.start031 = start031;
    }

    public void setStart032(int start032) {
        this.start032 = start032;
    }

    public void setStart041(int start041) {
        this.start041 = start041;
    }

    public void setStart042(int start042) {
        this.start042 = start042;
    }

    public void setStart051(int start051) {
        this.start051 = start051;
    }

    public void setStart052(int start052) {
        this.start052 = start052;
    }

    public void setStart061(int start061) {
        this.start061 = start061;
    }

    public void setStart062(int start062) {
        this.start062 = start062;
    }

    public void setStart071(int start071) {
        this.start071 = start071;
    }

    public void setStart072(int start072) {
        this.start072 = start072;
    }
}
