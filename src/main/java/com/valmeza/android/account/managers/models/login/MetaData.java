/*
 * Status and message block of a product response, read from the meta key of Product, with a
 * separate log message next to the user-facing message.
 */
package com.valmeza.android.account.managers.models.login;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MetaData implements Serializable {

    @SerializedName("logMessage")
    private String logMessage;
    @SerializedName("message")
    private String message;

    @SerializedName("status")
    private String status;

    /**
     * No no-arg constructor exists, so Gson allocates instances without running this body; status
     * then comes only from the JSON and is null when absent.
     */
    public MetaData(String status) {
        this.status = status;
    }

    public String getLogMessage() {
        return logMessage;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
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
