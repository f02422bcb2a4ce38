/*
 * Gson-mapped holder for forecast audit data over a start and end date-key range, added on top of
 * the fields of RSMCurrentUnitData. The unit list is typed as RSMDisplayForecastAuditData. The
 * parent and child record lists are List<Object>, so Gson fills them with its generic maps, lists
 * and primitives rather than model classes. Getters and setters pass values straight through with
 * no copying or checks.
 */
package com.valmeza.android.storemanager.forecast.model;

import com.google.gson.annotations.SerializedName;
import com.valmeza.android.storemanager.requestcalendar.model.RSMCurrentUnitData;

import java.util.List;

public class RSMAuditTrailDataModel extends RSMCurrentUnitData
{

    /**
     * The date keys are boxed Integers, so a key missing from the JSON leaves null rather than
     * zero. Callers must null-check before unboxing.
     */
    @SerializedName("endDateSkey")
    private Integer endDateSkey;
    @SerializedName("startDateSkey")
    private Integer startDateSkey;
    /**
     * The three lists start as null and stay null when their key is absent. Callers need a null
     * check before iterating.
     */
    @SerializedName("unitForecastAuditData")
    private List<RSMDisplayForecastAuditData> unitForecastAuditData = null;
    @SerializedName("parentUnitAuditRecords")
    private List<Object> parentUnitAuditRecords = null;
    @SerializedName("childUnitAuditRecords")
    private List<Object> childUnitAuditRecords = null;

    public List<Object> getChildUnitAuditRecords()
    {
        return childUnitAuditRecords;
    }

    public Integer getEndDateSkey()
    {
        return endDateSkey;
    }

    public List<Object> getParentUnitAuditRecords()
    {
        return parentUnitAuditRecords;
    }

    public Integer getStartDateSkey()
    {
        return startDateSkey;
    }

    public List<RSMDisplayForecastAuditData> getUnitForecastAuditData()
    {
        return unitForecastAuditData;
    }

    /**
     * Each setter stores the given list by reference, null included, so later changes to that list
     * show through this object.
     */
    public void setChildUnitAuditRecords(List<Object> childUnitAuditRecords)
    {
        this.childUnitAuditRecords = childUnitAuditRecords;
    }

    public void setEndDateSkey(Integer endDateSkey)
    {
        this.endDateSkey = endDateSkey;
    }

    public void setParentUnitAuditRecords(List<Object> parentUnitAuditRecords)
    {
        this.parentUnitAuditRecords = parentUnitAuditRecords;
    }

    public void setStartDateSkey(Integer startDateSkey)
    {
        this.startDateSkey = startDateSkey;
    }

    public void setUnitForecastAuditData(List<RSMDisplayForecastAuditData> unitForecastAuditData)
    {
        this.unitForecastAuditData = unitForecastAuditData;
    }

}
