/*
 * Maps three boolean flags to the JSON keys eligible, srcEmpEligible and targetEmpEligible through
 * Gson; with no explicit constructor, a flag missing from the JSON stays false.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.model;

import com.google.gson.annotations.SerializedName;

public class RSMPredictabilityPayEligibleResult {

    @SerializedName("eligible")
    private boolean eligible;
    @SerializedName("srcEmpEligible")
    private boolean srcEmpEligible;
    @SerializedName("targetEmpEligible")
    private boolean targetEmpEligible;

    public boolean isEligible() {
        return eligible;
    }

    public boolean isSrcEmpEligible() {
        return srcEmpEligible;
    }

    public boolean isTargetEmpEligible() {
        return targetEmpEligible;
    }

    public void setEligible(boolean eligible) {
        this.eligible = eligible;
    }

    public void setSrcEmpEligible(boolean srcEmpEligible) {
        this.srcEmpEligible = srcEmpEligible;
    }

    /**
     * Assigns targetEmpEligible; unlike the other two setters it has no set prefix, so callers
     * must use this exact name.
     */
    public void targetEmpEligible(boolean targetEmpEligible) {
        this.targetEmpEligible = targetEmpEligible;
    }
}
