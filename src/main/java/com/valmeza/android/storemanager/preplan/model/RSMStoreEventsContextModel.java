/*
 * Carries the context of a store event as Gson reads it: six string fields plus a numeric ownerId,
 * each bound to the JSON key in its annotation. The accessors pass values straight through with no
 * validation, and a key missing from the JSON leaves its field null.
 */
package com.valmeza.android.storemanager.preplan.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RSMStoreEventsContextModel implements Serializable {
    @SerializedName("category")
    private String category;

    @SerializedName("clientId")
    private String clientId;

    @SerializedName("description")
    private String description;

    @SerializedName("entityCd")
    private String entityCd;

    @SerializedName("groupCd")
    private String groupCd;

    @SerializedName("name")
    private String name;

    /**
     * ownerId is the only numeric field, and it is a boxed Integer, so an absent key gives null
     * and unboxing it into an int throws NullPointerException.
     */
    @SerializedName("ownerId")
    private Integer ownerId;

    public String getCategory() {
        return category;
    }

    public String getClientId() {
        return clientId;
    }

    public String getDescription() {
        return description;
    }

    public String getEntityCd() {
        return entityCd;
    }

    public String getGroupCd() {
        return groupCd;
    }

    public String getName() {
        return name;
    }

    public Integer getOwnerId() {
        return ownerId;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEntityCd(String entityCd) {
        this.entityCd = entityCd;
    }

    public void setGroupCd(String groupCd) {
        this.groupCd = groupCd;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOwnerId(Integer ownerId) {
        this.ownerId = ownerId;
    }
}
