/*
 * Holds one row that links a unit id, a staff group id and a department id, each a String. The
 * JSON keys are upper-case snake case and differ from the field names, so the annotations, not the
 * fields, must follow any change to the keys. Unlike most of the models around it, this class is
 * not Serializable.
 */
package com.valmeza.android.storemanager.roster.model;

import com.google.gson.annotations.SerializedName;

public class RSMDeptStaffGrpMappingObj {

    /**
     * The Java field is staffGrpId, but it is bound to STAFF_GROUP_ID. Renaming the field leaves
     * the mapping intact as long as the annotation stays.
     */
    @SerializedName("UNIT_ID")
    private String unitId;

    @SerializedName("STAFF_GROUP_ID")
    private String staffGrpId;

    @SerializedName("DEPT_ID")
    private String deptId;

    public String getDeptId() {
        return deptId;
    }

    public String getStaffGrpId() {
        return staffGrpId;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public void setStaffGrpId(String staffGrpId) {
        this.staffGrpId = staffGrpId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }
}
