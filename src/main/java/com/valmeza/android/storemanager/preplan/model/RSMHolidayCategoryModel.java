/*
 * Models one holiday category as JSON fields that Gson maps through @SerializedName, with a getter
 * and an unchecked setter per field and Serializable for Java object serialization. Unlike the
 * certification model, clientId and lastUser are typed String here, so JSON text arrives unchanged
 * and a JSON number is read as its text.
 */
package com.valmeza.android.storemanager.preplan.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RSMHolidayCategoryModel implements Serializable {

    @SerializedName("blackOut")
        private String blackOut;

    @SerializedName("category")
    private String category;

    @SerializedName("clientId")
    private String clientId;

    @SerializedName("colorCode")
    private String colorCode;

    @SerializedName("description")
    private String description;

    /**
     * Kept as a Double, so a fractional part is preserved and whole numbers up to 2 to the 53rd
     * keep their exact value. Unboxing a missing value throws NullPointerException.
     */
    @SerializedName("lastUpdateTime")
    private Double lastUpdateTime;

    @SerializedName("lastUser")
    private String lastUser;

    @SerializedName("ownerId")
    private Integer ownerId;

    /**
     * An Integer, so a JSON value such as 50.5 makes Gson fail the whole parse with
     * JsonSyntaxException instead of truncating it.
     */
    @SerializedName("percAvail")
    private Integer percAvail;

    public String getBlackOut() {
        return blackOut;
    }

    public String getCategory() {
        return category;
    }

    public String getClientId() {
        return clientId;
    }

    public String getColorCode() {
        return colorCode;
    }

    public String getDescription() {
        return description;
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

    public Integer getPercAvail() {
        return percAvail;
    }

    public void setBlackOut(String blackOut) {
        this.blackOut = blackOut;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setColorCode(String colorCode) {
        this.colorCode = colorCode;
    }

    public void setDescription(String description) {
        this.description = description;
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

    public void setPercAvail(Integer percAvail) {
        this.percAvail = percAvail;
    }
}
