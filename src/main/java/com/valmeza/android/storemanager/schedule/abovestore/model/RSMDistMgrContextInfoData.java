/*
 * Wraps a map of RSMDayInfoData keyed by string, an editable flag and an employee-info-change
 * string, all filled by Gson from the matching JSON keys.
 */
package com.valmeza.android.storemanager.schedule.abovestore.model;

import com.google.gson.annotations.SerializedName;
import com.valmeza.android.storemanager.schedule.model.RSMDayInfoData;

import java.io.Serializable;
import java.util.Map;

public class RSMDistMgrContextInfoData implements Serializable{

    @SerializedName ("employeeInfoChange") private String employeeInfoChange;
    /**
     * Gson keeps the JSON key order in this map and throws on a duplicate key. An absent "dayinfo"
     * leaves the field null, not an empty map.
     */
    @SerializedName ("dayinfo") private  Map<String, RSMDayInfoData> dayinfo;
    /**
     * When the key is absent, this field stays false.
     */
    @SerializedName ("editable") private boolean editable;

    public Map<String, RSMDayInfoData> getDayinfo() {
        return dayinfo;
    }

    public String getEmployeeInfoChange() {
        return employeeInfoChange;
    }

    public boolean isEditable() {
        return editable;
    }

    public void setDayinfo(Map<String, RSMDayInfoData> dayinfo) {
        this.dayinfo = dayinfo;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public void setEmployeeInfoChange(String employeeInfoChange) {
        this.employeeInfoChange = employeeInfoChange;
    }
}
