/*
 * Groups three string-keyed maps of Integer counts, read by Gson from the JSON keys "scheduled",
 * "unallocated" and "workload", with plain accessors.
 */
package com.valmeza.android.storemanager.schedule.abovestore.model;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class RSMHeaderDetailsData {
    /**
     * The field names differ from the JSON keys, so it is the annotation strings, not the field
     * names, that must match the response. Missing keys leave these maps null.
     */
    @SerializedName ("scheduled") Map<String, Integer>   scheduleMap;
    @SerializedName ("unallocated") Map<String, Integer> unallocatedMap;
    @SerializedName ("workload") Map<String, Integer>    workloadMap;

    public Map<String, Integer> getScheduleMap() {
        return scheduleMap;
    }

    public Map<String, Integer> getUnallocatedMap() {
        return unallocatedMap;
    }

    public Map<String, Integer> getWorkloadMap() {
        return workloadMap;
    }

    public void setScheduleMap(Map<String, Integer> scheduleMap) {
        this.scheduleMap = scheduleMap;
    }

    public void setUnallocatedMap(Map<String, Integer> unallocatedMap) {
        this.unallocatedMap = unallocatedMap;
    }

    public void setWorkloadMap(Map<String, Integer> workloadMap) {
        this.workloadMap = workloadMap;
    }
}
