package com.valmeza.android.storemanager.switchstore.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One role of a switchable unit: the name shown in the role picker and the profile it maps to.
 */
public class RSMSwitchableUnitRole implements Serializable {

        @SerializedName("name")
        private String name;

        @SerializedName("profileId")
        private String profileId;

        public String getName() {
            return name;
        }

        public String getProfileId() {
            return profileId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setProfileId(String profileId) {
            this.profileId = profileId;
        }
    }
