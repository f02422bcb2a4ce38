/*
 * Describes one punch device as a plain data holder whose fields map to JSON keys of the same
 * names through Gson's SerializedName annotations. Gson can fill it through the no-argument
 * constructor and the private fields, and code can build one directly with the all-field
 * constructor. When a key is absent from the JSON, the field keeps its Java default: null for
 * strings and 0 for the numbers.
 */
package com.valmeza.android.storemanager.timecard.phone.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RSMTimeCardPunchDevice implements Serializable {
    /**
     * The annotation value equals the field name, so renaming the field keeps the same JSON key
     * only as long as the annotation is left unchanged.
     */
    @SerializedName("deviceId")
    private String deviceId;
    /**
     * Both dates are held as long values and passed through unchanged; this class does no
     * conversion.
     */
    @SerializedName("effectiveDate")
    private long effectiveDate;
    @SerializedName("endDate")
    private long endDate;
    @SerializedName("deviceTypeId")
    private int deviceTypeId;
    @SerializedName("unitId")
    private String unitId;
    @SerializedName("location")
    private String location;
    @SerializedName("ipType")
    private String ipType;
    @SerializedName("ipAddress")
    private String ipAddress;
    @SerializedName("status")
    private String status;
    @SerializedName("commStatus")
    private String commStatus;
    @SerializedName("primDvcGroupId")
    private int primDvcGroupId;

    /**
     * Needed alongside the full constructor, since declaring any constructor removes Java's
     * implicit no-argument one.
     */
    public RSMTimeCardPunchDevice() {
    }

    public String getCommStatus() {
        return commStatus;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public int getDeviceTypeId() {
        return deviceTypeId;
    }

    public long getEffectiveDate() {
        return effectiveDate;
    }

    public long getEndDate() {
        return endDate;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getIpType() {
        return ipType;
    }

    public String getLocation() {
        return location;
    }

    public int getPrimDvcGroupId() {
        return primDvcGroupId;
    }

    public String getStatus() {
        return status;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setCommStatus(String commStatus) {
        this.commStatus = commStatus;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceTypeId(int deviceTypeId) {
        this.deviceTypeId = deviceTypeId;
    }

    public void setEffectiveDate(long effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public void setIpType(String ipType) {
        this.ipType = ipType;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setPrimDvcGroupId(int primDvcGroupId) {
        this.primDvcGroupId = primDvcGroupId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    /**
     * Arguments are assigned in declaration order. Swapping the two long dates or the two int ids
     * still compiles, so callers must pass them in exactly this order.
     */
    public RSMTimeCardPunchDevice(String deviceId, long effectiveDate, long endDate, int deviceTypeId, String unitId, String location, String ipType, String ipAddress, String status, String commStatus, int primDvcGroupId) {
        this.deviceId = deviceId;
        this.effectiveDate = effectiveDate;
        this.endDate = endDate;
        this.deviceTypeId = deviceTypeId;
        this.unitId = unitId;
        this.location = location;
        this.ipType = ipType;
        this.ipAddress = ipAddress;
        this.status = status;
        this.commStatus = commStatus;
        this.primDvcGroupId = primDvcGroupId;
    }
}
