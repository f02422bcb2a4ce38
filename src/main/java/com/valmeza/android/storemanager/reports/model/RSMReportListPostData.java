/*
 * Request body of three string fields, each written by Gson under a JSON key of the same name. A
 * field left unset stays null, and Gson by default leaves null fields out of its output.
 */
package com.valmeza.android.storemanager.reports.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RSMReportListPostData implements Serializable{

    @SerializedName("accessFlag")
    private String accessFlag;
    @SerializedName("deviceType")
    private String deviceType;
    @SerializedName("module")
    private String module;

    public String getAccessFlag() {
        return accessFlag;
    }

    public void setAccessFlag(String accessFlag) {
        this.accessFlag = accessFlag;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }
}
