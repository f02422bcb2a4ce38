/*
 * Holds the staffing requirements of a workload task as Gson reads them: a date range, the deptId,
 * staffGroupId and distListId values, a certificationType, and a skill-level range. The ids are
 * kept as strings and the other values as boxed Integers, so absent keys yield null.
 */
package com.valmeza.android.storemanager.preplan.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RSMWorkloadTaskAssignmentDetails implements Serializable {

    @SerializedName("certificationType")
    private Integer certificationType;

    @SerializedName("distListId")
    private String distListId;

    /**
     * effDate and endDate use the same Integer form as the anchor and pre-assignment models, with
     * no check that endDate follows effDate.
     */
    @SerializedName("effDate")
    private Integer effDate;

    @SerializedName("deptId")
    private String deptId;

    /**
     * maxSkillLevel and minSkillLevel are set independently and never compared, so a range with
     * its minimum above its maximum is kept as given.
     */
    @SerializedName("maxSkillLevel")
    private Integer maxSkillLevel;

    @SerializedName("minSkillLevel")
    private Integer minSkillLevel;

    @SerializedName("endDate")
    private Integer endDate;

    @SerializedName("staffGroupId")
    private String staffGroupId;

    public Integer getCertificationType() {
        return certificationType;
    }

    public String getDeptId() {
        return deptId;
    }

    public String getDistListId() {
        return distListId;
    }

    public Integer getEffDate() {
        return effDate;
    }

    public Integer getEndDate() {
        return endDate;
    }

    public Integer getMaxSkillLevel() {
        return maxSkillLevel;
    }

    public Integer getMinSkillLevel() {
        return minSkillLevel;
    }

    public String getStaffGroupId() {
        return staffGroupId;
    }

    public void setCertificationType(Integer certificationType) {
        this.certificationType = certificationType;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public void setDistListId(String distListId) {
        this.distListId = distListId;
    }

    public void setEffDate(Integer effDate) {
        this.effDate = effDate;
    }

    public void setEndDate(Integer endDate) {
        this.endDate = endDate;
    }

    public void setMaxSkillLevel(Integer maxSkillLevel) {
        this.maxSkillLevel = maxSkillLevel;
    }

    public void setMinSkillLevel(Integer minSkillLevel) {
        this.minSkillLevel = minSkillLevel;
    }

    public void setStaffGroupId(String staffGroupId) {
        this.staffGroupId = staffGroupId;
    }
}
