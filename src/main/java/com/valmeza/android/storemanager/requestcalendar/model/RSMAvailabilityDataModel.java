/*
 * Holds one availability record as Gson maps it from JSON, with each field bound to its key by
 * @SerializedName. It is Serializable, so a whole record can go through Java serialization. Every
 * field except rotationValue is a reference type, so a key missing from the JSON leaves that field
 * null rather than zero or false, and callers must check before unboxing. The getters and setters
 * only read and write fields; none derives one value from another, checks a range, or keeps
 * related fields in step, such as the per-day flags and their list form.
 */
package com.valmeza.android.storemanager.requestcalendar.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RSMAvailabilityDataModel implements Serializable {

    /**
     * apprDecBy and apprDecOn are both Strings, while requestedOn further down is a Long, so the
     * two "On" values cannot be compared or formatted the same way without converting one of them.
     */
    @SerializedName("apprDecBy")
    private String apprDecBy;
    @SerializedName("apprDecOn")
    private String apprDecOn;
    /**
     * The Boolean permission flags are tri-state and are null when the key is absent. Unboxing a
     * null one in a condition throws NullPointerException, so test with Boolean.TRUE.equals(...)
     * or check for null first.
     */
    @SerializedName("approveDeclineAllowedToCurrentUser")
    private Boolean approveDeclineAllowedToCurrentUser;
    @SerializedName("approvedBy")
    private String approvedBy;
    @SerializedName("basePrefOcInd")
    private String basePrefOcInd;
    @SerializedName("clientId")
    private String clientId;
    @SerializedName("definitionList")
    private String definitionList;
    /**
     * The start and duration fields form fourteen numbered pairs: the first two digits run 01 to
     * 07 and the last digit is 1 or 2, so start031 shares its suffix with duration031. Each is an
     * Integer that stays null when the JSON omits it, so a start can be present without its
     * duration.
     */
    @SerializedName("duration011")
    private Integer duration011;
    @SerializedName("duration012")
    private Integer duration012;
    @SerializedName("duration021")
    private Integer duration021;
    @SerializedName("duration022")
    private Integer duration022;
    @SerializedName("duration031")
    private Integer duration031;
    @SerializedName("duration032")
    private Integer duration032;
    @SerializedName("duration041")
    private Integer duration041;
    @SerializedName("duration042")
    private Integer duration042;
    @SerializedName("duration051")
    private Integer duration051;
    @SerializedName("duration052")
    private Integer duration052;
    @SerializedName("duration061")
    private Integer duration061;
    @SerializedName("duration062")
    private Integer duration062;
    @SerializedName("duration071")
    private Integer duration071;
    @SerializedName("duration072")
    private Integer duration072;
    @SerializedName("editAllowedToCurrentUser")
    private Boolean editAllowedToCurrentUser;
    /**
     * effDate and endDate are Longs held apart from the Integer keys effDateSkey and endDateSkey.
     * Nothing here converts between a date and its key, so changing one through its setter leaves
     * the other as it was, and the two can disagree.
     */
    @SerializedName("effDate")
    private Long effDate;
    @SerializedName("effDateSkey")
    private Integer effDateSkey;
    @SerializedName("endDate")
    private Long endDate;
    @SerializedName("endDateSkey")
    private Integer endDateSkey;
    @SerializedName("lastUpdateTime")
    private Long lastUpdateTime;
    @SerializedName("lastUser")
    private String lastUser;
    /**
     * These are seven separate Boolean flags, numbered 01 to 07 like the start and duration
     * suffixes. Each stays null when absent, and they are independent of listOfNonWorkingDay
     * below.
     */
    @SerializedName("nonWorkDay01")
    private Boolean nonWorkDay01;
    @SerializedName("nonWorkDay02")
    private Boolean nonWorkDay02;
    @SerializedName("nonWorkDay03")
    private Boolean nonWorkDay03;
    @SerializedName("nonWorkDay04")
    private Boolean nonWorkDay04;
    @SerializedName("nonWorkDay05")
    private Boolean nonWorkDay05;
    @SerializedName("nonWorkDay06")
    private Boolean nonWorkDay06;
    @SerializedName("nonWorkDay07")
    private Boolean nonWorkDay07;
    /**
     * override, permTempInd, reasonCd, reqStatusCd and type are plain Strings. This class accepts
     * any value for them, including null, and checks none of them against a code list.
     */
    @SerializedName("override")
    private String override;
    @SerializedName("ownerId")
    private Integer ownerId;
    @SerializedName("permTempInd")
    private String permTempInd;
    @SerializedName("personId")
    private Integer personId;
    /**
     * prefWklyHrs is a Double, so a fractional value such as 37.5 keeps its fraction, while
     * prefWklyShifts holds whole numbers only.
     */
    @SerializedName("prefWklyHrs")
    private Double prefWklyHrs;
    @SerializedName("prefWklyShifts")
    private Integer prefWklyShifts;
    @SerializedName("reasonCd")
    private String reasonCd;
    @SerializedName("reqStatusCd")
    private String reqStatusCd;
    @SerializedName("requestNo")
    private Integer requestNo;
    @SerializedName("requestedBy")
    private String requestedBy;
    @SerializedName("requestedOn")
    private Long requestedOn;
    @SerializedName("start011")
    private Integer start011;
    @SerializedName("start012")
    private Integer start012;
    @SerializedName("start021")
    private Integer start021;
    @SerializedName("start022")
    private Integer start022;
    @SerializedName("start031")
    private Integer start031;
    @SerializedName("start032")
    private Integer start032;
    @SerializedName("start041")
    private Integer start041;
    @SerializedName("start042")
    private Integer start042;
    @SerializedName("start051")
    private Integer start051;
    @SerializedName("start052")
    private Integer start052;
    @SerializedName("start061")
    private Integer start061;
    @SerializedName("start062")
    private Integer start062;
    @SerializedName("start071")
    private Integer start071;
    @SerializedName("start072")
    private Integer start072;
    @SerializedName("type")
    private String type;
    @SerializedName("unitId")
    private String unitId;
    /**
     * This is the only primitive field, and its initializer sets it to 1. Gson builds the object
     * through the implicit no-argument constructor, so the value stays 1 when the JSON lacks
     * "rotationValue", and it can never be null.
     */
    @SerializedName("rotationValue")
    private int rotationValue = 1;

    /**
     * List form of the non-working flags, which stays null until it is set or arrives under its
     * own key. It is not built from nonWorkDay01 to nonWorkDay07, so code that reads it must
     * handle null and a size other than seven.
     */
    @SerializedName("listOfNonWorkingDay")
    private List<Boolean> listOfNonWorkingDay = null;

    public String getApprDecBy() {
        return apprDecBy;
    }

    public String getApprDecOn() {
        return apprDecOn;
    }

    public Boolean getApproveDeclineAllowedToCurrentUser() {
        return approveDeclineAllowedToCurrentUser;
    }

    public String getApprovedBy() {
        return approvedBy;
    }

    public String getBasePrefOcInd() {
        return basePrefOcInd;
    }

    public String getClientId() {
        return clientId;
    }

    public String getDefinitionList() {
        return definitionList;
    }

    public Integer getDuration011() {
        return duration011;
    }

    public Integer getDuration012() {
        return duration012;
    }

    public Integer getDuration021() {
        return duration021;
    }

    public Integer getDuration022() {
        return duration022;
    }

    public Integer getDuration031() {
        return duration031;
    }

    public Integer getDuration032() {
        return duration032;
    }

    public Integer getDuration041() {
        return duration041;
    }

    public Integer getDuration042() {
        return duration042;
    }

    public Integer getDuration051() {
        return duration051;
    }

    public Integer getDuration052() {
        return duration052;
    }

    public Integer getDuration061() {
        return duration061;
    }

    public Integer getDuration062() {
        return duration062;
    }

    public Integer getDuration071() {
        return duration071;
    }

    public Integer getDuration072() {
        return duration072;
    }

    public Boolean getEditAllowedToCurrentUser() {
        return editAllowedToCurrentUser;
    }

    public Long getEffDate() {
        return effDate;
    }

    public Integer getEffDateSkey() {
        return effDateSkey;
    }

    public Long getEndDate() {
        return endDate;
    }

    public Integer getEndDateSkey() {
        return endDateSkey;
    }

    public Long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public String getLastUser() {
        return lastUser;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through the returned reference
     * change this object's state.
     */
    public List<Boolean> getListOfNonWorkingDay() {
        return listOfNonWorkingDay;
    }

    public Boolean getNonWorkDay01() {
        return nonWorkDay01;
    }

    public Boolean getNonWorkDay02() {
        return nonWorkDay02;
    }

    public Boolean getNonWorkDay03() {
        return nonWorkDay03;
    }

    public Boolean getNonWorkDay04() {
        return nonWorkDay04;
    }

    public Boolean getNonWorkDay05() {
        return nonWorkDay05;
    }

    public Boolean getNonWorkDay06() {
        return nonWorkDay06;
    }

    public Boolean getNonWorkDay07() {
        return nonWorkDay07;
    }

    public String getOverride() {
        return override;
    }

    public Integer getOwnerId() {
        return ownerId;
    }

    public String getPermTempInd() {
        return permTempInd;
    }

    public Integer getPersonId() {
        return personId;
    }

    public Double getPrefWklyHrs() {
        return prefWklyHrs;
    }

    public Integer getPrefWklyShifts() {
        return prefWklyShifts;
    }

    public String getReasonCd() {
        return reasonCd;
    }

    public String getReqStatusCd() {
        return reqStatusCd;
    }

    public Integer getRequestNo() {
        return requestNo;
    }

    public String getRequestedBy() {
        return requestedBy;
    }

    public Long getRequestedOn() {
        return requestedOn;
    }

    /**
     * The return type is Integer although the field is an int, so the value is autoboxed on each
     * call and is never null.
     */
    public Integer getRotationValue() {
        return rotationValue;
    }

    public Integer getStart011() {
        return start011;
    }

    public Integer getStart012() {
        return start012;
    }

    public Integer getStart021() {
        return start021;
    }

    public Integer getStart022() {
        return start022;
    }

    public Integer getStart031() {
        return start031;
    }

    public Integer getStart032() {
        return start032;
    }

    public Integer getStart041() {
        return start041;
    }

    public Integer getStart042() {
        return start042;
    }

    public Integer getStart051() {
        return start051;
    }

    public Integer getStart052() {
        return start052;
    }

    public Integer getStart061() {
        return start061;
    }

    public Integer getStart062() {
        return start062;
    }

    public Integer getStart071() {
        return start071;
    }

    public Integer getStart072() {
        return start072;
    }

    public String getType() {
        return type;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setApprDecBy(String apprDecBy) {
        this.apprDecBy = apprDecBy;
    }

    public void setApprDecOn(String apprDecOn) {
        this.apprDecOn = apprDecOn;
    }

    public void setApproveDeclineAllowedToCurrentUser(Boolean approveDeclineAllowedToCurrentUser) {
        this.approveDeclineAllowedToCurrentUser = approveDeclineAllowedToCurrentUser;
    }

    public void setApprovedBy(String approvedBy) {
        this.approvedBy = approvedBy;
    }

    public void setBasePrefOcInd(String basePrefOcInd) {
        this.basePrefOcInd = basePrefOcInd;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setDefinitionList(String definitionList) {
        this.definitionList = definitionList;
    }

    public void setDuration011(Integer duration011) {
        this.duration011 = duration011;
    }

    public void setDuration012(Integer duration012) {
        this.duration012 = duration012;
    }

    public void setDuration021(Integer duration021) {
        this.duration021 = duration021;
    }

    public void setDuration022(Integer duration022) {
        this.duration022 = duration022;
    }

    public void setDuration031(Integer duration031) {
        this.duration031 = duration031;
    }

    public void setDuration032(Integer duration032) {
        this.duration032 = duration032;
    }

    public void setDuration041(Integer duration041) {
        this.duration041 = duration041;
    }

    public void setDuration042(Integer duration042) {
        this.duration042 = duration042;
    }

    public void setDuration051(Integer duration051) {
        this.duration051 = duration051;
    }

    public void setDuration052(Integer duration052) {
        this.duration052 = duration052;
    }

    public void setDuration061(Integer duration061) {
        this.duration061 = duration061;
    }

    public void setDuration062(Integer duration062) {
        this.duration062 = duration062;
    }

    public void setDuration071(Integer duration071) {
        this.duration071 = duration071;
    }

    public void setDuration072(Integer duration072) {
        this.duration072 = duration072;
    }

    public void setEditAllowedToCurrentUser(Boolean editAllowedToCurrentUser) {
        this.editAllowedToCurrentUser = editAllowedToCurrentUser;
    }

    public void setEffDate(Long effDate) {
        this.effDate = effDate;
    }

    public void setEffDateSkey(Integer effDateSkey) {
        this.effDateSkey = effDateSkey;
    }

    public void setEndDate(Long endDate) {
        this.endDate = endDate;
    }

    public void setEndDateSkey(Integer endDateSkey) {
        this.endDateSkey = endDateSkey;
    }

    public void setLastUpdateTime(Long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public void setLastUser(String lastUser) {
        this.lastUser = lastUser;
    }

    /**
     * Stores the caller's list reference without copying it, so later changes to that list show up
     * here. Passing null clears it.
     */
    public void setListOfNonWorkingDay(List<Boolean> listOfNonWorkingDay) {
        this.listOfNonWorkingDay = listOfNonWorkingDay;
    }

    /**
     * Setting a per-day flag does not touch listOfNonWorkingDay, and setting the list does not
     * touch the flags, so update both when both are read.
     */
    public void setNonWorkDay01(Boolean nonWorkDay01) {
        this.nonWorkDay01 = nonWorkDay01;
    }

    public void setNonWorkDay02(Boolean nonWorkDay02) {
        this.nonWorkDay02 = nonWorkDay02;
    }

    public void setNonWorkDay03(Boolean nonWorkDay03) {
        this.nonWorkDay03 = nonWorkDay03;
    }

    public void setNonWorkDay04(Boolean nonWorkDay04) {
        this.nonWorkDay04 = nonWorkDay04;
    }

    public void setNonWorkDay05(Boolean nonWorkDay05) {
        this.nonWorkDay05 = nonWorkDay05;
    }

    public void setNonWorkDay06(Boolean nonWorkDay06) {
        this.nonWorkDay06 = nonWorkDay06;
    }

    public void setNonWorkDay07(Boolean nonWorkDay07) {
        this.nonWorkDay07 = nonWorkDay07;
    }

    public void setOverride(String override) {
        this.override = override;
    }

    public void setOwnerId(Integer ownerId) {
        this.ownerId = ownerId;
    }

    public void setPermTempInd(String permTempInd) {
        this.permTempInd = permTempInd;
    }

    public void setPersonId(Integer personId) {
        this.personId = personId;
    }

    public void setPrefWklyHrs(Double prefWklyHrs) {
        this.prefWklyHrs = prefWklyHrs;
    }

    public void setPrefWklyShifts(Integer prefWklyShifts) {
        this.prefWklyShifts = prefWklyShifts;
    }

    public void setReasonCd(String reasonCd) {
        this.reasonCd = reasonCd;
    }

    public void setReqStatusCd(String reqStatusCd) {
        this.reqStatusCd = reqStatusCd;
    }

    public void setRequestNo(Integer requestNo) {
        this.requestNo = requestNo;
    }

    public void setRequestedBy(String requestedBy) {
        this.requestedBy = requestedBy;
    }

    public void setRequestedOn(Long requestedOn) {
        this.requestedOn = requestedOn;
    }

    /**
     * Takes an Integer but the field is an int, so the argument is unboxed. For example,
     * setRotationValue(2) stores 2, but setRotationValue(null) throws NullPointerException before
     * anything is stored.
     */
    public void setRotationValue(Integer rotationValue) {
        this.rotationValue = rotationValue;
    }

    /**
     * Like the duration setters above, these store the argument as given, including null. No check
     * ties a start to its duration or keeps either within a range.
     */
    public void setStart011(Integer start011) {
        this.start011 = start011;
    }

    public void setStart012(Integer start012) {
        this.start012 = start012;
    }

    public void setStart021(Integer start021) {
        this.start021 = start021;
    }

    public void setStart022(Integer start022) {
        this.start022 = start022;
    }

    public void setStart031(Integer start031) {
        this.start031 = start031;
    }

    public void setStart032(Integer start032) {
        this.start032 = start032;
    }

    public void setStart041(Integer start041) {
        this.start041 = start041;
    }

    public void setStart042(Integer start042) {
        this.start042 = start042;
    }

    public void setStart051(Integer start051) {
        this.start051 = start051;
    }

    public void setStart052(Integer start052) {
        this.start052 = start052;
    }

    public void setStart061(Integer start061) {
        this.start061 = start061;
    }

    public void setStart062(Integer start062) {
        this.start062 = start062;
    }

    public void setStart071(Integer start071) {
        this.start071 = start071;
    }

    public void setStart072(Integer start072) {
        this.start072 = start072;
    }

    /**
     * The last two setters also store their argument directly. Null is accepted and replaces any
     * earlier value.
     */
    public void setType(String type) {
        this.type = type;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

}
