/*
 * Request body with two reason-code strings, written by Gson under sourceEmpReasonCd and
 * targetEmpReasonCd; both stay null until their setters run.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.model;

import com.google.gson.annotations.SerializedName;

public class RSMPredictabilityPayReasonCodesPostData {
    /**
     * A null code is left out of the JSON unless the Gson instance is set to serialize nulls.
     */
    @SerializedName("sourceEmpReasonCd")
    private String sourceEmpReasonCd;
    @SerializedName("targetEmpReasonCd")
    private String targetEmpReasonCd;

    public String getSourceEmpReasonCd() {
        return sourceEmpReasonCd;
    }

    public String getTargetEmpReasonCd() {
        return targetEmpReasonCd;
    }

    public void setSourceEmpReasonCd(String sourceEmpReasonCd) {
        this.sourceEmpReasonCd = sourceEmpReasonCd;
    }

    public void setTargetEmpReasonCd(String targetEmpReasonCd) {
        this.targetEmpReasonCd = targetEmpReasonCd;
    }


}
