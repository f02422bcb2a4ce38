package com.valmeza.android.storemanager.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Status and message that every server reply carries. The response models extend it, and a
 * statusCode of "1" means success, "-1" failure.
 */
public class RSMResponseData implements Serializable {

    @SerializedName("message")
    private String message;

    @SerializedName("statusCode")
    private String statusCode;

    public String getMessage() {
        return message;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }
}
