/*
 * Gson model of the signed-in user's profile: identity, unit and department, organisation levels,
 * locale and time zone, report and document links, and the roles the user holds or can assume.
 * Most string fields start as an empty string. Because Gson builds the object through the public
 * no-arg constructor, a string field missing from the JSON stays empty rather than null, while
 * fields with no initializer stay null. Getters and setters read and write the fields directly,
 * with no checks or copies.
 */
package com.valmeza.android.account.managers.models.usersession;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class RSPUserInfo implements Serializable {

    @SerializedName("loginAuthToken")
    private String loginAuthToken = "";
    /**
     * The field name is capitalised, but it maps to the JSON key userId and is reached through
     * getUserId and setUserId.
     */
    @SerializedName("userId")
    private String UserId = "";

    @SerializedName("profileId")
    private String profileId = "";

    @SerializedName("userName")
    private String userName = "";

    @SerializedName("deptId")
    private String deptId = "";
    /**
     * Filled from either "unitId" or "storeId".
     */
    @SerializedName(value = "unitId", alternate = {"storeId"})
    private String unitId = "";
    @SerializedName("jobTitle")
    private String jobTitle = "";

    /**
     * An int, unlike unitOrgLevel and maxOrgLevel, which are kept as strings; it is 0 when the
     * JSON omits it.
     */
    @SerializedName("orgLevel")
    private int orgLevel = 0;

    @SerializedName("timeZoneLong")
    private String timeZoneLong = "";


    /**
     * Filled from either "langCode" or "localeCode".
     */
    @SerializedName(value = "langCode", alternate = {"localeCode"})
    private String langCode = "";

    @SerializedName("departmentName")
    private String departmentName = "";
    /**
     * Package-private, as is assumableRoles, so classes in this package can read and replace it
     * without the accessors.
     */
    @SerializedName("currentRoles")
    ArrayList<AssumableRole> currentRoles;
    /**
     * Has no initializer, like waterMarkUrl, isSwitch, dateFormat and both role lists, so all of
     * these are null when absent from the JSON.
     */
    @SerializedName("cognosLogoutUri")
    private String cognosLogoutUri;
    @SerializedName("waterMarkUrl")
    private String waterMarkUrl;

    /**
     * A string flag; nothing here turns it into a boolean.
     */
    @SerializedName("isSwitch")
    private String isSwitch;

    @SerializedName("assumableRoles")
    ArrayList<AssumableRole> assumableRoles;

    @SerializedName("unitName")
    private String unitName = "";

    @SerializedName("profileName")
    private String profileName = "";

    /**
     * Has no default, so callers that format dates must handle null when the JSON lacks
     * dateFormat.
     */
    @SerializedName("dateFormat")
    private String dateFormat;

    @SerializedName("parentUnitId")
    private String parentUnitId = "";

    @SerializedName("parentUnitSKey")
    private String parentUnitSKey = "";

    @SerializedName("unitSKey")
    private String unitSKey = "";

    @SerializedName("unitOrgLevel")
    private String unitOrgLevel = "";

    @SerializedName("maxOrgLevel")
    private String maxOrgLevel = "";

    @SerializedName("cognosUrl")
    private String cognosUrl = "";

    @SerializedName("docViewer")
    private String docViewer = "";

    @SerializedName("docUrl")
    private String docUrl = "";

    @SerializedName("unitCategory")
    private String unitCategory = "";

    /**
     * Kept as raw text; any numeric use needs parsing by the caller.
     */
    @SerializedName("sessionTimeOut")
    private String sessionTimeOut = "";


    public RSPUserInfo() {
    }

    /**
     * Returns the stored list itself, so changes made through it alter this object; it is null if
     * the JSON had no assumableRoles.
     */
    public ArrayList<AssumableRole> getAssumableRoles() {
        return assumableRoles;
    }

    public String getCognosLogoutUri() {
        return cognosLogoutUri;
    }

    public String getCognosUrl() {
        return cognosUrl;
    }

    /**
     * Like getAssumableRoles, this returns the stored list itself, or null when absent.
     */
    public ArrayList<AssumableRole> getCurrentRoles() {
        return currentRoles;
    }

    public String getDateFormat() {
        return dateFormat;
    }

    public String getDepartmentName() {
        return departmentName;
    }


    public String getDeptId() {
        return deptId;
    }


    public String getDocUrl() {
        return docUrl;
    }

    public String getDocViewer() {
        return docViewer;
    }

    public String getIsSwitch() {
        return isSwitch;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public String getLangCode() {
        return langCode;
    }


    /**
     * Returns an empty string, not null, when the JSON omitted loginAuthToken and no setter ran.
     */
    public String getLoginAuthToken() {
        return loginAuthToken;
    }

    public String getMaxOrgLevel() {
        return maxOrgLevel;
    }

    public int getOrgLevel() {
        return orgLevel;
    }

    public String getParentUnitId() {
        return parentUnitId;
    }

    public String getParentUnitSKey() {
        return parentUnitSKey;
    }

    public String getProfileId() {
        return profileId;
    }

    public String getProfileName() {
        return profileName;
    }

    public String getSessionTimeOut() {
        return sessionTimeOut;
    }

    public String getTimeZoneLong() {
        return timeZoneLong;
    }

    public String getUnitCategory() {
        return unitCategory;
    }

    public String getUnitId() {
        return unitId;
    }

    public String getUnitName() {
        return unitName;
    }

    public String getUnitOrgLevel() {
        return unitOrgLevel;
    }

    public String getUnitSKey() {
        return unitSKey;
    }

    public String getUserId() {
        return UserId;
    }

    public String getUserName() {
        return userName;
    }

    public String getWaterMarkUrl() {
        return waterMarkUrl;
    }

    /**
     * Stores the given list as it is, so later edits to that list show through getAssumableRoles.
     */
    public void setAssumableRoles(ArrayList<AssumableRole> assumableRoles) {
        this.assumableRoles = assumableRoles;
    }

    public void setCognosUrl(String cognosUrl) {
        this.cognosUrl = cognosUrl;
    }

    public void setCurrentRoles(ArrayList<AssumableRole> currentRoles) {
        this.currentRoles = currentRoles;
    }


    public void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public void setDocUrl(String docUrl) {
        this.docUrl = docUrl;
    }

    public void setDocViewer(String docViewer) {
        this.docViewer = docViewer;
    }

    public void setIsSwitch(String isSwitch) {
        this.isSwitch = isSwitch;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public void setLangCode(String langCode) {
        this.langCode = langCode;
    }

    public void setLoginAuthToken(String loginAuthToken) {
        this.loginAuthToken = loginAuthToken;
    }

    public void setMaxOrgLevel(String maxOrgLevel) {
        this.maxOrgLevel = maxOrgLevel;
    }

    public void setOrgLevel(int orgLevel) {
        this.orgLevel = orgLevel;
    }


    public void setParentUnitId(String parentUnitId) {
        this.parentUnitId = parentUnitId;
    }

    public void setParentUnitSKey(String parentUnitSKey) {
        this.parentUnitSKey = parentUnitSKey;
    }

    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }

    public void setProfileName(String profileName) {
        this.profileName = profileName;
    }

    public void setSessionTimeOut(String sessionTimeOut) {
        this.sessionTimeOut = sessionTimeOut;
    }

    public void setTimeZoneLong(String timeZoneLong) {
        this.timeZoneLong = timeZoneLong;
    }

    public void setUnitCategory(String unitCategory) {
        this.unitCategory = unitCategory;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public void setUnitOrgLevel(String unitOrgLevel) {
        this.unitOrgLevel = unitOrgLevel;
    }

    public void setUnitSKey(String unitSKey) {
        this.unitSKey = unitSKey;
    }

    /**
     * Writes the capitalised UserId field; no this prefix is needed because the parameter name
     * differs in case.
     */
    public void setUserId(String userId) {
        UserId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setWaterMarkUrl(String waterMarkUrl) {
        this.waterMarkUrl = waterMarkUrl;
    }
}
