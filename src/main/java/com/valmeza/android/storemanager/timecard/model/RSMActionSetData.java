/*
 * Pairs an action set code with its name, both Strings that Gson reads from the keys actionSetCode
 * and actionSetName. Either field stays null if its key is absent.
 */
package com.valmeza.android.storemanager.timecard.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RSMActionSetData implements Serializable {

    @SerializedName("actionSetCode")
    private String actionSetCode;

    @SerializedName("actionSetName")
    private String actionSetName;

    public String getActionSetCode() {
        return actionSetCode;
    }

    public String getActionSetName() {
        return actionSetName;
    }

    public void setActionSetCode(String actionSetCode) {
        this.actionSetCode = actionSetCode;
    }

    public void setActionSetName(String actionSetName) {
        this.actionSetName = actionSetName;
    }
}
