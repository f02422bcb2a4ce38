/*
 * Carries the display state for one day row: a day label and, for each of six windows (base,
 * preferred and on-call, two apiece), a text string and an int visibility value. It is a plain
 * holder with no logic; whatever fills it decides the text and visibility values.
 */
package com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility.model;

public class RSMAvailDayViewPhone {
    public String getBase1Text() {
        return base1Text;
    }

    /**
     * Visibility values are stored as given; if one is passed to View.setVisibility, the unset
     * default 0 equals View.VISIBLE.
     */
    public int getBase1Visibility() {
        return base1Visibility;
    }

    public String getBase2Text() {
        return base2Text;
    }

    public int getBase2Visibility() {
        return base2Visibility;
    }

    /**
     * Returns the stored label text as given, null until setDay is called.
     */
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

    private String day;
    /**
     * Texts are null until set, and each one pairs with the visibility field of the same prefix
     * and number.
     */
    private String base1Text, base2Text, pref1Text, pref2Text, onCall1Text, onCall2Text;
    /**
     * All six default to 0, so any window whose visibility is never set keeps the value 0.
     */
    private int base1Visibility, base2Visibility, pref1Visibility, pref2Visibility, onCall1Visibility, onCall2Visibility;

}
