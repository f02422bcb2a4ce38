/*
 * Extends the unit forecast audit record with two display strings, an adjustment date and an audit
 * time. Both are mapped by Gson and stay null until set or deserialized.
 */
package com.valmeza.android.storemanager.forecast.model;

import com.google.gson.annotations.SerializedName;

public class RSMDisplayForecastAuditData extends RSMUnitForecastAuditData
{
    @SerializedName ("displayAdjustmentDate")
    private String displayAdjustmentDate;
    @SerializedName ("displayAuditTime")
    private String displayAuditTime;

    /**
     * The explicit no-argument constructor allows an empty instance to be built before its fields
     * are filled.
     */
    public RSMDisplayForecastAuditData()
    {
        super();
    }

    public String getDisplayAdjustmentDate()
    {
        return displayAdjustmentDate;
    }

    public String getDisplayAuditTime()
    {
        return displayAuditTime;
    }

    public void setDisplayAdjustmentDate(String displayAdjustmentDate)
    {
        this.displayAdjustmentDate = displayAdjustmentDate;
    }

    public void setDisplayAuditTime(String displayAuditTime)
    {
        this.displayAuditTime = displayAuditTime;
    }
}
