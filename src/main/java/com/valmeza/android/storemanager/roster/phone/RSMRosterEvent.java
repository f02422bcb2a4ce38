/*
 * Serializable holder for a roster tab's editable and save-info flags plus its tab title. It has
 * the same fields and Gson JSON names as RSMRosterContactEvent. The constructor sets all three
 * values, and setters can change each one afterwards.
 */
package com.valmeza.android.storemanager.roster.phone;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RSMRosterEvent implements Serializable {
    @SerializedName("isEditable")
    private boolean editable;
    @SerializedName("isSaveInfo")
    private boolean saveInfo;
    @SerializedName("tabTitle")
    private String tabTitle;

    public RSMRosterEvent(boolean editable, boolean saveInfo, String tabTitle) {
        this.editable = editable;
        this.saveInfo = saveInfo;
        this.tabTitle = tabTitle;
    }

    public String getTabTitle() {
        return tabTitle;
    }

    public boolean isEditable() {
        return editable;
    }

    public boolean isSaveInfo() {
        return saveInfo;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public void setSaveInfo(boolean saveInfo) {
        this.saveInfo = saveInfo;
    }

    public void setTabTitle(String tabTitle) {
        this.tabTitle = tabTitle;
    }
}
