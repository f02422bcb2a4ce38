/*
 * Holds one to-do entry as three strings read by Gson: a date, a text and a type. The date stays
 * text, so nothing here checks its format, and the type is not limited to a fixed set.
 */
package com.valmeza.android.storemanager.mystore.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RSMMetricToDoListData implements Serializable{

    @SerializedName("displayDate")
    private String displayDate;

    @SerializedName("displayText")
    private String displayText;

    @SerializedName("displayType")
    private String displayType;

    public String getDisplayDate() {
        return displayDate;
    }

    public String getDisplayText() {
        return displayText;
    }

    public String getDisplayType() {
        return displayType;
    }

    public void setDisplayDate(String displayDate) {
        this.displayDate = displayDate;
    }

    public void setDisplayText(String displayText) {
        this.displayText = displayText;
    }

    public void setDisplayType(String displayType) {
        this.displayType = displayType;
    }
}
