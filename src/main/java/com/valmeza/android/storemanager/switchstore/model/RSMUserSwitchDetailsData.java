/*
 * Maps a user's switch details: contact data, current unit, department and profile, the profiles
 * the user may switch to, and the user's units. Gson fills the outer fields and builds each
 * switchableProfiles entry as the inner SwitchableProfile, and the accessors read and write the
 * fields directly.
 */
package com.valmeza.android.storemanager.switchstore.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class RSMUserSwitchDetailsData implements Serializable {

        @SerializedName("userId")
        private String userId;

        @SerializedName("userName")
        private String userName;

        @SerializedName("telNo")
        private String telNo;

        @SerializedName("emailId")
        private String emailId;

        @SerializedName("unitId")
        private String unitId;

        @SerializedName("deptId")
        private String deptId;

        @SerializedName("profileId")
        private String profileId;

        /**
         * A boxed Integer, so it is null when profileLevel is absent. Compare or unbox it only
         * after a null check.
         */
        @SerializedName("profileLevel")
        private Integer profileLevel;

        @SerializedName("switchableProfiles")
        private ArrayList<SwitchableProfile> switchableProfiles;

        /**
         * Elements are typed Object, so Gson turns each JSON element into a generic value, such as
         * a map for an object or a Double for a number. Callers must cast by type.
         */
        @SerializedName("userUnits")
        private ArrayList<Object> userUnits;

        public String getDeptId() {
            return deptId;
        }

        public String getEmailId() {
            return emailId;
        }

        public String getProfileId() {
            return profileId;
        }

        public Integer getProfileLevel() {
            return profileLevel;
        }

        /**
         * Returns the stored list itself, so adding or removing entries through it changes this
         * object.
         */
        public ArrayList<SwitchableProfile> getSwitchableProfiles() {
            return switchableProfiles;
        }

        public String getTelNo() {
            return telNo;
        }



        public String getUnitId() {
            return unitId;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

       public ArrayList<Object> getUserUnits() {
            return userUnits;
        }


        public void setDeptId(String deptId) {
            this.deptId = deptId;
        }

        public void setEmailId(String emailId) {
            this.emailId = emailId;
        }

        public void setProfileId(String profileId) {
            this.profileId = profileId;
        }

        public void setProfileLevel(Integer profileLevel) {
            this.profileLevel = profileLevel;
        }

        public void setSwitchableProfiles(ArrayList<SwitchableProfile> switchableProfiles) {
            this.switchableProfiles = switchableProfiles;
        }

        public void setTelNo(String telNo) {
            this.telNo = telNo;
        }

        public void setUnitId(String unitId) {
            this.unitId = unitId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setUserUnits(ArrayList<Object> userUnits) {
            this.userUnits = userUnits;
        }



        /**
         * A non-static inner class, so each instance belongs to an outer RSMUserSwitchDetailsData,
         * and code outside must create one as details.new SwitchableProfile(). Its three JSON keys
         * match those of RSMSwitchableProfiles.
         */
        public class SwitchableProfile {

            @SerializedName("switchProfileId")
            private String switchProfileId;

            @SerializedName("switchProfileDept")
            private String switchProfileDept;

            /**
             * Null when switchProfileLevel is missing, whereas the int level in
             * RSMSwitchableProfiles reads as 0 in that case.
             */
            @SerializedName("switchProfileLevel")
            private Integer switchProfileLevel;

            public String getSwitchProfileDept() {
                return switchProfileDept;
            }

            public String getSwitchProfileId() {
                return switchProfileId;
            }

            public Integer getSwitchProfileLevel() {
                return switchProfileLevel;
            }

            public void setSwitchProfileDept(String switchProfileDept) {
                this.switchProfileDept = switchProfileDept;
            }

            public void setSwitchProfileId(String switchProfileId) {
                this.switchProfileId = switchProfileId;
            }

            public void setSwitchProfileLevel(Integer switchProfileLevel) {
                this.switchProfileLevel = switchProfileLevel;
            }
        }
    }
