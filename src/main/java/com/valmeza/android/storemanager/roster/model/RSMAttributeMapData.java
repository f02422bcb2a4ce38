/*
 * Holds one attribute definition as a bean that both Gson and Java serialization can carry, with
 * every field private and bound by @SerializedName to the JSON key of the same name. Only the
 * implicit no-arg constructor exists, so Gson creates an instance and fills fields by reflection.
 * Where keys are absent, ints, longs and floats stay at zero and Strings at null. Values leave
 * only through the getters. There is no toString, equals or hashCode override, so logging shows
 * just the class name and hash code, and two instances with equal fields compare unequal.
 */
package com.valmeza.android.storemanager.roster.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable works for the whole object because every field is a primitive or a String.
 */
public class RSMAttributeMapData implements Serializable {

    /**
     * attributeId and the other int fields (calcMethId, dispSeqNo, mapFieldId, ownerId) make Gson
     * throw a JsonSyntaxException for a fractional or out-of-range JSON number instead of
     * truncating it.
     */
    @SerializedName("attributeId")
    private int attributeId;

    @SerializedName("calFreqType")
    private String calFreqType;

    @SerializedName("calcMethId")
    private int calcMethId;

    @SerializedName("clientId")
    private String clientId;

    @SerializedName("codesetId")
    private String codesetId;

    @SerializedName("controlSubType")
    private String controlSubType;

    @SerializedName("controlType")
    private String controlType;

    @SerializedName("dataType")
    private String dataType;

    /**
     * defaultValue stays text whatever dataType holds; nothing here converts it, so comparing it
     * with minValue or maxValue needs a parse first.
     */
    @SerializedName("defaultValue")
    private String defaultValue;

    @SerializedName("derivedFrom")
    private String derivedFrom;

    @SerializedName("description")
    private String description;

    @SerializedName("dispSeqNo")
    private int dispSeqNo;

    @SerializedName("displayType")
    private String displayType;

    @SerializedName("distListId")
    private String distListId;

    @SerializedName("entityId")
    private String entityId;

    @SerializedName("entityType")
    private String entityType;

    /**
     * lastUpdateTime is the only long. ownerId below is an int, so an owner id large enough to
     * parse into the long field of RSMAssociateStatusData can overflow the int here and fail to
     * parse.
     */
    @SerializedName("lastUpdateTime")
    private long lastUpdateTime;

    @SerializedName("lastUser")
    private String lastUser;

    @SerializedName("mapFieldId")
    private int mapFieldId;

    /**
     * The four bound fields are floats with about seven significant digits, so a JSON value of
     * 123456789 is stored as 123456792. Nothing checks minValue against maxValue, or the thr pair
     * against either.
     */
    @SerializedName("maxValue")
    private float maxValue;

    @SerializedName("minValue")
    private float minValue;

    @SerializedName("name")
    private String name;

    @SerializedName("ownerId")
    private int ownerId;

    /**
     * reqdInd, shiftInd, sysAttrEdit and weekdayInd are raw Strings that no code here interprets,
     * so any text or null is kept.
     */
    @SerializedName("reqdInd")
    private String reqdInd;

    @SerializedName("shiftInd")
    private String shiftInd;

    @SerializedName("sysAttrEdit")
    private String sysAttrEdit;

    @SerializedName("thrMaxValue")
    private float thrMaxValue;

    @SerializedName("thrMinValue")
    private float thrMinValue;

    @SerializedName("upliftType")
    private String upliftType;

    @SerializedName("weekdayInd")
    private String weekdayInd;

    /**
     * Getters and setters are in alphabetical order rather than field order, and each touches one
     * field with no copy, check or conversion.
     */
    public int getAttributeId() {
        return attributeId;
    }

    public String getCalFreqType() {
        return calFreqType;
    }

    public int getCalcMethId() {
        return calcMethId;
    }

    public String getClientId() {
        return clientId;
    }

    public String getCodesetId() {
        return codesetId;
    }

    public String getControlSubType() {
        return controlSubType;
    }

    public String getControlType() {
        return controlType;
    }

    public String getDataType() {
        return dataType;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public String getDerivedFrom() {
        return derivedFrom;
    }

    public String getDescription() {
        return description;
    }

    public int getDispSeqNo() {
        return dispSeqNo;
    }

    public String getDisplayType() {
        return displayType;
    }

    public String getDistListId() {
        return distListId;
    }

    public String getEntityId() {
        return entityId;
    }

    public String getEntityType() {
        return entityType;
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public String getLastUser() {
        return lastUser;
    }

    public int getMapFieldId() {
        return mapFieldId;
    }

    public float getMaxValue() {
        return maxValue;
    }

    public float getMinValue() {
        return minValue;
    }

    public String getName() {
        return name;
    }

    public int getOwnerId() {
        return ownerId;
    }

    public String getReqdInd() {
        return reqdInd;
    }

    public String getShiftInd() {
        return shiftInd;
    }

    public String getSysAttrEdit() {
        return sysAttrEdit;
    }

    public float getThrMaxValue() {
        return thrMaxValue;
    }

    public float getThrMinValue() {
        return thrMinValue;
    }

    public String getUpliftType() {
        return upliftType;
    }

    public String getWeekdayInd() {
        return weekdayInd;
    }

    /**
     * Setters accept anything the field type allows: setMinValue(10f) after setMaxValue(5f) leaves
     * the minimum above the maximum with no error, and a null String is stored as null.
     */
    public void setAttributeId(int attributeId) {
        this.attributeId = attributeId;
    }

    public void setCalFreqType(String calFreqType) {
        this.calFreqType = calFreqType;
    }

    public void setCalcMethId(int calcMethId) {
        this.calcMethId = calcMethId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setCodesetId(String codesetId) {
        this.codesetId = codesetId;
    }

    public void setControlSubType(String controlSubType) {
        this.controlSubType = controlSubType;
    }

    public void setControlType(String controlType) {
        this.controlType = controlType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public void setDerivedFrom(String derivedFrom) {
        this.derivedFrom = derivedFrom;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDispSeqNo(int dispSeqNo) {
        this.dispSeqNo = dispSeqNo;
    }

    public void setDisplayType(String displayType) {
        this.displayType = displayType;
    }

    public void setDistListId(String distListId) {
        this.distListId = distListId;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public void setEntityType(String entityType) {
        this.entityType = entityType;
    }

    public void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public void setLastUser(String lastUser) {
        this.lastUser = lastUser;
    }

    public void setMapFieldId(int mapFieldId) {
        this.mapFieldId = mapFieldId;
    }

    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
    }

    public void setMinValue(float minValue) {
        this.minValue = minValue;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOwnerId(int ownerId) {
        this.ownerId = ownerId;
    }

    public void setReqdInd(String reqdInd) {
        this.reqdInd = reqdInd;
    }

    public void setShiftInd(String shiftInd) {
        this.shiftInd = shiftInd;
    }

    public void setSysAttrEdit(String sysAttrEdit) {
        this.sysAttrEdit = sysAttrEdit;
    }

    public void setThrMaxValue(float thrMaxValue) {
        this.thrMaxValue = thrMaxValue;
    }

    public void setThrMinValue(float thrMinValue) {
        this.thrMinValue = thrMinValue;
    }

    public void setUpliftType(String upliftType) {
        this.upliftType = upliftType;
    }

    public void setWeekdayInd(String weekdayInd) {
        this.weekdayInd = weekdayInd;
    }

}
