/*
 * Request body for copying a shift: a list of date strings under the JSON key targetDates plus two
 * reason codes, each field null until its setter runs.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RSMCopyShiftPostData {

    /**
     * The Java name copyShiftDate differs from the JSON key; the getter and setter pass the same
     * list object, so edits to it after setting still reach the body.
     */
    @SerializedName("targetDates")
    private ArrayList<String> copyShiftDate;
    @SerializedName("reasonCd")
    private String reasonCd;
    @SerializedName("targetEmpReasonCd")
    private String targetEmpReasonCd;

    public ArrayList<String> getCopyShiftDate() {
        return copyShiftDate;
    }

    public String getReasonCd() {
        return reasonCd;
    }

    public String getTargetEmpReasonCd() {
        return targetEmpReasonCd;
    }

    public void setCopyShiftDate(ArrayList<String> copyShiftDate) {
        this.copyShiftDate = copyShiftDate;
    }

    public void setReasonCd(String reasonCd) {
        this.reasonCd = reasonCd;
    }

    public void setTargetEmpReasonCd(String targetEmpReasonCd) {
        this.targetEmpReasonCd = targetEmpReasonCd;
    }
}
