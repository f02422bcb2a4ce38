/*
 * Serializable Gson model for one delegation function entry. It holds an id, a description, an
 * active flag, and created and updated timestamps with the user for each. All fields are
 * primitives or Strings, so Java serialization needs no custom code.
 */
package com.valmeza.android.storemanager.roster.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RSMActiveDelegationFunctionData implements Serializable {

    @SerializedName("functionId")
    private String functionId;

    @SerializedName("description")
    private String description;

    /**
     * Primitive boolean, so a JSON payload without "active" yields false rather than null.
     */
    @SerializedName("active")
    private boolean active;

    /**
     * createdOn and updatedOn are primitive longs and read as 0 when the key is absent, so 0
     * cannot be told apart from a missing value.
     */
    @SerializedName("createdOn")
    private long createdOn;

    @SerializedName("createdBy")
    private String createdBy;

    @SerializedName("updatedOn")
    private long updatedOn;

    @SerializedName("updatedBy")
    private String updatedBy;

    public String getCreatedBy() {
        return createdBy;
    }

    public long getCreatedOn() {
        return createdOn;
    }

    public String getDescription() {
        return description;
    }

    public String getFunctionId() {
        return functionId;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public long getUpdatedOn() {
        return updatedOn;
    }

    /**
     * The is-prefix getter is the bean convention for a boolean property.
     */
    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedOn(long createdOn) {
        this.createdOn = createdOn;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFunctionId(String functionId) {
        this.functionId = functionId;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public void setUpdatedOn(long updatedOn) {
        this.updatedOn = updatedOn;
    }
}
