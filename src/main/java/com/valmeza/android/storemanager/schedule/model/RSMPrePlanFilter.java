package com.valmeza.android.storemanager.schedule.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * This defines the prePlan filtering attributes to be used while fetching the data.
 *
 */
public class RSMPrePlanFilter implements Serializable {
    /**
     * The explicit null and false equal Java's defaults and apply when Gson finds no key. With
     * Gson's default settings, a null codeValues is left out when serialized.
     */
    @SerializedName("codeValues")
    private List<String> codeValues = null;

    @SerializedName("fetchWeeklyData")
    private boolean fetchWeeklyData = false;

    /**
     * List of codeValues names.
     *
     * @return the codeValues
     */
    public List<String> getCodeValues() {
        return codeValues;
    }

    /**
     * Denotes if weekly data is required or daily.
     *
     * @return the fetchWeeklyData
     */
    public boolean isFetchWeeklyData() {
        return fetchWeeklyData;
    }

    /**
     * @param codeValues the codeValues to set
     */
    public void setCodeValues(List<String> codeValues) {
        this.codeValues = codeValues;
    }

    /**
     * @param fetchWeeklyData the fetchWeeklyData to set
     */
    public void setFetchWeeklyData(boolean fetchWeeklyData) {
        this.fetchWeeklyData = fetchWeeklyData;
    }
}
