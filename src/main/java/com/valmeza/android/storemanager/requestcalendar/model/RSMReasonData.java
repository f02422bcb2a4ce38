/*
 * Holds one Gson-mapped reason entry: a balance, description, code, unit usage and two flags, each
 * read and written through plain accessors with no checks.
 */
package com.valmeza.android.storemanager.requestcalendar.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RSMReasonData implements Serializable {

    @SerializedName("balance")
    double balance;

    /**
     * The JSON key is a capitalized Desc, unlike the other keys. Gson matches keys
     * case-sensitively, so a payload using desc leaves this field null.
     */
    @SerializedName("Desc")
    String Desc;

    @SerializedName("reasonCode")
    String reasonCode;

    @SerializedName("unitUsage")
    String unitUsage;

    /**
     * Bound to the JSON key isSelected, while its accessors are isSelected() and setSelected().
     * Gson reads the field directly, so the accessor names do not affect mapping.
     */
    @SerializedName("isSelected")
    boolean isSelected;

    @SerializedName("validateBalance")
    boolean validateBalance;

    public double getBalance() {
        return balance;
    }

    public String getDesc() {
        return Desc;
    }

    public String getReasonCode() {
        return reasonCode;
    }

    public String getUnitUsage() {
        return unitUsage;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public boolean isValidateBalance() {
        return validateBalance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public void setDesc(String desc) {
        Desc = desc;
    }

    public void setReasonCode(String reasonCode) {
        this.reasonCode = reasonCode;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setUnitUsage(String unitUsage) {
        this.unitUsage = unitUsage;
    }

    public void setValidateBalance(boolean validateBalance) {
        this.validateBalance = validateBalance;
    }
}
