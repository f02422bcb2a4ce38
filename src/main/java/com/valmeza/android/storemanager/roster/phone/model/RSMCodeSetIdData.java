/*
 * Serializable code-set entry that Gson fills from JSON: the set id, a code value with its
 * description, a sequence number, a globalization key and a selected flag. It can be created empty
 * and filled through setters or by Gson, or built in one step with the six-argument constructor.
 */
package com.valmeza.android.storemanager.roster.phone.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RSMCodeSetIdData implements Serializable {

    @SerializedName("codesetId")
    private String codesetId;

    @SerializedName("codeValue")
    private String codeValue;

    @SerializedName("codeDescription")
    private String codeDescription;

    /**
     * The sequence number is an int, so it reads 0 when the key is absent and cannot be null.
     */
    @SerializedName("sequenceNo")
    private int sequenceNo;

    @SerializedName("globalizationKey")
    private String globalizationKey;

    /**
     * The selected flag is read through isSelected and written through setSelected, without the
     * "is" prefix.
     */
    @SerializedName("isSelected")
    private boolean isSelected;

    /**
     * This constructor is written out because declaring the six-argument one would otherwise
     * remove the no-argument form; it leaves every field at its default.
     */
    public RSMCodeSetIdData() {
    }

    public String getCodeDescription() {
        return codeDescription;
    }

    public String getCodeValue() {
        return codeValue;
    }

    public String getCodesetId() {
        return codesetId;
    }

    public String getGlobalizationKey() {
        return globalizationKey;
    }

    public int getSequenceNo() {
        return sequenceNo;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setCodeDescription(String codeDescription) {
        this.codeDescription = codeDescription;
    }

    public void setCodeValue(String codeValue) {
        this.codeValue = codeValue;
    }

    public void setCodesetId(String codesetId) {
        this.codesetId = codesetId;
    }

    public void setGlobalizationKey(String globalizationKey) {
        this.globalizationKey = globalizationKey;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSequenceNo(int sequenceNo) {
        this.sequenceNo = sequenceNo;
    }

    /**
     * The arguments follow the field order, and each one is stored unchanged.
     */
    public RSMCodeSetIdData(String codesetId, String codeValue, String codeDescription, int sequenceNo, String globalizationKey, boolean isSelected) {
        this.codesetId = codesetId;
        this.codeValue = codeValue;
        this.codeDescription = codeDescription;
        this.sequenceNo = sequenceNo;
        this.globalizationKey = globalizationKey;
        this.isSelected = isSelected;
    }
}
