/*
 * Login response body carrying an auth token, a domain id and a user id. Each field starts as an
 * empty string, so a key missing from the JSON leaves "" rather than null.
 * ValidateResp.getValidRespFromSession also builds one directly from session values.
 */
package com.valmeza.android.account.managers.models.login;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LoginDomainResponse implements Serializable {

    @SerializedName("authToken")
    private String authToken = "";
    @SerializedName("domainId")
    private String domainId = "";

    @SerializedName("userId")
    private String userId = "";

    public String getAuthToken() {
        return authToken;
    }

    public String getDomainId() {
        return domainId;
    }

    public String getUserId() {
        return userId;
    }


    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public void setDomainId(String domainId) {
        this.domainId = domainId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
