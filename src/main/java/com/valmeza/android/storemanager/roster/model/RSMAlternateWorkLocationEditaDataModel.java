/*
 * Serializable Gson model that bundles an employee eligibility flag with a list of associate
 * details and a list of basic unit details. The lists reuse the schedule and request-calendar
 * model types, so any change to those types changes what this model carries.
 */
package com.valmeza.android.storemanager.roster.model;

import com.google.gson.annotations.SerializedName;
import com.valmeza.android.storemanager.requestcalendar.model.RSMCurrentUnitData;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.io.Serializable;
import java.util.List;

public class RSMAlternateWorkLocationEditaDataModel implements Serializable {

    /**
     * Fields are package-private rather than private, so code in this package can read or replace
     * them without the setters.
     */
    @SerializedName("employeeEligibility")
    boolean employeeEligibility;

    /**
     * When the JSON has no matching key, this initializer leaves the list null, so callers must
     * null-check before iterating.
     */
    @SerializedName("associateAdvancedDetailsList")
    List<RSMSchActiveUsersData> associateAdvancedDetailsList = null;

    @SerializedName("unitBasicDetailsList")
    List<RSMCurrentUnitData> unitBasicDetailsList = null;

    /**
     * Returns the held list itself, so a caller that modifies it also changes this model.
     */
    public List<RSMSchActiveUsersData> getAssociateAdvancedDetailsList() {
        return associateAdvancedDetailsList;
    }

    public List<RSMCurrentUnitData> getUnitBasicDetailsList() {
        return unitBasicDetailsList;
    }

    public boolean isEmployeeEligibility() {
        return employeeEligibility;
    }

    public void setAssociateAdvancedDetailsList(List<RSMSchActiveUsersData> associateAdvancedDetailsList) {
        this.associateAdvancedDetailsList = associateAdvancedDetailsList;
    }

    public void setEmployeeEligibility(boolean employeeEligibility) {
        this.employeeEligibility = employeeEligibility;
    }

    public void setUnitBasicDetailsList(List<RSMCurrentUnitData> unitBasicDetailsList) {
        this.unitBasicDetailsList = unitBasicDetailsList;
    }
}
