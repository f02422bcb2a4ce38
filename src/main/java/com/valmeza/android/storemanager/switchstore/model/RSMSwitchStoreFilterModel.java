/*
 * Carries the unit id, name and organisation level used as a filter, with plain getters and
 * setters and no validation.
 */
package com.valmeza.android.storemanager.switchstore.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RSMSwitchStoreFilterModel implements Serializable {

        @SerializedName("unitId")
        private String unitId;

        @SerializedName("unitName")
        private String unitName;

        /**
         * The JSON key here is orgLevel, not the unitOrgLevel key the other unit classes use, so
         * the same level travels under a different name. If the key is absent, it reads as 0.
         */
        @SerializedName("orgLevel")
        private int orgLevel;

        public int getOrgLevel() {
            return orgLevel;
        }

        public String getUnitId() {
            return unitId;
        }

        public String getUnitName() {
            return unitName;
        }

        public void setOrgLevel(int orgLevel) {
            this.orgLevel = orgLevel;
        }

        public void setUnitId(String unitId) {
            this.unitId = unitId;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }
    }
