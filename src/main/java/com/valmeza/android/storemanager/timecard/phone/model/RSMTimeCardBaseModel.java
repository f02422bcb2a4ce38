/*
 * Carries the identity, job and profile fields of one associate, two icon resource ids and a
 * header flag, and serves as the base of RSMTimeCardListModel. The constructor taking
 * RSMSchActiveUsersData copies the person fields one by one. The no-argument constructor leaves
 * everything at defaults for callers that fill the object through setters. Neither constructor
 * sets the icon ids or the header flag; the subclass computes the icons from a weekly summary and
 * stores them through the setters.
 */
package com.valmeza.android.storemanager.timecard.phone.model;

import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.io.Serializable;

public class RSMTimeCardBaseModel implements Serializable {
    private int personId;
    private int dateOfHire;
    private int performanceRating;
    /**
     * An id of 0 stands for no icon. It stays 0 until a setter stores a drawable, and the
     * subclass's pickers return 0 when no status matches.
     */
    private int timeCardAuditImageResId = 0;
    private int timeCardSignedImageResId = 0;
    private String homeDeptId;
    private String primaryStaffGroupId;
    private String jobCode;
    private String empType;
    private String profileImageURL;
    private String employeeId;
    private String displayName;
    private String lastName;
    private String firstName;
    private String middleName;
    private String genderCd;
    /**
     * A plain flag, stored and returned as is. It is false unless setHeader is called, since no
     * constructor here sets it.
     */
    private boolean isHeader;

    /**
     * Leaves all strings null, numbers 0 and the flag false. The subclass constructors invoke this
     * implicitly before filling fields through setters.
     */
    public RSMTimeCardBaseModel() {
    }

    public int getDateOfHire() {
        return dateOfHire;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getEmpType() {
        return empType;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getGenderCd() {
        return genderCd;
    }

    public String getHomeDeptId() {
        return homeDeptId;
    }

    public String getJobCode() {
        return jobCode;
    }

    public String getLastName() {
        return lastName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public int getPerformanceRating() {
        return performanceRating;
    }

    public int getPersonId() {
        return personId;
    }

    public String getPrimaryStaffGroupId() {
        return primaryStaffGroupId;
    }

    public String getProfileImageURL() {
        return profileImageURL;
    }

    public int getTimeCardAuditImageResId() {
        return timeCardAuditImageResId;
    }

    public int getTimeCardSignedImageResId() {
        return timeCardSignedImageResId;
    }

    public boolean isHeader() {
        return isHeader;
    }

    public void setDateOfHire(int dateOfHire) {
        this.dateOfHire = dateOfHire;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setEmpType(String empType) {
        this.empType = empType;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setGenderCd(String genderCd) {
        this.genderCd = genderCd;
    }

    public void setHeader(boolean header) {
        isHeader = header;
    }

    public void setHomeDeptId(String homeDeptId) {
        this.homeDeptId = homeDeptId;
    }

    public void setJobCode(String jobCode) {
        this.jobCode = jobCode;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public void setPerformanceRating(int performanceRating) {
        this.performanceRating = performanceRating;
    }

    public void setPersonId(int personId) {
        this.personId = personId;
    }

    public void setPrimaryStaffGroupId(String primaryStaffGroupId) {
        this.primaryStaffGroupId = primaryStaffGroupId;
    }

    public void setProfileImageURL(String profileImageURL) {
        this.profileImageURL = profileImageURL;
    }

    public void setTimeCardAuditImageResId(int timeCardAuditImageResId) {
        this.timeCardAuditImageResId = timeCardAuditImageResId;
    }

    public void setTimeCardSignedImageResId(int timeCardSignedImageResId) {
        this.timeCardSignedImageResId = timeCardSignedImageResId;
    }

    /**
     * Copies the person fields from the active-user record; the source's getStaffGroup value
     * becomes primaryStaffGroupId. The icon ids stay 0 and the header flag stays false. The record
     * must be non-null, since every line dereferences it.
     */
    public RSMTimeCardBaseModel(RSMSchActiveUsersData record) {
        this.personId = record.getPersonId();
        this.homeDeptId = record.getHomeDeptId();
        this.primaryStaffGroupId = record.getStaffGroup();
        this.jobCode = record.getJobCode();
        this.empType = record.getEmpType();
        this.profileImageURL = record.getProfileImageURL();
        this.employeeId = record.getEmployeeId();
        this.displayName = record.getDisplayName();
        this.lastName = record.getLastName();
        this.firstName = record.getFirstName();
        this.middleName = record.getMiddleName();
        this.dateOfHire = record.getDateOfHire();
        this.performanceRating = record.getPerformanceRating();
        this.genderCd = record.getGenderCd();
    }
}
