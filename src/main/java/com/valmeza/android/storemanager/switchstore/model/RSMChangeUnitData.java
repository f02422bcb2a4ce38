/*
 * Holds the department, profile and unit details that describe a unit change, as a Gson-mapped
 * bean that can also pass through Java serialization. Each field is set and read only through its
 * own setter and getter, with no checks or derived values.
 */
package com.valmeza.android.storemanager.switchstore.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class RSMChangeUnitData implements Serializable {

        @SerializedName("deptId")
        private String deptId;

        @SerializedName("profileId")
        private String profileId;

        private ArrayList<String> profileIdList;

        @SerializedName("unitId")
        private String unitId;

        @SerializedName("unitName")
        private String unitName;

        /**
         * A primitive int, so a missing key leaves it at 0 rather than null.
         */
        @SerializedName("unitOrgLevel")
        private int unitOrgLevel;

        public RSMChangeUnitData() {
        }

        public String getDeptId() {
            return deptId;
        }

        public String getProfileId() {
            return profileId;
        }

        public ArrayList<String> getProfileIdList() {
            return profileIdList;
        }

        public String getUnitId() {
            return unitId;
        }

        public String getUnitName() {
            return unitName;
        }

        public int getUnitOrgLevel() {
            return unitOrgLevel;
        }

        public void setDeptId(String deptId) {
            this.deptId = deptId;
        }

        public void setProfileId(String profileId) {
            this.profileId = profileId;
        }

        public void setProfileIdList(ArrayList<String> profileIdList) {
            this.profileIdList = profileIdList;
        }

        public void setUnitId(String unitId) {
            this.unitId = unitId;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        public void setUnitOrgLevel(int unitOrgLevel) {
            this.unitOrgLevel = unitOrgLevel;
        }
    }
