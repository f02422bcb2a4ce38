/*
 * Holds sort and grouping preferences that Gson parses from the customSortBy, groupBy and sortBy
 * keys. An absent key leaves its field null.
 */
package com.valmeza.android.storemanager.schedule.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RSMSortPrefFetchData implements Serializable {
    /**
     * Gson fills this from a JSON array of strings, in array order. The getter returns this same
     * list, not a copy.
     */
    @SerializedName("customSortBy")
    private List<String> customSortBy;

    @SerializedName("groupBy")
    private String groupBy;

    @SerializedName("sortBy")
    private String sortBy;

    public List<String> getCustomSortBy() {
        return customSortBy;
    }

    public String getGroupBy() {
        return groupBy;
    }

    public String getSortBy() {
        return sortBy;
    }

    public void setCustomSortBy(List<String> customSortBy) {
        this.customSortBy = customSortBy;
    }

    public void setGroupBy(String groupBy) {
        this.groupBy = groupBy;
    }

    public void setSortBy(String sortBy) {
        this.sortBy = sortBy;
    }
}
