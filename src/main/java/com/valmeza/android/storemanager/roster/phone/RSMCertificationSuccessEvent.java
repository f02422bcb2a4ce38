/*
 * Holds the outcome of a certification request, a success flag and a response message, as a
 * Serializable value that Gson maps to the JSON names isSuccess and respMessage.
 */
package com.valmeza.android.storemanager.roster.phone;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RSMCertificationSuccessEvent implements Serializable {

    @SerializedName("isSuccess")
    private boolean success;

    @SerializedName("respMessage")
    private String respMessage;

    /**
     * The message is stored exactly as passed in, with no check for null or empty.
     */
    public RSMCertificationSuccessEvent(boolean isSuccess, String respMessage) {
        this.success = isSuccess;
        this.respMessage = respMessage;
    }

    public String getRespMessage() {
        return respMessage;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setRespMessage(String respMessage) {
        this.respMessage = respMessage;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
