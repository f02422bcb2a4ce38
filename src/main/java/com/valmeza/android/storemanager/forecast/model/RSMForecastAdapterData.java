/*
 * Holds one row of the forecast list. It carries a type tag and description, per-column and
 * overall totals for a department, the row's forecast entries and metric data, and per-column edit
 * flags at department and store level. The Dept edit tag click listeners read deptEditTags by day
 * index to decide whether a cell opens the edit popup. It is Serializable, but Java serialization
 * throws NotSerializableException if a non-null forecastData entry or metricData is of a type that
 * is not Serializable.
 */
package com.valmeza.android.storemanager.forecast.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RSMForecastAdapterData implements Serializable
{

    @SerializedName("typeTag")
    private String typeTag;

    @SerializedName("shortDesc")
    private String shortDesc;

    /**
     * Column totals are boxed Doubles inside the list, so an individual entry may be null.
     */
    @SerializedName("columnTotalForDept")
    private List<Double> columnTotalForDept;

    @SerializedName("overAllTotalForDept")
    private Double overAllTotalForDept;

    @SerializedName("priority")
    private String priority;

    @SerializedName("forecastData")
    private List<RSMForecastWiseSortedDataModel> forecastData;

    /**
     * background is a primitive int and reads 0 when absent from the JSON.
     */
    @SerializedName("background")
    private int background;

    @SerializedName("metricData")
    private RSMForecastMetricDataModel metricData;

    /**
     * Indexed by column. The listeners read entries 3 to 6, so the list needs at least seven
     * entries for those cells, or get throws IndexOutOfBoundsException. A null Boolean entry
     * throws NullPointerException when unboxed in their if tests.
     */
    @SerializedName("deptEditTags")
    private List<Boolean> deptEditTags;

    @SerializedName("storeEditTags")
    private List<Boolean> storeEditTags;

    /**
     * These three primitive flags read false unless the JSON or a setter sets them true.
     */
    @SerializedName("isDepartmentTotalEditable")
    private boolean isDepartmentTotalEditable;

    @SerializedName("isStoreTotalEditable")
    private boolean isStoreTotalEditable;

    @SerializedName("isDrillDownTapped")
    private boolean isDrillDownTapped;

    public int getBackground()
    {
        return background;
    }

    public List<Double> getColumnTotalForDept()
    {
        return columnTotalForDept;
    }

    public List<Boolean> getDeptEditTags()
    {
        return deptEditTags;
    }

    public List<RSMForecastWiseSortedDataModel> getForecastData()
    {
        return forecastData;
    }

    /**
     * The getter is spelled getMatricData while the setter is setMetricData. Both read or write
     * the same metricData field.
     */
    public RSMForecastMetricDataModel getMatricData()
    {
        return metricData;
    }

    public Double getOverAllTotalForDept()
    {
        return overAllTotalForDept;
    }

    public String getPriority()
    {
        return priority;
    }

    public String getShortDesc()
    {
        return shortDesc;
    }

    public List<Boolean> getStoreEditTags()
    {
        return storeEditTags;
    }

    public String getTypeTag()
    {
        return typeTag;
    }

    public boolean isDepartmentTotalEditable()
    {
        return isDepartmentTotalEditable;
    }

    public boolean isDrillDownTapped() {
        return isDrillDownTapped;
    }

    public boolean isStoreTotalEditable()
    {
        return isStoreTotalEditable;
    }

    public void setBackground(int background)
    {
        this.background = background;
    }

    /**
     * The list setters take ArrayList even though the fields and getters are typed List, so
     * callers must pass an ArrayList. The list is stored by reference, not copied.
     */
    public void setColumnTotalForDept(ArrayList<Double> columnTotalForDept)
    {
        this.columnTotalForDept = columnTotalForDept;
    }

    public void setDepartmentTotalEditable(boolean departmentTotalEditable)
    {
        isDepartmentTotalEditable = departmentTotalEditable;
    }

    public void setDeptEditTags(ArrayList<Boolean> deptEditTags)
    {
        this.deptEditTags = deptEditTags;
    }


    public void setDrillDownTapped(boolean drillDownTapped) {
        isDrillDownTapped = drillDownTapped;
    }

    public void setForecastData(ArrayList<RSMForecastWiseSortedDataModel> forecastData)
    {
        this.forecastData = forecastData;
    }

    public void setMetricData(RSMForecastMetricDataModel metricData)
    {
        this.metricData = metricData;
    }

    public void setOverAllTotalForDept(Double overAllTotalForDept)
    {
        this.overAllTotalForDept = overAllTotalForDept;
    }

    public void setPriority(String priority)
    {
        this.priority = priority;
    }

    public void setShortDesc(String shortDesc)
    {
        this.shortDesc = shortDesc;
    }

    public void setStoreEditTags(ArrayList<Boolean> storeEditTags)
    {
        this.storeEditTags = storeEditTags;
    }

    public void setStoreTotalEditable(boolean storeTotalEditable)
    {
        isStoreTotalEditable = storeTotalEditable;
    }

    public void setTypeTag(String typeTag)
    {
        this.typeTag = typeTag;
    }
}
