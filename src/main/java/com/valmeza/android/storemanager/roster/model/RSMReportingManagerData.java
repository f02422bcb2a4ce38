/*
 * Groups the four collections of one reporting-manager response: active hierarchy categories, a
 * unit map, the employee hierarchy rows and a user-name map. Each is bound to its JSON key. The
 * getters return the stored collections themselves, so changes made through them show up in this
 * object.
 */
package com.valmeza.android.storemanager.roster.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class RSMReportingManagerData implements Serializable {

    @SerializedName("rmActiveHierarchyCategories")
    List<RSMActiveHierarchyCategoryData> activeHierarchyCategoryDataList;

    /**
     * It is declared as HashMap, not Map, so Gson builds a HashMap here. The whole field is null
     * when the key is missing from the JSON.
     */
    @SerializedName("rmUnitHierarchies")
    HashMap<String, String> hierarchyListMap;

    @SerializedName("rmEmployeeHierarchy")
    List<RSMReportingHierarchyData> reportingHierarchyDataList;

    /**
     * get returns null for any id that is not in the map, so lookups need a fallback.
     */
    @SerializedName("rmUserNameMap")
    HashMap<String, String> userIdToNameMap;

    public List<RSMActiveHierarchyCategoryData> getActiveHierarchyCategoryDataList() {
        return activeHierarchyCategoryDataList;
    }

    public HashMap<String, String> getHierarchyListMap() {
        return hierarchyListMap;
    }

    public List<RSMReportingHierarchyData> getReportingHierarchyDataList() {
        return reportingHierarchyDataList;
    }

    public HashMap<String, String> getUserIdToNameMap() {
        return userIdToNameMap;
    }

    /**
     * The setters keep the caller's collection instance, so later changes to it also change this
     * object.
     */
    public void setActiveHierarchyCategoryDataList(List<RSMActiveHierarchyCategoryData> activeHierarchyCategoryDataList) {
        this.activeHierarchyCategoryDataList = activeHierarchyCategoryDataList;
    }

    public void setHierarchyListMap(HashMap<String, String> hierarchyListMap) {
        this.hierarchyListMap = hierarchyListMap;
    }

    public void setReportingHierarchyDataList(List<RSMReportingHierarchyData> reportingHierarchyDataList) {
        this.reportingHierarchyDataList = reportingHierarchyDataList;
    }

    public void setUserIdToNameMap(HashMap<String, String> userIdToNameMap) {
        this.userIdToNameMap = userIdToNameMap;
    }
}
