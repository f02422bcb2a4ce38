/*
 * Maps one profile record with its owner, department, level, update data and the profiles it can
 * switch to, as a Gson-mapped Serializable bean. Each accessor reads or writes its field directly,
 * with no defaults beyond Java's and no checks across fields.
 */
package com.valmeza.android.storemanager.switchstore.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RSMUserRoleProfileMappingData implements Serializable {

      @SerializedName("profileName")
        private String profileName;

        @SerializedName("ownerId")
        private Integer ownerId;

        /**
         * This field, like purposeFlg and lastUser, is typed Object, so Gson stores whatever JSON
         * type arrives, such as a String, Double, Boolean, map or list. Java serialization of the
         * whole object works only if each such stored value is Serializable.
         */
        @SerializedName("profileGroup")
        private Object profileGroup;

        @SerializedName("purposeFlg")
        private Object purposeFlg;

        @SerializedName("seqNo")
        private Integer seqNo;

        @SerializedName("profileId")
        private String profileId;

        @SerializedName("clientId")
        private String clientId;

        /**
         * Kept as a String rather than a boolean, so any test of it is a string comparison made by
         * the caller.
         */
        @SerializedName("switchable")
        private String switchable;

        /**
         * A primitive long, so a missing lastUpdateTime reads as 0, which can't be told apart from
         * a real zero.
         */
        @SerializedName("lastUpdateTime")
        private long lastUpdateTime;

    @SerializedName("deptId")
    private String deptId;

    @SerializedName("lastUser")
    private Object lastUser;

    /**
     * Like ownerId and seqNo, this is a boxed Integer that stays null when its key is absent, so
     * unboxing it without a check throws a NullPointerException.
     */
    @SerializedName("profileLevel")
    private Integer profileLevel;

    /**
     * Holds plain profile id strings, unlike the switchableProfiles of RSMUserSwitchDetailsData,
     * whose entries are objects with an id, a department and a level. It stays null until it is
     * set or parsed.
     */
    @SerializedName("switchableProfiles")
    private List<String> switchableProfiles = null;



        public String getClientId() {
            return clientId;
        }

        public String getDeptId() {
            return deptId;
        }

        public long getLastUpdateTime() {
            return lastUpdateTime;
        }

        public Object getLastUser() {
            return lastUser;
        }

        public Integer getOwnerId() {
            return ownerId;
        }

        public Object getProfileGroup() {
            return profileGroup;
        }

        public String getProfileId() {
            return profileId;
        }

        public Integer getProfileLevel() {
            return profileLevel;
        }

        public String getProfileName() {
            return profileName;
        }

        public Object getPurposeFlg() {
            return purposeFlg;
        }

        public Integer getSeqNo() {
            return seqNo;
        }

        public String getSwitchable() {
            return switchable;
        }

        public List<String> getSwitchableProfiles() {
            return switchableProfiles;
        }

        public void setClientId(String clientId) {
            this.clientId = clientId;
        }

        public void setDeptId(String deptId) {
            this.deptId = deptId;
        }

        public void setLastUpdateTime(long lastUpdateTime) {
            this.lastUpdateTime = lastUpdateTime;
        }

        public void setLastUser(Object lastUser) {
            this.lastUser = lastUser;
        }

        public void setOwnerId(Integer ownerId) {
            this.ownerId = ownerId;
        }

        public void setProfileGroup(Object profileGroup) {
            this.profileGroup = profileGroup;
        }

        public void setProfileId(String profileId) {
            this.profileId = profileId;
        }

        public void setProfileLevel(Integer profileLevel) {
            this.profileLevel = profileLevel;
        }

        public void setProfileName(String profileName) {
            this.profileName = profileName;
        }

        public void setPurposeFlg(Object purposeFlg) {
            this.purposeFlg = purposeFlg;
        }

        public void setSeqNo(Integer seqNo) {
            this.seqNo = seqNo;
        }

        public void setSwitchable(String switchable) {
            this.switchable = switchable;
        }

        public void setSwitchableProfiles(List<String> switchableProfiles) {
            this.switchableProfiles = switchableProfiles;
        }
    }
