/*
 * Gson-mapped holder that pairs a list of local task records with the unit id they belong to,
 * filled from the "localTaskList" and "unitId" JSON keys.
 */
package com.valmeza.android.storemanager.schedule.abovestore.model;

import com.google.gson.annotations.SerializedName;
import com.valmeza.android.storemanager.schedule.model.RSMLocalTaskData;

import java.util.List;

public class RSMLocalTaskDataModel {

    @SerializedName("localTaskList")
    List<RSMLocalTaskData> localTaskList;

    @SerializedName("unitId")
    String unitId;

    /**
     * getLocaTaskList and setLocaTaskList are the only accessors for localTaskList, and they pass
     * the same list reference in and out.
     */
    public List<RSMLocalTaskData> getLocaTaskList() {
        return localTaskList;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setLocaTaskList(List<RSMLocalTaskData> localTaskList) {
        this.localTaskList = localTaskList;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }
}
