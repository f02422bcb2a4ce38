/*
 * Holds one action-set entry that Gson maps from JSON, with each field tied to its annotated key
 * and plain getters and setters around it. No constructor is declared, so unset strings stay null
 * and policyIntId and seq stay 0. A missing key therefore cannot be told apart from a real 0.
 */
package com.valmeza.android.storemanager.timecard.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RSMWarningActionSetDetails implements Serializable {

    @SerializedName("actionSetCode")
    private String actionSetCode;
    @SerializedName("defaultActionSet")
    private String defaultActionSet;
    @SerializedName("policyIntId")
    private int policyIntId;
    @SerializedName("reasonCode")
    private String reasonCode;
    /**
     * seq is an int, so a JSON value with a fraction or above 2,147,483,647 makes Gson fail the
     * parse instead of truncating the value.
     */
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
