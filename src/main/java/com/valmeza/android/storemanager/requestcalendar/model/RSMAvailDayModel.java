/*
 * Gson-mapped single-day availability with the same fifteen JSON keys as RSMAvailDayData, plus one
 * local boolean, isNonWorkingDay, that has no key annotation. The mapped fields pass through plain
 * getters and setters unchanged. The extra flag defaults to false, and its JSON key, if any,
 * depends on the Gson naming policy. Because the class is Serializable, Java serialization carries
 * the whole object, flag included.
 */
package com.valmeza.android.storemanager.requestcalendar.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RSMAvailDayModel implements Serializable{

    /**
     * Each field name matches its key one for one, so the annotations only pin the keys against
     * field renames.
     */
    @SerializedName("WkDate")
    private String      WkDate;

    @SerializedName("baseAvl1End")
    private String      baseAvl1End;

    @SerializedName("baseAvl1Strt")
    private String      baseAvl1Strt;

    @SerializedName("baseAvl2End")
    private String      baseAvl2End;

    @SerializedName("baseAvl2Strt")
    private String      baseAvl2Strt;

    @SerializedName("dayOfWeek")
    private int         dayOfWeek;

    @SerializedName("isDayOff")
    private String      isDayOff;

    @SerializedName("onCallAvl1End")
    private String      onCallAvl1End;

    @SerializedName("onCallAvl1Strt")
    private String      onCallAvl1Strt;

    @SerializedName("onCallAvl2End")
    private String      onCallAvl2End;

    @SerializedName("onCallAvl2Strt")
    private String      onCallAvl2Strt;

    @SerializedName("prefAvl1End")
    private String      prefAvl1End;

    @SerializedName("prefAvl1Strt")
    private String      prefAvl1Strt;

    @SerializedName("prefAvl2End")
    private String      prefAvl2End;

    @SerializedName("prefAvl2Strt")
    private String      prefAvl2Strt;

    /**
     * This is a primitive boolean, so a new instance reads false until setNonWorkingDay runs or a
     * matching key is parsed. It is separate from the String isDayOff, and nothing here keeps the
     * two in step.
     */
    private boolean     isNonWorkingDay;

    public RSMAvailDayModel() {
    }

    public String getBaseAvl1End() {
        return baseAvl1End;
    }

    public String getBaseAvl1Strt() {
        return baseAvl1Strt;
    }

    public String getBaseAvl2End() {
        return baseAvl2End;
    }

    public String getBaseAvl2Strt() {
        return baseAvl2Strt;
    }

    public int getDayOfWeek() {
        return dayOfWeek;
    }

    /**
     * Returns the raw day-off text mapped from JSON, which may be null; it is independent of
     * isNonWorkingDay.
     */
    public String getIsDayOff() {
        return isDayOff;
    }

    /**
     * Because the getter uses the boolean "is" form, the JavaBeans property is named
     * nonWorkingDay, which matches setNonWorkingDay.
     */
    public boolean isNonWorkingDay() {
        return isNonWorkingDay;
    }

    public String getOnCallAvl1End() {
        return onCallAvl1End;
    }

    public String getOnCallAvl1Strt() {
        return onCallAvl1Strt;
    }

    public String getOnCallAvl2End() {
        return onCallAvl2End;
    }

    public String getOnCallAvl2Strt() {
        return onCallAvl2Strt;
    }

    public String getPrefAvl1End() {
        return prefAvl1End;
    }

    public String getPrefAvl1Strt() {
        return prefAvl1Strt;
    }

    public String getPrefAvl2End() {
        return prefAvl2End;
    }

    public String getPrefAvl2Strt() {
        return prefAvl2Strt;
    }

    public String getWkDate() {
        return WkDate;
    }

    public void setBaseAvl1End(String baseAvl1End) {
        this.baseAvl1End = baseAvl1End;
    }

    public void setBaseAvl1Strt(String baseAvl1Strt) {
        this.baseAvl1Strt = baseAvl1Strt;
    }

    public void setBaseAvl2End(String baseAvl2End) {
        this.baseAvl2End = baseAvl2End;
    }

    public void setBaseAvl2Strt(String baseAvl2Strt) {
        this.baseAvl2Strt = baseAvl2Strt;
    }

    public void setDayOfWeek(int dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    public void setIsDayOff(String isDayOff) {
        this.isDayOff = isDayOff;
    }

    public void setNonWorkingDay(boolean nonWorkingDay) {
        isNonWorkingDay = nonWorkingDay;
    }

    public void setOnCallAvl1End(String onCallAvl1End) {
        this.onCallAvl1End = onCallAvl1End;
    }

    public void setOnCallAvl1Strt(String onCallAvl1Strt) {
        this.onCallAvl1Strt = onCallAvl1Strt;
    }

    public void setOnCallAvl2End(String onCallAvl2End) {
        this.onCallAvl2End = onCallAvl2End;
    }

    public void setOnCallAvl2Strt(String onCallAvl2Strt) {
        this.onCallAvl2Strt = onCallAvl2Strt;
    }

    public void setPrefAvl1End(String prefAvl1End) {
        this.prefAvl1End = prefAvl1End;
    }

    public void setPrefAvl1Strt(String prefAvl1Strt) {
        this.prefAvl1Strt = prefAvl1Strt;
    }

    public void setPrefAvl2End(String prefAvl2End) {
        this.prefAvl2End = prefAvl2End;
    }

    public void setPrefAvl2Strt(String prefAvl2Strt) {
        this.prefAvl2Strt = prefAvl2Strt;
    }

    /**
     * The field is upper-case WkDate and the parameter is lower-case wkDate; they are distinct
     * identifiers, so no this is needed.
     */
    public void setWkDate(String wkDate) {
        WkDate = wkDate;
    }
}
