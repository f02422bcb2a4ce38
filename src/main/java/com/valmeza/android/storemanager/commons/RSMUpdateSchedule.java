/*
 * Gson-serializable result of a schedule update, carrying whether the schedule was updated, a
 * success message and a flag for an inner success message. All three values are set by the
 * constructor and have plain accessors.
 */
package com.valmeza.android.storemanager.commons;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RSMUpdateSchedule implements Serializable {

    @SerializedName("successMessage")
    private String successMessage;
    /**
     * The JSON keys keep their "is" prefix, while the fields drop it. {"isUpdateSchedule":true}
     * fills updateSchedule.
     */
    @SerializedName("isInnerSuccessMessage")
    private boolean innerSuccessMessage;
    @SerializedName("isUpdateSchedule")
    private boolean updateSchedule;

    public RSMUpdateSchedule(boolean updateSchedule, String successMessage, boolean innerSuccessMessage) {
        this.updateSchedule = updateSchedule;
        this.successMessage = successMessage;
        this.innerSuccessMessage = innerSuccessMessage;

    }

    public String getSuccessMessage() {
        return successMessage;
    }

    public boolean isInnerSuccessMessage() {
        return innerSuccessMessage;
    }

    public boolean isUpdateSchedule() {
        return updateSchedule;
    }

    public void setInnerSuccessMessage(boolean innerSuccessMessage) {
        this.innerSuccessMessage = innerSuccessMessage;
    }

    public void setSuccessMessage(String successMessage) {
        this.successMessage = successMessage;
    }

    public void setUpdateSchedule(boolean updateSchedule) {
        this.updateSchedule = updateSchedule;
    }
}
