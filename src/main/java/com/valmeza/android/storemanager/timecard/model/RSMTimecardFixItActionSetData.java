/*
 * One action-set entry tied to a warning code and a reason code, with a sequence number, a policy
 * id and a description, filled from JSON by Gson. Only data passes through it: each getter and
 * setter reads or writes a single field.
 */
package com.valmeza.android.storemanager.timecard.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RSMTimecardFixItActionSetData implements Serializable {

    @SerializedName("actionSetCode")
    private String actionSetCode;

    @SerializedName("defaultActionSet")
    private String defaultActionSet;

    private String description;

    /**
     * policyIntId and seq are ints and are left at 0 when their keys are absent, so 0 cannot be
     * told apart from a value that was never sent.
     */
    @SerializedName("policyIntId")
    private int policyIntId;

    @SerializedName("reasonCode")
    private String reasonCode;

    @SerializedName("seq")
    private int seq;


    @SerializedName("warningCode")
    private String warningCode;

    public String getActionSetCode() {
        return actionSetCode;
    }

    public String getDefaultActionSet() {
        return defaultActionSet;
    }

    public String getDescription() {
        return description;
    }

    public int getPolicyIntId() {
        return policyIntId;
    }

    public String getReasonCode() {
        return reasonCode;
    }

    public int getSeq() {
        return seq;
    }

    public String getWarningCode() {
        return warningCode;
    }

    public void setActionSetCode(String actionSetCode) {
        this.actionSetCode = actionSetCode;
    }

    public void setDefaultActionSet(String defaultActionSet) {
        this.defaultActionSet = defaultActionSet;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setPolicyIntId(int policyIntId) {
        this.policyIntId = policyIntId;
    }

    public void setReasonCode(String reasonCode) {
        this.reasonCode = reasonCode;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public void setWarningCode(String warningCode) {
        this.warningCode = warningCode;
    }
}
