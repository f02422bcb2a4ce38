/*
 * Describes one profile a user can switch to, with its id, department and level, read and written
 * only through plain accessors.
 */
package com.valmeza.android.storemanager.switchstore.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RSMSwitchableProfiles implements Serializable {

        @SerializedName("switchProfileId")
        private String switchProfileId;

        /**
         * A primitive int, so a missing switchProfileLevel reads as 0. The nested
         * SwitchableProfile in RSMUserSwitchDetailsData maps the same three keys but keeps the
         * level as a nullable Integer.
         */
        @SerializedName("switchProfileLevel")
        private int switchProfileLevel;

        @SerializedName("switchProfileDept")
        private String switchProfileDept;


        public String getSwitchProfileDept() {
            return switchProfileDept;
        }

        public String getSwitchProfileId() {
            return switchProfileId;
        }

        public int getSwitchProfileLevel() {
            return switchProfileLevel;
        }

        public void setSwitchProfileDept(String switchProfileDept) {
            this.switchProfileDept = switchProfileDept;
        }

        public void setSwitchProfileId(String switchProfileId) {
            this.switchProfileId = switchProfileId;
        }

        public void setSwitchProfileLevel(int switchProfileLevel) {
            this.switchProfileLevel = switchProfileLevel;
        }
    }
