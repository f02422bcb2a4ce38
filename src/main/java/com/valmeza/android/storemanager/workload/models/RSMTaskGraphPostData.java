/*
 * Carries three lists of identifiers that Gson writes and reads under the annotated keys. Their
 * element types are String, Integer and String, the same types as the staff group, task and
 * department id fields of the task graph records.
 */
package com.valmeza.android.storemanager.workload.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RSMTaskGraphPostData implements Serializable {

    @SerializedName("staffGroupIds")
    private List<String> staffGroupIds;

    @SerializedName("taskIds")
    private List<Integer> taskIds;

    @SerializedName("departmentIds")
    private List<String> departmentIds;

    /**
     * Each getter returns the stored list itself, so edits made through the result change this
     * object.
     */
    public List<String> getDepartmentIds() {
        return departmentIds;
    }

    public List<String> getStaffGroupIds() {
        return staffGroupIds;
    }

    public List<Integer> getTaskIds() {
        return taskIds;
    }

    public void setDepartmentIds(List<String> departmentIds) {
        this.departmentIds = departmentIds;
    }

    public void setStaffGroupIds(List<String> staffGroupIds) {
        this.staffGroupIds = staffGroupIds;
    }

    public void setTaskIds(List<Integer> taskIds) {
        this.taskIds = taskIds;
    }
}
