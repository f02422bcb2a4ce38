package com.valmeza.android.storemanager.login.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RSMProductUrlListData implements Serializable {

    /**
     * This list is null when data is absent and empty when the JSON array is empty.
     */
    @SerializedName("data")
    private List<RSMProductUrlData> data;
    /**
     * The JSON key meta maps to the field and accessors named description.
     */
    @SerializedName("meta")
    private RSMProductUrlMetaData description;

    public List<RSMProductUrlData> getData() {
        return this.data;
    }

    public RSMProductUrlMetaData getDescription() {
        return this.description;
    }

    public void setData(List<RSMProductUrlData> data) {
        this.data = data;
    }

    public void setDescription(RSMProductUrlMetaData description) {
        this.description = description;
    }
}
