package com.valmeza.android.storemanager.schedule.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A nearby store's data
 *
 */
public class RSMNearByStoreData implements Serializable {
    /**
     * Every field is a String bound by its SerializedName key: first, last and display names, a
     * gender code, the home unit's id and name, and a profile URL. Each is null when its key is
     * missing.
     */
    @SerializedName("firstName")
    private String firstName;

    @SerializedName("lastName")
    private String lastName;

    /**
     * displayName is received on its own and is not built from firstName and lastName here, so the
     * three can disagree.
     */
    @SerializedName("displayName")
    private String displayName;

    @SerializedName("genderCd")
    private String genderCd;

    @SerializedName("homeUnitId")
    private String homeUnitId;

    @SerializedName("homeUnitName")
    private String homeUnitName;

    /**
     * Kept as an unparsed String; nothing here checks its format before it is used.
     */
    @SerializedName("profileURL")
    private String profileURL;

    /**
     * @return the displayName
     */
    public String getDisplayName() {
        return displayName;
    }

    /**
     * @return the firstName
     */
    public String getFirstName() {
        return firstName;
    }

    /**
     * @return the genderCd
     */
    public String getGenderCd() {
        return genderCd;
    }

    /**
     * @return the homeUnitId
     */
    public String getHomeUnitId() {
        return homeUnitId;
    }

    /**
     * @return the homeUnitName
     */
    public String getHomeUnitName() {
        return homeUnitName;
    }

    /**
     * @return the lastName
     */
    public String getLastName() {
        return lastName;
    }

    /**
     * @return the profileURL
     */
    public String getProfileURL() {
        return profileURL;
    }

    /**
     * @param displayName the displayName to set
     */
    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /**
     * @param firstName the firstName to set
     */
    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    /**
     * @param genderCd the genderCd to set
     */
    public void setGenderCd(String genderCd) {
        this.genderCd = genderCd;
    }

    /**
     * @param homeUnitId the homeUnitId to set
     */
    public void setHomeUnitId(String homeUnitId) {
        this.homeUnitId = homeUnitId;
    }

    /**
     * @param homeUnitName the homeUnitName to set
     */
    public void setHomeUnitName(String homeUnitName) {
        this.homeUnitName = homeUnitName;
    }

    /**
     * @param lastName the lastName to set
     */
    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    /**
     * @param profileURL the profileURL to set
     */
    public void setProfileURL(String profileURL) {
        this.profileURL = profileURL;
    }
}
