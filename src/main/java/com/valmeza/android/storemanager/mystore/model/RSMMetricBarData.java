/*
 * Describes one metric bar as Gson reads it from JSON: title and subtitle text, a code, graph
 * type, colour and display text, a display flag, and a map of named numbers for the chart. The
 * actualValue field has no @SerializedName, so Gson's field naming decides its key. The class only
 * stores values; no field is derived from another.
 */
package com.valmeza.android.storemanager.mystore.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

public class RSMMetricBarData implements Serializable {
    @SerializedName("code")
    private String code;

    @SerializedName("dataMap")
    private Map<String, Double> dataMap;

    /**
     * A plain int, so the colour arrives as a JSON number and an absent key leaves 0.
     */
    @SerializedName("graphColor")
    private int graphColor;

    @SerializedName("graphDisplayText")
    private String graphDisplayText;

    @SerializedName("graphType")
    private String graphType;

    @SerializedName("isGraphToBeDisplayed")
    private boolean isGraphToBeDisplayed;

    @SerializedName("subtitle")
    private String subtitle;

    @SerializedName("title")
    private String title;

    /**
     * A boxed Double: null until it is set, and unboxing it while null throws
     * NullPointerException.
     */
    private Double actualValue;

    public Double getActualValue() {
        return actualValue;
    }

    public String getCode() {
        return code;
    }

    public Map<String, Double> getDataMap() {
        return dataMap;
    }

    public int getGraphColor() {
        return graphColor;
    }

    public String getGraphDisplayText() {
        return graphDisplayText;
    }

    public String getGraphType() {
        return graphType;
    }

    public boolean getIsGraphToBeDisplayed() {
        return isGraphToBeDisplayed;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public void setActualValue(Double actualValue) {
        this.actualValue = actualValue;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDataMap(Map<String, Double> dataMap) {
        this.dataMap = dataMap;
    }

    public void setGraphColor(int graphColor) {
        this.graphColor = graphColor;
    }

    public void setGraphDisplayText(String graphDisplayText) {
        this.graphDisplayText = graphDisplayText;
    }

    public void setGraphType(String graphType) {
        this.graphType = graphType;
    }

    public void setIsGraphToBeDisplayed(boolean isGraphToBeDisplayed) {
        this.isGraphToBeDisplayed = isGraphToBeDisplayed;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * An overload of setDataMap(Map) that takes the more specific type, so a LinkedHashMap
     * argument resolves here. Both overloads store into the same field, and a LinkedHashMap keeps
     * its keys in insertion order.
     */
    public void setDataMap(LinkedHashMap<String, Double> dataMap) {
        this.dataMap = dataMap;
    }
}
