/*
 * Pairs a day label with six text slots, for base, pref and onCall first and second entries, and
 * gives each slot an int visibility value. Only the day and the six text fields carry JSON key
 * annotations; the six visibility ints have none and start at 0. Unlike the other availability
 * classes, it does not implement Serializable, so Java serialization of an instance fails.
 */
package com.valmeza.android.storemanager.requestcalendar.model;

import com.google.gson.annotations.SerializedName;

public class RSMAvailDayView {

    @SerializedName("day")
    private String  day;

    @SerializedName("base1Text")
    private String  base1Text;

    private int base1Visibility;

    @SerializedName("base2Text")
    private String  base2Text;

    private int base2Visibility;

    @SerializedName("pref1Text")
    private String  pref1Text;

    private int pref1Visibility;

    @SerializedName("pref2Text")
    private String  pref2Text;

    private int     pref2Visibility;

    @SerializedName("onCall1Text")
    private String  onCall1Text;

    private int     onCall1Visibility;

    @SerializedName("onCall2Text")
    private String  onCall2Text;

    private int     onCall2Visibility;

    /**
     * Sets nothing, so every text field starts null and every visibility int starts at 0 until its
     * setter runs.
     */
    public RSMAvailDayView() {
    }

    public String getBase1Text() {
        return base1Text;
    }

    public int getBase1Visibility() {
        return base1Visibility;
    }

    public String getBase2Text() {
        return base2Text;
    }

    public int getBase2Visibility() {
        return base2Visibility;
    }

    public String getDay() {
        return day;
    }

    public String getOnCall1Text() {
        return onCall1Text;
    }

    public int getOnCall1Visibility() {
        return onCall1Visibility;
    }

    public String getOnCall2Text() {
        return onCall2Text;
    }

    public int getOnCall2Visibility() {
        return onCall2Visibility;
    }

    public String getPref1Text() {
        return pref1Text;
    }

    public int getPref1Visibility() {
        return pref1Visibility;
    }

    public String getPref2Text() {
        return pref2Text;
    }

    public int getPref2Visibility() {
        return pref2Visibility;
    }

    public void setBase1Text(String base1Text) {
        this.base1Text = base1Text;
    }

    /**
     * Accepts any int without a range check, so callers must pass a value that whoever reads
     * getBase1Visibility expects; the other visibility setters behave the same way.
     */
    public void setBase1Visibility(int base1Visibility) {
        this.base1Visibility = base1Visibility;
    }

    public void setBase2Text(String base2Text) {
        this.base2Text = base2Text;
    }

    public void setBase2Visibility(int base2Visibility) {
        this.base2Visibility = base2Visibility;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setOnCall1Text(String onCall1Text) {
        this.onCall1Text = onCall1Text;
    }

    public void setOnCall1Visibility(int onCall1Visibility) {
        this.onCall1Visibility = onCall1Visibility;
    }

    public void setOnCall2Text(String onCall2Text) {
        this.onCall2Text = onCall2Text;
    }

    public void setOnCall2Visibility(int onCall2Visibility) {
        this.onCall2Visibility = onCall2Visibility;
    }

    public void setPref1Text(String pref1Text) {
        this.pref1Text = pref1Text;
    }

    public void setPref1Visibility(int pref1Visibility) {
        this.pref1Visibility = pref1Visibility;
    }

    public void setPref2Text(String pref2Text) {
        this.pref2Text = pref2Text;
    }

    public void setPref2Visibility(int pref2Visibility) {
        this.pref2Visibility = pref2Visibility;
    }
}
