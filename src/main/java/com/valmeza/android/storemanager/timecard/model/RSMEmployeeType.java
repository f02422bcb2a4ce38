/*
 * Pairs an employee type code with its description as Gson reads them from JSON, plus a selection
 * flag callers set and read; being Serializable, it can also pass through Java serialization.
 */
package com.valmeza.android.storemanager.timecard.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RSMEmployeeType implements Serializable {

    @SerializedName("employeeType")
    private String employeeType;
    @SerializedName("employeeTypeDesc")
    private String employeeTypeDesc;
    /**
     * Read from the isSelected key when present; otherwise false until setSelected is called.
     */
    @SerializedName("isSelected")
    private boolean isSelected;

    public String getEmployeeType() {
        return employeeType;
    }

    public String getEmployeeTypeDesc() {
        return employeeTypeDesc;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setEmployeeType(String employeeType) {
        this.employeeType = employeeType;
    }

    public void setEmployeeTypeDesc(String employeeTypeDesc) {
        this.employeeTypeDesc = employeeTypeDesc;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

}
