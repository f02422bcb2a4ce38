/*
 * Carries one labelled statistic as Gson reads it from JSON: a display label, a value already
 * evaluated and kept as text, and two visibility flags. It holds state only, and RSMMetricData
 * keeps a list of these.
 */
package com.valmeza.android.storemanager.mystore.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RSMDynamicRibbonStatsData implements Serializable {

    @SerializedName("displayOnGrid")
    private boolean displayOnGrid;

    @SerializedName("evaluatedValue")
    private String evaluatedValue;

    @SerializedName("label")
    private String label;

    /**
     * Like displayOnGrid, this is a primitive boolean, so a key missing from the JSON leaves it
     * false rather than null.
     */
    @SerializedName("show")
    private boolean show;

    public String getEvaluatedValue() {
        return evaluatedValue;
    }

    public String getLabel() {
        return label;
    }

    public boolean isDisplayOnGrid() {
        return displayOnGrid;
    }

    public boolean isShow() {
        return show;
    }

    public void setDisplayOnGrid(boolean displayOnGrid) {
        this.displayOnGrid = displayOnGrid;
    }

    public void setEvaluatedValue(String evaluatedValue) {
        this.evaluatedValue = evaluatedValue;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
