/*
 * Serializable Gson-mapped record of a business hours event for a unit. It holds event codes and a
 * description, effective and end dates, a start time, duration, frequency and pattern id, plus
 * audit fields. Several properties are typed as Object, so their shape is whatever Gson builds
 * from the JSON. Three fields have no JSON annotation and are set through setters: displayTime,
 * is24HrStore and isStoreCloseDueToBlackout. Because they are not transient, Gson still reads and
 * writes them.
 */
package com.valmeza.android.storemanager.preplan.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class RSMBusinessHoursModel implements Serializable {

    /**
     * Elements are untyped, so under Gson's default handling numbers arrive as Double, objects as
     * LinkedTreeMap and arrays as ArrayList.
     */
    @SerializedName("attributeValues")
    private ArrayList<Object> attributeValues;
    @SerializedName("clientId")
    private String clientId;
    @SerializedName("duration")
    private Integer duration;
    @SerializedName("effDate")
    private Integer effDate;
    @SerializedName("endDate")
    private Integer endDate;
    /**
     * Declared as Object, so under Gson's default handling a JSON string arrives as String, a
     * number as Double and an object as a map; callers must check the type before casting.
     */
    @SerializedName("eventCatDescription")
    private Object eventCatDescription;
    @SerializedName("eventCd")
    private String eventCd;
    @SerializedName("eventDescription")
    private String eventDescription;
    @SerializedName("eventName")
    private Object eventName;
    /**
     * eventTime, startTime, effDate and endDate are plain Integers, and this class applies no time
     * or date conversion to them.
     */
    @SerializedName("eventTime")
    private Integer eventTime;
    @SerializedName("frequency")
    private Integer frequency;
    @SerializedName("groupCd")
    private Object groupCd;
    @SerializedName("instanceDate")
    private Object instanceDate;
    /**
     * A Double, so Gson accepts a fractional or large number here; whole values beyond 2^53 lose
     * precision.
     */
    @SerializedName("lastUpdateTime")
    private Double lastUpdateTime;
    @SerializedName("lastUser")
    private String lastUser;
    @SerializedName("ownerId")
    private Integer ownerId;
    @SerializedName("patternId")
    private Integer patternId;
    @SerializedName("relEventCd")
    private String relEventCd;
    @SerializedName("startTime")
    private Integer startTime;
    @SerializedName("unitId")
    private String unitId;
    /**
     * Both event keys default to 0 instead of null, so the getters return 0 when Gson leaves an
     * absent key untouched after using the no-argument constructor; an explicit JSON null still
     * sets null.
     */
    @SerializedName("eventSkey")
    private Integer eventSkey = 0;
    @SerializedName("rwsEventSkey")
    private Integer rwsEventSkey = 0;

    private String displayTime;

    /**
     * Accessors are isIs24HrStore and setIs24HrStore; the explicit false matches the default.
     */
    private boolean is24HrStore = false;

    /**
     * Defaults to false; the getter is isStoreCloseDueToBlackout and the setter
     * setStoreCloseDueToBlackout.
     */
    private boolean isStoreCloseDueToBlackout;

    /**
     * Returns the held list itself, so a caller's edits change this record.
     */
    public ArrayList<Object> getAttributeValues() {
        return attributeValues;
    }

    public String getClientId() {
        return clientId;
    }

    public String getDisplayTime() {
        return displayTime;
    }

    public Integer getDuration() {
        return duration;
    }

    public Integer getEffDate() {
        return effDate;
    }

    public Integer getEndDate() {
        return endDate;
    }

    public Object getEventCatDescription() {
        return eventCatDescription;
    }

    public String getEventCd() {
        return eventCd;
    }

    public String getEventDescription() {
        return eventDescription;
    }

    public Object getEventName() {
        return eventName;
    }

    /**
     * Returns 0 rather than null unless a null was set or deserialized.
     */
    public Integer getEventSkey() {
        return eventSkey;
    }

    public Integer getEventTime() {
        return eventTime;
    }

    public Integer getFrequency() {
        return frequency;
    }

    public Object getGroupCd() {
        return groupCd;
    }

    public Object getInstanceDate() {
        return instanceDate;
    }

    public Double getLastUpdateTime() {
        return lastUpdateTime;
    }

    public String getLastUser() {
        return lastUser;
    }

    public Integer getOwnerId() {
        return ownerId;
    }

    public Integer getPatternId() {
        return patternId;
    }

    public String getRelEventCd() {
        return relEventCd;
    }

    public Integer getRwsEventSkey() {
        return rwsEventSkey;
    }

    public Integer getStartTime() {
        return startTime;
    }

    public String getUnitId() {
        return unitId;
    }

    public boolean isIs24HrStore() {
        return is24HrStore;
    }

    public boolean isStoreCloseDueToBlackout() {
        return isStoreCloseDueToBlackout;
    }

    public void setAttributeValues(ArrayList<Object> attributeValues) {
        this.attributeValues = attributeValues;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setDisplayTime(String displayTime) {
        this.displayTime = displayTime;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public void setEffDate(Integer effDate) {
        this.effDate = effDate;
    }

    public void setEndDate(Integer endDate) {
        this.endDate = endDate;
    }

    public void setEventCatDescription(Object eventCatDescription) {
        this.eventCatDescription = eventCatDescription;
    }

    public void setEventCd(String eventCd) {
        this.eventCd = eventCd;
    }

    public void setEventDescription(String eventDescription) {
        this.eventDescription = eventDescription;
    }

    public void setEventName(Object eventName) {
        this.eventName = eventName;
    }

    public void setEventSkey(Integer eventSkey) {
        this.eventSkey = eventSkey;
    }

    public void setEventTime(Integer eventTime) {
        this.eventTime = eventTime;
    }

    public void setFrequency(Integer frequency) {
        this.frequency = frequency;
    }

    public void setGroupCd(Object groupCd) {
        this.groupCd = groupCd;
    }

    public void setInstanceDate(Object instanceDate) {
        this.instanceDate = instanceDate;
    }

    public void setIs24HrStore(boolean is24HrStore) {
        this.is24HrStore = is24HrStore;
    }

    public void setLastUpdateTime(Double lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public void setLastUser(String lastUser) {
        this.lastUser = lastUser;
    }

    public void setOwnerId(Integer ownerId) {
        this.ownerId = ownerId;
    }

    public void setPatternId(Integer patternId) {
        this.patternId = patternId;
    }

    public void setRelEventCd(String relEventCd) {
        this.relEventCd = relEventCd;
    }

    public void setRwsEventSkey(Integer rwsEventSkey) {
        this.rwsEventSkey = rwsEventSkey;
    }

    public void setStartTime(Integer startTime) {
        this.startTime = startTime;
    }

    public void setStoreCloseDueToBlackout(boolean storeCloseDueToBlackout) {
        isStoreCloseDueToBlackout = storeCloseDueToBlackout;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }
}
