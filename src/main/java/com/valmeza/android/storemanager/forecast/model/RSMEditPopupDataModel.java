/*
 * Holds the state of one forecast edit popup: the department id and day index being edited, the
 * system, old and new values, and the department, drill-down and total-edit flags. It also holds
 * the row's RSMForecastAdapterData. There is no constructor or logic, so every field is filled
 * through setters and read back unchanged. Unlike the RSMForecastAdapterData it refers to, this
 * class is not Serializable.
 */
package com.valmeza.android.storemanager.forecast.model;

import com.google.gson.annotations.SerializedName;

public class RSMEditPopupDataModel
{
    @SerializedName("deptId")
    private String deptId;
    /**
     * dateIndex is a primitive int, so when unset it reads as 0, which cannot be told apart from a
     * real index 0.
     */
    @SerializedName("dateIndex")
    private int dateIndex;
    @SerializedName("dayLevelEditIndicator")
    private String dayLevelEditIndicator;
    /**
     * The three values are boxed Doubles, so null can stand for no value. Unboxing a null one for
     * arithmetic throws NullPointerException.
     */
    @SerializedName("sysValue")
    private Double sysValue;
    @SerializedName("oldValue")
    private Double oldValue;
    @SerializedName("newValue")
    private Double newValue;
    /**
     * The three primitive flags default to false when they are absent from the JSON or never set.
     */
    @SerializedName("isDept")
    private boolean isDept;
    @SerializedName("isDrillDown")
    private boolean isDrillDown;
    @SerializedName("isTotalEdit")
    private boolean isTotalEdit;
    @SerializedName("forecastData")
    private RSMForecastAdapterData forecastData;

    public int getDateIndex()
    {
        return dateIndex;
    }

    public String getDayLevelEditIndicator()
    {
        return dayLevelEditIndicator;
    }

    public String getDeptId()
    {
        return deptId;
    }

    public RSMForecastAdapterData getForecastData()
    {
        return forecastData;
    }

    public Double getNewValue()
    {
        return newValue;
    }

    public Double getOldValue()
    {
        return oldValue;
    }

    public Double getSysValue()
    {
        return sysValue;
    }

    public boolean isDept()
    {
        return isDept;
    }

    public boolean isDrillDown()
    {
        return isDrillDown;
    }

    public boolean isTotalEdit()
    {
        return isTotalEdit;
    }

    public void setDateIndex(int dateIndex)
    {
        this.dateIndex = dateIndex;
    }

    public void setDayLevelEditIndicator(String dayLevelEditIndicator)
    {
        this.dayLevelEditIndicator = dayLevelEditIndicator;
    }

    /**
     * Boolean setters drop the is prefix (setDept, setDrillDown, setTotalEdit) while the getters
     * keep it. Gson binds through the fields and their SerializedName keys, not these accessor
     * names.
     */
    public void setDept(boolean dept)
    {
        isDept = dept;
    }

    public void setDeptId(String deptId)
    {
        this.deptId = deptId;
    }

    public void setDrillDown(boolean drillDown)
    {
        isDrillDown = drillDown;
    }

    public void setForecastData(RSMForecastAdapterData forecastData)
    {
        this.forecastData = forecastData;
    }

    public void setNewValue(Double newValue)
    {
        this.newValue = newValue;
    }

    public void setOldValue(Double oldValue)
    {
        this.oldValue = oldValue;
    }

    public void setSysValue(Double sysValue)
    {
        this.sysValue = sysValue;
    }

    public void setTotalEdit(boolean totalEdit)
    {
        isTotalEdit = totalEdit;
    }
}
