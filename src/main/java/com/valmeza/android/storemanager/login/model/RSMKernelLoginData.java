/*
 * Gson model for a login response that holds the token, its expiry, locale code, message and
 * status, all as strings.
 */
package com.valmeza.android.storemanager.login.model;

import com.google.gson.annotations.SerializedName;

public class RSMKernelLoginData {

    /**
     * Read and written through getToken and setToken, not through accessors named after the field.
     */
    @SerializedName("authToken")
    private String authToken;

    /**
     * Expiry stays a raw string here, unlike the long in RSMLoginData; this class does no date
     * parsing.
     */
    @SerializedName("expiresOn")
    private String expiresOn;

    @SerializedName("localeCode")
    private String localeCode;

    @SerializedName("message")
    private String message;

    @SerializedName("status")
    private String status;

    public String getExpiresOn() {
        return expiresOn;
    }

    public String getLocaleCode() {
        return localeCode;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public String getToken() {
        return authToken;
    }

    public void setExpiresOn(String expiresOn) {
        this.expiresOn = expiresOn;
    }

    public void setLocaleCode(String localeCode) {
        this.localeCode = localeCode;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setToken(String token) {
        this.authToken = token;
    }
}
