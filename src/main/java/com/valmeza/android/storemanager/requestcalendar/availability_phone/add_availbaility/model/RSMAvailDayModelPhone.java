/*
 * Holds one day's availability as plain values: two start/end windows in each of three groups
 * (base, preferred and on-call), a day-of-week number, a week date and a day-off flag. Setters
 * store what they get with no parsing or checks. Getters return the stored values, so unset
 * strings are null and dayOfWeek is 0.
 */
package com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility.model;

public class RSMAvailDayModelPhone {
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

    /**
     * Backed by the capitalized field WkDate; the setter below assigns it without "this." because
     * its parameter name differs only in case.
     */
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

    /**
     * The day-off flag is a String, not a boolean, so callers must agree on its text values; none
     * are checked here.
     */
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

    public void setWkDate(String wkDate) {
        WkDate = wkDate;
    }

    /**
     * Each window is a Strt/End pair of strings; nothing here enforces that a start precedes its
     * end or that both are set.
     */
    private String baseAvl1Strt, baseAvl1End, baseAvl2Strt, baseAvl2End;
    private String prefAvl1Strt, prefAvl1End, prefAvl2Strt, prefAvl2End;
    /**
     * Stays 0 until set; no range is enforced.
     */
    private int dayOfWeek;
    private String WkDate;
    /**
     * On-call windows follow the same two-pair layout as the base and preferred windows.
     */
    private String onCallAvl1Strt, onCallAvl1End, onCallAvl2Strt, onCallAvl2End;
    private String isDayOff;
}
