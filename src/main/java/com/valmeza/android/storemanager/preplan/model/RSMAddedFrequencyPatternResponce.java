/*
 * Gson-mapped response carrying a message, a status code and a map of frequency pattern models
 * keyed by string.
 */
package com.valmeza.android.storemanager.preplan.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;

public class RSMAddedFrequencyPatternResponce implements Serializable {

    @SerializedName("message")
    private String message;
    /**
     * Map keys come from the JSON object's property names; the map stays null until it is set or
     * deserialized.
     */
    @SerializedName("metaInfo")
    private Map<String, RSMFrequencyPatternModel> metaInfo;
    /**
     * Boxed, so an absent code stays null and auto-unboxing it would throw.
     */
    @SerializedName("statusCode")
    private Integer statusCode;
    public String getMessage() {
        return message;
    }

    public Map<String,RSMFrequencyPatternModel> getMetaInfo() {
        return metaInfo;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMetaInfo(Map<String,RSMFrequencyPatternModel> metaInfo) {
        this.metaInfo = metaInfo;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }
}
