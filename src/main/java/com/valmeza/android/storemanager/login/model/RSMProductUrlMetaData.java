/*
 * Serializable Gson model for the meta block of the product URL response, carrying status, message
 * and a separate log message, all as strings.
 */
package com.valmeza.android.storemanager.login.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RSMProductUrlMetaData implements Serializable {

    /**
     * Each of the three fields stays null when its key is absent.
     */
    @SerializedName("logMessage")
    private String logMessage;
    @SerializedName("message")
    private String message;
    @SerializedName("status")
    private String status;

    public String getLogMessage() {
        return this.logMessage;
    }

    public String getMessage() {
        return this.message;
    }

    public String getStatus() {
        return this.status;
    }

    public void setLogMessage(String logMessage) {
        this.logMessage = logMessage;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
