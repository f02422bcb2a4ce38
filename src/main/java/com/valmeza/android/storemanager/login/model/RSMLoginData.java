/*
 * Gson model that adds a token and a numeric expiry to the response fields inherited from
 * RSMResponseData.
 */
package com.valmeza.android.storemanager.login.model;

import com.google.gson.annotations.SerializedName;
import com.valmeza.android.storemanager.model.RSMResponseData;

public class RSMLoginData extends RSMResponseData {

    /**
     * Kept as a long, so a missing JSON key leaves it at 0.
     */
    @SerializedName("expiresOn")
    private long expiresOn;

    @SerializedName("token")
    private String token;

    public long getExpiresOn() {
        return expiresOn;
    }

    public String getToken() {
        return token;
    }

    public void setExpiresOn(long expiresOn) {
        this.expiresOn = expiresOn;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
