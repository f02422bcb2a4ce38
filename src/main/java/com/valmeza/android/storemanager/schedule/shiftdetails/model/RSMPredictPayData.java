/*
 * Holds a string key, a string value and an int reasonCodeType, set together through the
 * three-argument constructor and changeable through setters; it is Java-serializable and has no
 * @SerializedName annotations.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.model;

import java.io.Serializable;

public class RSMPredictPayData implements Serializable {

    private String key;
    private String value;
    private int reasonCodeType;

    public String getKey() {
        return key;
    }

    public int getReasonCodeType() {
        return reasonCodeType;
    }

    public String getValue() {
        return value;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setReasonCodeType(int reasonCodeType) {
        this.reasonCodeType = reasonCodeType;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * The only constructor, so code must supply all three values; Java deserialization rebuilds
     * instances without calling it.
     */
    public RSMPredictPayData(String key, String value, int reasonCodeType) {
        this.key = key;
        this.value = value;
        this.reasonCodeType = reasonCodeType;
    }
}
