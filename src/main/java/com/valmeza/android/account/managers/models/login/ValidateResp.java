/*
 * Validation response wrapper holding a status, error and status messages, a raw response string
 * and a LoginDomainResponse with token, user and domain ids. Gson fills it from JSON through the
 * @SerializedName keys. getValidRespFromSession instead turns an existing instance into a status
 * "OK" response built from values the caller already holds, with no JSON involved.
 */
package com.valmeza.android.account.managers.models.login;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ValidateResp implements Serializable {
    @SerializedName("errorMsg")
    private String errorMsg;

    @SerializedName("responseString")
    private String responseString = "";
    @SerializedName("response")
    private LoginDomainResponse response;

    @SerializedName("status")
    private String status;
    @SerializedName("statusMessage")
    private String statusMessage;


    public String getErrorMsg() {
        return errorMsg;
    }

    public LoginDomainResponse getResponse() {
        return response;
    }

    public String getResponseString() {
        return responseString;
    }

    public String getStatus() {
        return status;
    }

    //Fills this object as a successful response built from existing session values
    public ValidateResp getValidRespFromSession(String authtoken,String userId,String domainId){
        // Only status and response change: errorMsg, statusMessage and responseString keep their
        // earlier values, and any previous response object is replaced. Returning this lets the
        // call be used inline.
        setStatus("OK");
        LoginDomainResponse response = new LoginDomainResponse();
        response.setAuthToken(authtoken);
        response.setUserId(userId);
        response.setDomainId(domainId);
        setResponse(response);

        return this;
    }
    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setResponse(LoginDomainResponse response) {
        this.response = response;
    }

    public void setResponseString(String responseString) {
        this.responseString = responseString;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
