/*
 * Describes one person offered for reassignment: first and last name, person id, person name,
 * profile image address, unit name, gender code and a reassignment description are bound to JSON
 * keys by @SerializedName. responseDateTime, requestNo, showDecline and homeUnitId carry no
 * annotation, so Gson maps them by their Java names under its naming policy, and callers can also
 * set them through setters. The empty constructor leaves every field at its default until JSON or
 * setters fill it.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.model;

import com.google.gson.annotations.SerializedName;

public class RSMReassignCustomData {

    @SerializedName("firstName") private String firstName;
    @SerializedName("lastName") private String lastName;
    @SerializedName("personId") private int personId;
    @SerializedName("personName") private String personName;
    @SerializedName("profileImageURL") private String profileImageURL;
    @SerializedName("unitName") private String unitName;

    private long responseDateTime;
    @SerializedName("genderCd") private String genderCd;
    private int requestNo;
    @SerializedName("reassignDesc") private String reassignDesc;

    public boolean isShowDecline() {
        return showDecline;
    }

    /**
     * Starts false and changes only through setShowDecline or JSON carrying a matching key.
     */
    private boolean showDecline = false;

    /**
     * Gson can build instances through this constructor, which keeps showDecline at false and the
     * other fields at their defaults.
     */
    public RSMReassignCustomData() {
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public int getPersonId() {
        return personId;
    }

    public void setPersonId(int personId) {
        this.personId = personId;
    }

    public String getPersonName() {
        return personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public String getProfileImageURL() {
        return profileImageURL;
    }

    public void setProfileImageURL(String profileImageURL) {
        this.profileImageURL = profileImageURL;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public void setShowDecline(boolean showDecline) {
        this.showDecline = showDecline;
    }

    public long getResponseDateTime() {
        return responseDateTime;
    }

    public void setResponseDateTime(long responseDateTime) {
        this.responseDateTime = responseDateTime;
    }

    public String getGenderCd() {
        return genderCd;
    }

    public void setGenderCd(String genderCd) {
        this.genderCd = genderCd;
    }

    public int getRequestNo() {
        return requestNo;
    }

    public void setRequestNo(int requestNo) {
        this.requestNo = requestNo;
    }

    public String getReassignDesc() {
        return reassignDesc;
    }

    public void setReassignDesc(String reassignDesc) {
        this.reassignDesc = reassignDesc;
    }

    public String getHomeUnitId() {
        return homeUnitId;
    }

    public void setHomeUnitId(String homeUnitId) {
        this.homeUnitId = homeUnitId;
    }

    /**
     * Declared after its accessors but stored and mapped like the other unannotated fields; null
     * until setHomeUnitId runs or JSON supplies it.
     */
    private String homeUnitId;
}
