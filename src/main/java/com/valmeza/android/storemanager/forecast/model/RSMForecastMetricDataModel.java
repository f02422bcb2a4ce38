/*
 * Describes one forecast metric as Gson maps it from JSON, plus two fields the app fills itself: a
 * selection flag and a map of limits. The forecastLimit list comes from its JSON key, while
 * forecastLimitMap is filled only through its setter. The two stay independent unless a caller
 * keeps them in step. Getters return the stored collections themselves, so changes made through
 * them alter this model.
 */
package com.valmeza.android.storemanager.forecast.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class RSMForecastMetricDataModel implements Serializable {

    @SerializedName("adjMode")
    private String adjMode;

    /**
     * The explicit null matches the default, so a JSON document without this key leaves the list
     * null rather than empty.
     */
    @SerializedName("departmentIds")
    private List<String> departmentIds = null;

    @SerializedName("dispSeqNo")
    private Integer dispSeqNo;

    @SerializedName("displayFormat")
    private String displayFormat;

    @SerializedName("forecastLimit")
    private List<RSMForecastLimitModel> forecastLimit = null;

    @SerializedName("metricDesc")
    private String metricDesc;

    /**
     * metricDesc and metricDescription are separate fields read from separate keys, and nothing
     * here copies one into the other.
     */
    @SerializedName("metricDescription")
    private String metricDescription;

    @SerializedName("metricGroup")
    private String metricGroup;

    @SerializedName("metricId")
    private String metricId;

    /**
     * metricSkey and dispSeqNo are boxed, so either reads null when its key is missing.
     */
    @SerializedName("metricSkey")
    private Integer metricSkey;

    @SerializedName("storeDisplay")
    private String storeDisplay;

    private boolean isSelected;

    /**
     * The Integer keys are chosen by whoever calls setForecastLimitMap. The map stays null until
     * then, so getForecastLimitMap may return null.
     */
    private Map<Integer, RSMForecastLimitModel> forecastLimitMap;

    public String getAdjMode() {
        return adjMode;
    }

    public List<String> getDepartmentIds() {
        return departmentIds;
    }

    public Integer getDispSeqNo() {
        return dispSeqNo;
    }

    public String getDisplayFormat() {
        return displayFormat;
    }

    public List<RSMForecastLimitModel> getForecastLimit() {
        return forecastLimit;
    }

    public Map<Integer, RSMForecastLimitModel> getForecastLimitMap() {
        return forecastLimitMap;
    }

    public String getMetricDesc() {
        return metricDesc;
    }

    public String getMetricDescription() {
        return metricDescription;
    }

    public String getMetricGroup() {
        return metricGroup;
    }

    public String getMetricId() {
        return metricId;
    }

    public Integer getMetricSkey() {
        return metricSkey;
    }

    public String getStoreDisplay() {
        return storeDisplay;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setAdjMode(String adjMode) {
        this.adjMode = adjMode;
    }

    public void setDepartmentIds(List<String> departmentIds) {
        this.departmentIds = departmentIds;
    }

    public void setDispSeqNo(Integer dispSeqNo) {
        this.dispSeqNo = dispSeqNo;
    }

    public void setDisplayFormat(String displayFormat) {
        this.displayFormat = displayFormat;
    }

    public void setForecastLimit(List<RSMForecastLimitModel> forecastLimit) {
        this.forecastLimit = forecastLimit;
    }

    public void setForecastLimitMap(Map<Integer, RSMForecastLimitModel> forecastLimitMap) {
        this.forecastLimitMap = forecastLimitMap;
    }

    public void setMetricDesc(String metricDesc) {
        this.metricDesc = metricDesc;
    }

    public void setMetricDescription(String metricDescription) {
        this.metricDescription = metricDescription;
    }

    public void setMetricGroup(String metricGroup) {
        this.metricGroup = metricGroup;
    }

    public void setMetricId(String metricId) {
        this.metricId = metricId;
    }

    public void setMetricSkey(Integer metricSkey) {
        this.metricSkey = metricSkey;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setStoreDisplay(String storeDisplay) {
        this.storeDisplay = storeDisplay;
    }
}
