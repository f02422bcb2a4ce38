/*
 * Holds one device type entry read by Gson from JSON, with fields bound to the annotated keys and
 * plain getters and setters around them; it is Serializable, so it can also go through Java
 * serialization.
 */
package com.valmeza.android.storemanager.timecard.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RSMDeviceDetailsModel implements Serializable {

    /**
     * These fields have package access, so classes in the same package can read and write them
     * directly without the setters.
     */
    @SerializedName("commMode")
    String commMode;
    @SerializedName("description")
    String description;
    @SerializedName("deviceCategory")
    String deviceCategory;
    /**
     * Primitive int: when the JSON has no deviceTypeId key it keeps the default 0.
     */
    @SerializedName("deviceTypeId")
    int deviceTypeId;
    @SerializedName("typeName")
    String typeName;

    public String getCommMode() {
        return commMode;
    }

    public String getDescription() {
        return description;
    }

    public String getDeviceCategory() {
        return deviceCategory;
    }

    public int getDeviceTypeId() {
        return deviceTypeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setCommMode(String commMode) {
        this.commMode = commMode;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDeviceCategory(String deviceCategory) {
        this.deviceCategory = deviceCategory;
    }

    public void setDeviceTypeId(int deviceTypeId) {
        this.deviceTypeId = deviceTypeId;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

}
