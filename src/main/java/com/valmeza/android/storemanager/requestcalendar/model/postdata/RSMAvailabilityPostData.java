/*
 * Carries one availability request as a flat set of Gson-mapped fields: fourteen duration and
 * fourteen start integers with suffixes 011 to 072, seven nonWorkDay flags numbered 01 to 07, a
 * few code strings, a request number and two date keys. Each field is written to JSON under its
 * @SerializedName key and read back the same way when Gson builds an instance. The getters and
 * setters only read and assign. No method checks a range, derives one field from another or keeps
 * the groups in step, so whoever fills the object has to apply any such rule.
 */
package com.valmeza.android.storemanager.requestcalendar.model.postdata;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Most fields are protected, so a subclass or any class in this package can set them without the
 * setters. The nonWorkDay flags and the two Skey fields are private and go only through their
 * accessors. With no serialVersionUID declared, any change to the field list alters the id Java
 * serialization computes and makes earlier serialized instances unreadable.
 */
public class RSMAvailabilityPostData implements Serializable {

    /**
     * Every duration and start field is a primitive int, so each one always appears in the JSON,
     * as 0 when it was never set. Reading the getter cannot tell an unset value from a real 0.
     */
    @SerializedName("duration011")
    protected int duration011;

    @SerializedName("duration012")
    protected int duration012;

    @SerializedName("duration021")
    protected int duration021;

    @SerializedName("duration022")
    protected int duration022;

    @SerializedName("duration031")
    protected int duration031;

    @SerializedName("duration032")
    protected int duration032;

    @SerializedName("duration041")
    protected int duration041;

    @SerializedName("duration042")
    protected int duration042;

    @SerializedName("duration051")
    protected int duration051;

    @SerializedName("duration052")
    protected int duration052;

    @SerializedName("duration061")
    protected int duration061;

    @SerializedName("duration062")
    protected int duration062;

    @SerializedName("duration071")
    protected int duration071;

    @SerializedName("duration072")
    protected int duration072;

    /**
     * The three code strings start null, the same as Java's default, and while they are null a
     * Gson instance that skips nulls leaves their keys out of the output.
     */
    @SerializedName("reasonCd")
    protected String reasonCd = null;
    @SerializedName("permTempInd")
    protected String permTempInd = null;
    @SerializedName("basePrefOcInd")
    protected String basePrefOcInd = null;
    /**
     * This is the only field with a non-zero default. Gson creates the object through the implicit
     * no-argument constructor, so when incoming JSON has no rotationValue key the field keeps 1
     * rather than 0. An explicit JSON value, including 0, replaces it.
     */
    @SerializedName("rotationValue")
    protected int rotationValue = 1;

    /**
     * The explicit 0 is the value the int would have anyway, so the start fields and the duration
     * fields behave the same before they are set.
     */
    @SerializedName("start011")
    protected int start011 = 0;
    @SerializedName("start012")
    protected int start012 = 0;
    @SerializedName("start021")
    protected int start021 = 0;
    @SerializedName("start022")
    protected int start022 = 0;
    @SerializedName("start031")
    protected int start031 = 0;
    @SerializedName("start032")
    protected int start032 = 0;
    @SerializedName("start041")
    protected int start041 = 0;
    @SerializedName("start042")
    protected int start042 = 0;
    @SerializedName("start051")
    protected int start051 = 0;
    @SerializedName("start052")
    protected int start052 = 0;
    @SerializedName("start061")
    protected int start061 = 0;
    @SerializedName("start062")
    protected int start062 = 0;
    @SerializedName("start071")
    protected int start071 = 0;
    @SerializedName("start072")
    protected int start072 = 0;

    /**
     * The seven nonWorkDay flags are Boolean wrappers, so each has three states: true, false, and
     * null when never set. A null flag is dropped from the JSON unless the Gson instance
     * serializes nulls.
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
     * This is a primitive int, so a new object sends requestNo 0 until setRequestNo is called.
     */
    @SerializedName("requestNo")
    protected int requestNo;

    @SerializedName("reqStatusCd")
    protected String reqStatusCd = null;

    /**
     * The two Skey values are private ints that default to 0, and like the other ints they are
     * always written to the JSON.
     */
    @SerializedName("effDateSkey")
    private int effDateSkey = 0;

    @SerializedName("endDateSkey")
    private int endDateSkey = 0;

    public String getBasePrefOcInd() {
        return this.basePrefOcInd;
    }

    public int getDuration011() {
        return this.duration011;
    }

    public int getDuration012() {
        return this.duration012;
    }

    public int getDuration021() {
        return this.duration021;
    }

    public int getDuration022() {
        return this.duration022;
    }

    public int getDuration031() {
        return this.duration031;
    }

    public int getDuration032() {
        return this.duration032;
    }

    public int getDuration041() {
        return this.duration041;
    }

    public int getDuration042() {
        return this.duration042;
    }

    public int getDuration051() {
        return this.duration051;
    }

    public int getDuration052() {
        return this.duration052;
    }

    public int getDuration061() {
        return this.duration061;
    }

    public int getDuration062() {
        return this.duration062;
    }

    public int getDuration071() {
        return this.duration071;
    }

    public int getDuration072() {
        return this.duration072;
    }

    public int getEffDateSkey() {
        return this.effDateSkey;
    }

    public int getEndDateSkey() {
        return this.endDateSkey;
    }

    /**
     * Returns the wrapper as stored, so assigning the result to a boolean throws
     * NullPointerException when the flag was never set; this holds for all seven nonWorkDay
     * getters.
     */
    public Boolean getNonWorkDay01() {
        return this.nonWorkDay01;
    }

    public Boolean getNonWorkDay02() {
        return this.nonWorkDay02;
    }

    public Boolean getNonWorkDay03() {
        return this.nonWorkDay03;
    }

    public Boolean getNonWorkDay04() {
        return this.nonWorkDay04;
    }

    public Boolean getNonWorkDay05() {
        return this.nonWorkDay05;
    }

    public Boolean getNonWorkDay06() {
        return this.nonWorkDay06;
    }

    public Boolean getNonWorkDay07() {
        return this.nonWorkDay07;
    }

    public String getPermTempInd() {
        return this.permTempInd;
    }

    public String getReasonCd() {
        return this.reasonCd;
    }

    public String getReqStatusCd() {
        return this.reqStatusCd;
    }

    public int getRequestNo() {
        return this.requestNo;
    }

    /**
     * Returns 1 for a fresh instance, or for one read from JSON without the key, because of the
     * field initializer.
     */
    public int getRotationValue() {
        return this.rotationValue;
    }

    public int getStart011() {
        return this.start011;
    }

    public int getStart012() {
        return this.start012;
    }

    public int getStart021() {
        return this.start021;
    }

    public int getStart022() {
        return this.start022;
    }

    public int getStart031() {
        return this.start031;
    }

    public int getStart032() {
        return this.start032;
    }

    public int getStart041() {
        return this.start041;
    }

    public int getStart042() {
        return this.start042;
    }

    public int getStart051() {
        return this.start051;
    }

    public int getStart052() {
        return this.start052;
    }

    public int getStart061() {
        return this.start061;
    }

    public int getStart062() {
        return this.start062;
    }

    public int getStart071() {
        return this.start071;
    }

    public int getStart072() {
        return this.start072;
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
     * Stores the value as given; nothing here compares it with endDateSkey, so any pair of keys is
     * accepted.
     */
    public void setEffDateSkey(int effDateSkey) {
        this.effDateSkey = effDateSkey;
    }

    public void setEndDateSkey(int endDateSkey) {
        this.endDateSkey = endDateSkey;
    }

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

    public void setPermTempInd(String permTempInd) {
        this.permTempInd = permTempInd;
    }

    public void setReasonCd(String reasonCd) {
        this.reasonCd = reasonCd;
    }

    public void setReqStatusCd(String reqStatusCd) {
        this.reqStatusCd = reqStatusCd;
    }

    public void setRequestNo(int requestNo) {
        this.requestNo = requestNo;
    }

    /**
     * Overwrites the default of 1 with any int, including 0 or a negative number.
     */
    public void setRotationValue(int rotationValue) {
        this.rotationValue = rotationValue;
    }

    /**
     * Assigns only this field; the duration field with the same suffix is left unchanged.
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
