/*
 * Serializable Gson model with one field whose JSON key and Java name are both REGISTRATION_ID,
 * the same key RegistrationTokenListener writes to shared preferences.
 */
package com.valmeza.android.storemanager.login.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RSMRegisterPushNotificationData implements Serializable {
    @SerializedName("REGISTRATION_ID")
    private String REGISTRATION_ID;

    public String getREGISTRATION_ID() {
        return REGISTRATION_ID;
    }

    public void setREGISTRATION_ID(String REGISTRATION_ID) {
        this.REGISTRATION_ID = REGISTRATION_ID;
    }
}
