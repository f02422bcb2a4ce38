/*
 * Bundles two flags and a message, which the only constructor takes together and getters expose;
 * setters can change any of them afterward. Gson maps the fields to the annotated keys. When Gson
 * builds an instance it does not run this constructor, so absent keys leave false or null.
 */
package com.valmeza.android.storemanager.timecard.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RSMUpdateTimecardEvent implements Serializable {

    @SerializedName("isUpdateSchedule")
    private boolean isUpdateSchedule;
    @SerializedName("successMessage")
    private String successMessage;
    @SerializedName("isInnerSuccessMessage")
    private boolean isInnerSuccessMessage;

    public RSMUpdateTimecardEvent(boolean isUpdateSchedule, String successMessage, boolean isInnerSuccessMessage) {
        this.isUpdateSchedule = isUpdateSchedule;
        this.successMessage = successMessage;
        this.isInnerSuccessMessage = isInnerSuccessMessage;
    }

    public String getSuccessMessage() {
        return successMessage;
    }

    public boolean isInnerSuccessMessage() {
        return isInnerSuccessMessage;
    }

    public boolean isUpdateSchedule() {
        return isUpdateSchedule;
    }

    /**
     * Setter names drop the is prefix, so setInnerSuccessMessage writes the isInnerSuccessMessage
     * field.
     */
    public void setInnerSuccessMessage(boolean innerSuccessMessage) {
        isInnerSuccessMessage = innerSuccessMessage;
    }

    public void setSuccessMessage(String successMessage) {
        this.successMessage = successMessage;
    }

    public void setUpdateSchedule(boolean updateSchedule) {
        isUpdateSchedule = updateSchedule;
    }
}
