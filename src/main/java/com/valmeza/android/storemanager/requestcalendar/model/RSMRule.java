/*
 * Holds one configuration value row: config ids, an employee group id, an entity type and its id,
 * the last update time and user, and a value with no fixed shape. Gson fills it from JSON, it is
 * Serializable, and its accessors only store and return fields.
 */
package com.valmeza.android.storemanager.requestcalendar.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RSMRule implements Serializable {

    /**
     * Primitive ints throughout, so any missing id key reads as 0.
     */
    @SerializedName("configId")
    private int configId;
    @SerializedName("configValueId")
    private int configValueId;
    @SerializedName("employeeGroupId")
    private int employeeGroupId;
    /**
     * Typed as Object, so Gson decides the runtime class from the JSON value, and any number
     * arrives as a Double, for example 5 becomes 5.0.
     */
    @SerializedName("entityType")
    private Object entityType;
    @SerializedName("entityTypeId")
    private int entityTypeId;
    @SerializedName("lastUpdateTime")
    private long lastUpdateTime;
    @SerializedName("lastUser")
    private String lastUser;
    /**
     * Follows the same Object rule as entityType; since the value has no fixed type, callers must
     * test it with instanceof before using it.
     */
    @SerializedName("value")
    private Object value;

    public int getConfigId() {
        return configId;
    }

    public int getConfigValueId() {
        return configValueId;
    }

    public int getEmployeeGroupId() {
        return employeeGroupId;
    }

    public Object getEntityType() {
        return entityType;
    }

    public int getEntityTypeId() {
        return entityTypeId;
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public String getLastUser() {
        return lastUser;
    }

    public Object getValue() {
        return value;
    }

    public void setConfigId(int configId) {
        this.configId = configId;
    }

    public void setConfigValueId(int configValueId) {
        this.configValueId = configValueId;
    }

    public void setEmployeeGroupId(int employeeGroupId) {
        this.employeeGroupId = employeeGroupId;
    }

    public void setEntityType(Object entityType) {
        this.entityType = entityType;
    }

    public void setEntityTypeId(int entityTypeId) {
        this.entityTypeId = entityTypeId;
    }

    public void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public void setLastUser(String lastUser) {
        this.lastUser = lastUser;
    }

    public void setValue(Object value) {
        this.value = value;
    }

}
