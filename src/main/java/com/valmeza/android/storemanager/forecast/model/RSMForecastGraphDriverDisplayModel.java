/*
 * Holds one driver entry for a forecast graph: the department id and name it belongs to, the
 * driver's name and id, and an initialIndex number. One constructor sets all five fields and
 * setters can replace each one. It is Serializable, and its fields are all String or int.
 */
package com.valmeza.android.storemanager.forecast.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RSMForecastGraphDriverDisplayModel implements Serializable
{
    @SerializedName("driverName")
    private String driverName;
    @SerializedName("driverId")
    private String driverId;
    @SerializedName("deptId")
    private String deptId;
    @SerializedName("deptName")
    private String deptName;
    /**
     * initialIndex is a primitive int with no range check here.
     */
    @SerializedName("initialIndex")
    private int initialIndex;

    /**
     * Parameter order puts department id before name but driver name before id. Four String
     * parameters in a row mean swapped arguments still compile, so call sites must match this
     * order exactly.
     */
    public RSMForecastGraphDriverDisplayModel(String deptId, String deptName, String driverName, String driverId, int initialIndex)
    {
        this.deptId = deptId;
        this.deptName = deptName;
        this.driverName = driverName;
        this.driverId = driverId;
        this.initialIndex = initialIndex;
    }

    public String getDeptId()
    {
        return deptId;
    }

    public String getDeptName()
    {
        return deptName;
    }

    public String getDriverId()
    {
        return driverId;
    }

    public String getDriverName()
    {
        return driverName;
    }

    public int getInitialIndex()
    {
        return initialIndex;
    }

    public void setDeptId(String deptId)
    {
        this.deptId = deptId;
    }

    public void setDeptName(String deptName)
    {
        this.deptName = deptName;
    }

    public void setDriverId(String driverId)
    {
        this.driverId = driverId;
    }

    public void setDriverName(String driverName)
    {
        this.driverName = driverName;
    }

    public void setInitialIndex(int initialIndex)
    {
        this.initialIndex = initialIndex;
    }
}
