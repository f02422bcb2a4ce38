/*
 * Bundles one forecast edit for handing between screens. It holds the row's
 * RSMForecastAdapterData, the department, drill-down and total-edit flags, a date string, row and
 * column numbers, and a position in the drill-down list. It is Serializable, so the whole graph,
 * including forecastData and everything it holds, must serialize for it to be written. The
 * constructor fills every field at once, and setters allow single fields to be replaced
 * afterwards.
 */
package com.valmeza.android.storemanager.forecast.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RSMForecastEditIntentDataModel implements Serializable
{
    @SerializedName ("forecastData")
    private RSMForecastAdapterData forecastData;
    @SerializedName ("isDept")
    private boolean isDept;
    @SerializedName ("isDrillDown")
    private boolean isDrillDown;
    /**
     * The date is kept as a plain String; no format or parsing is applied here.
     */
    @SerializedName ("date")
    private String date;
    /**
     * Row, column and list position are primitive ints with no range check against any list. A
     * consumer indexing with them must bound them itself.
     */
    @SerializedName ("rowNo")
    private int rowNo;
    @SerializedName ("columnNo")
    private int columnNo;
    @SerializedName ("isTotalEdit")
    private boolean isTotalEdit;
    @SerializedName ("drillDownListPos")
    private int drillDownListPos;

    /**
     * The constructor sets all eight fields in parameter order. The adjacent booleans isDept and
     * isDrillDown, and the adjacent ints rowNo and columnNo, can be swapped at a call site without
     * a compile error, so argument order must be checked by hand.
     */
    public RSMForecastEditIntentDataModel(RSMForecastAdapterData forecastData, boolean isDept, boolean isDrillDown,
                                          String date, int rowNo, int columnNo, boolean isTotalEdit, int drillDownListPos)
    {
        this.forecastData = forecastData;
        this.isDept = isDept;
        this.isDrillDown = isDrillDown;
        this.date = date;
        this.rowNo = rowNo;
        this.columnNo = columnNo;
        this.isTotalEdit = isTotalEdit;
        this.drillDownListPos = drillDownListPos;
    }

    public int getColumnNo()
    {
        return columnNo;
    }

    public String getDate()
    {
        return date;
    }

    public int getDrillDownListPos()
    {
        return drillDownListPos;
    }

    public RSMForecastAdapterData getForecastData()
    {
        return forecastData;
    }

    public int getRowNo()
    {
        return rowNo;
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

    public void setColumnNo(int columnNo)
    {
        this.columnNo = columnNo;
    }

    public void setDate(String date)
    {
        this.date = date;
    }

    /**
     * The boolean setters drop the is prefix while the getters keep it. Serialization uses the
     * fields, so these names do not affect the stored form.
     */
    public void setDept(boolean dept)
    {
        isDept = dept;
    }

    public void setDrillDown(boolean drillDown)
    {
        isDrillDown = drillDown;
    }

    public void setDrillDownListPos(int drillDownListPos)
    {
        this.drillDownListPos = drillDownListPos;
    }

    public void setForecastData(RSMForecastAdapterData forecastData)
    {
        this.forecastData = forecastData;
    }

    public void setRowNo(int rowNo)
    {
        this.rowNo = rowNo;
    }

    public void setTotalEdit(boolean totalEdit)
    {
        isTotalEdit = totalEdit;
    }
}
