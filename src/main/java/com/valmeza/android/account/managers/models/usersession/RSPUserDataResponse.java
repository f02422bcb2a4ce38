/*
 * Gson envelope for the user-data call. It carries a status, a status message, and the RSPUserData
 * parsed from the JSON "response" object, with plain getters and setters.
 */
package com.valmeza.android.account.managers.models.usersession;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RSPUserDataResponse implements Serializable {

    @SerializedName("status")
    private String status;

    @SerializedName("statusMessage")
    private String statusMessage;

    /**
     * Stays null when the JSON has no "response" field.
     */
    @SerializedName("response")
    private RSPUserData userData;


    public String getStatus() {
        return status;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public RSPUserData getUserData() {
        return userData;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }

    public void setUserData(RSPUserData userData) {
        this.userData = userData;
    }
}
