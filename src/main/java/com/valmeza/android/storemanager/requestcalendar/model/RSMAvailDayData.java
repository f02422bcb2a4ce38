/*
 * Gson-mapped availability for a single day. It holds a date string, a day-of-week number, a
 * day-off flag kept as text, and base, pref and onCall time windows, each with a first and second
 * start/end pair stored as strings. Getters and setters pass values through without parsing or
 * checks. RSMAvailDayModel maps the same fifteen keys, so both classes can be read from the same
 * JSON.
 */
package com.valmeza.android.storemanager.requestcalendar.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RSMAvailDayData implements Serializable{

    /**
     * The JSON key starts with a capital W, matching the field name. The key is what Gson uses, so
     * renaming the field is harmless only while this annotation stays.
     */
    @SerializedName("WkDate")
    private String      WkDate;

    @SerializedName("baseAvl1End")
    private String      baseAvl1End;

    /**
     * Every time bound is a String, and this class never parses one, so comparisons or arithmetic
     * need parsing first; a missing key leaves null.
     */
    @SerializedName("baseAvl1Strt")
    private String      baseAvl1Strt;

    @SerializedName("baseAvl2End")
    private String      baseAvl2End;

    @SerializedName("baseAvl2Strt")
    private String      baseAvl2Strt;

    /**
     * This is the only numeric field, so a missing key leaves 0 rather than null.
     */
    @SerializedName("dayOfWeek")
    private int         dayOfWeek;

    /**
     * The flag is a String rather than a boolean, so it holds whatever text the JSON carried; this
     * class does not interpret it.
     */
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

    public RSMAvailDayData() {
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

    public String getIsDayOff() {
        return isDayOff;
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
     * The parameter is lower-case wkDate and the field is upper-case WkDate. Java is
     * case-sensitive, so these are distinct names and the assignment reaches the field without
     * this.
     */
    public void setWkDate(String wkDate) {
        WkDate = wkDate;
    }
}
