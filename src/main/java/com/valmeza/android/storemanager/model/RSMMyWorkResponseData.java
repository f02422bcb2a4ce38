/*
 * Gson model pairing a status string with a response string, both as received. Unlike the sibling
 * models it is not Serializable.
 */
package com.valmeza.android.storemanager.model;

import com.google.gson.annotations.SerializedName;

public class RSMMyWorkResponseData {

    @SerializedName("status")
    private String status;

    @SerializedName("response")
    private String response;

    public String getResponse() {
        return response;
    }

    public String getStatus() {
        return status;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
