/*
 * Serializable Gson model for a product URL response: a list of ProductData under the JSON key
 * data and a metadata object under meta.
 */
package com.valmeza.android.storemanager.login.model;

import com.google.gson.annotations.SerializedName;
import com.valmeza.android.account.managers.models.login.ProductData;

import java.io.Serializable;
import java.util.List;

public class RSMProductUrlListData implements Serializable {

    @SerializedName("data")
    private List<ProductData> data;
    /**
     * The Java field is named description, but it maps to the JSON key meta, and getDescription
     * returns that meta block.
     */
    @SerializedName("meta")
    private RSMProductUrlMetaData description;

    public List<ProductData> getData() {
        return this.data;
    }

    public RSMProductUrlMetaData getDescription() {
        return this.description;
    }

    public void setData(List<ProductData> data) {
        this.data = data;
    }

    public void setDescription(RSMProductUrlMetaData description) {
        this.description = description;
    }
}
