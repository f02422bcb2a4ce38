/*
 * Describes one unit offered for switching, with its display name, id, name and a list of
 * RSMSwitchableUnitRole entries that Gson parses from the same JSON object.
 */
package com.valmeza.android.storemanager.switchstore.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RSMSwitchableUnit implements Serializable {

      @SerializedName("displayName")
        private String displayName;

        /**
         * Null when the roles key is absent. The getter returns the stored list and the setter
         * keeps the caller's list, so both sides share one list instance.
         */
        @SerializedName("roles")
        private List<RSMSwitchableUnitRole> roles;

        @SerializedName("unitId")
        private String unitId;

        @SerializedName("unitName")
        private String unitName;

       public String getDisplayName() {
            return displayName;
        }

        public List<RSMSwitchableUnitRole> getRoles() {
            return roles;
        }

        public String getUnitId() {
            return unitId;
        }

        public String getUnitName() {
            return unitName;
        }

        public void setDisplayName(String displayName) {
            this.displayName = displayName;
        }

        public void setRoles(List<RSMSwitchableUnitRole> roles) {
            this.roles = roles;
        }

        public void setUnitId(String unitId) {
            this.unitId = unitId;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }
    }
