/*
 * Product list response: data holds the ProductData entries and meta holds the MetaData status
 * block. AccountSetting stores one under the productSettingData key.
 */
package com.valmeza.android.account.managers.models.login;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class Product implements Serializable {
    @SerializedName("data")
    private ArrayList<ProductData> data;

    @SerializedName("meta")
    private MetaData meta;

    public ArrayList<ProductData> getData() {
        return data;
    }

    public MetaData getMeta() {
        return meta;
    }

    public void setData(ArrayList<ProductData> data) {
        this.data = data;
    }

    public void setMeta(MetaData meta) {
        this.meta = meta;
    }
}
