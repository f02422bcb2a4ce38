/*
 * Holds an associate record as a Serializable bean whose fields map to same-named JSON keys
 * through Gson, and it is the object handed to RSMNewHireListener.isValidate. It has no declared
 * constructor, so instances start from the field defaults and are filled through the setters or by
 * Gson. Compared with RSMAssociateBasicDetails, it carries every date, including effDate and the
 * wage-rate dates, as a String. It also adds zoneId, displaySequence and dateOfRehire.
 */
package com.valmeza.android.storemanager.newhire.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RSMPostAssociateData implements Serializable {
    /**
     * No field is transient, and every field is a String or a primitive, so Java serialization
     * writes the whole object, for example when it is put in an Android Bundle.
     */
    @SerializedName("primaryStaffGroupId")
    private String primaryStaffGroupId = null;

    @SerializedName("homeUnitId")
    private String homeUnitId = null;

    /**
     * zoneId appears only in this class, not in RSMAssociateBasicDetails.
     */
    @SerializedName("zoneId")
    private String zoneId = null;

    @SerializedName("homeDeptId")
    private String homeDeptId = null;

    @SerializedName("department")
    private String department = null;

    @SerializedName("staffGroup")
    private String staffGroup = null;

    @SerializedName("securityGroup")
    private String securityGroup = null;

    /**
     * With Gson's default settings, String fields that are still null are left out of the JSON it
     * writes, whereas numbers such as baseRate always appear, as 0 when unset.
     */
    @SerializedName("avgRate")
    private String avgRate = null;

    /**
     * The wage-rate dates are Strings here but ints in RSMAssociateBasicDetails, so copying
     * between the two classes needs an explicit conversion.
     */
    @SerializedName("wageRateEffDate")
    private String wageRateEffDate = null;

    @SerializedName("wageRateEndDate")
    private String wageRateEndDate = null;

    @SerializedName("rateType")
    private String rateType = null;

    /**
     * displaySequence defaults to 0 and, being a primitive, is written out even when never set.
     */
    @SerializedName("displaySequence")
    private int displaySequence = 0;

    @SerializedName("minNormalHours")
    private double minNormalHours = 0.0;

    @SerializedName("maxNormalHours")
    private double maxNormalHours = 0.0;

    @SerializedName("skillLevel")
    private int skillLevel = 0;

    @SerializedName("performanceRating")
    private int performanceRating = 0;

    /**
     * effDate holds whatever text the caller sets; nothing here parses or checks it.
     */
    @SerializedName("effDate")
    private String effDate = null;

    @SerializedName("jobTitleCd")
    private String jobTitleCd = null;

    @SerializedName("baseRate")
    private double baseRate = 0.0;

    /**
     * endDateToUpdate is also a String, unlike the int field of the same name in
     * RSMAssociateBasicDetails.
     */
    @SerializedName("endDateToUpdate")
    private String endDateToUpdate = null;

    @SerializedName("employeeId")
    private String employeeId = null;

    @SerializedName("ssn")
    private String ssn = null;

    @SerializedName("firstName")
    private String firstName = null;

    @SerializedName("middleName")
    private String middleName = null;

    @SerializedName("lastName")
    private String lastName = null;

    @SerializedName("displayName")
    private String displayName = null;

    @SerializedName("empType")
    private String empType = null;

    @SerializedName("genderCd")
    private String genderCd = null;

    @SerializedName("dateOfBirth")
    private String dateOfBirth = null;

    @SerializedName("dateOfHire")
    private String dateOfHire = null;

    /**
     * dateOfRehire exists only in this class and stays null until setDateOfRehire or Gson supplies
     * it.
     */
    @SerializedName("dateOfRehire")
    private String dateOfRehire = null;


    /**
     * Getters return fields as stored, so String values may be null and numbers 0 when never set.
     */
    public String getAvgRate() {
        return avgRate;
    }

    public double getBaseRate() {
        return baseRate;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getDateOfHire() {
        return dateOfHire;
    }

    public String getDateOfRehire() {
        return dateOfRehire;
    }

    public String getDepartment() {
        return department;
    }

    public String getDisplayName() {
        return displayName;
    }

    public int getDisplaySequence() {
        return displaySequence;
    }

    public String getEffDate() {
        return effDate;
    }

    public String getEmpType() {
        return empType;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public String getEndDateToUpdate() {
        return endDateToUpdate;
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

    public String getHomeUnitId() {
        return homeUnitId;
    }

    public String getJobTitleCd() {
        return jobTitleCd;
    }

    public String getLastName() {
        return lastName;
    }

    public double getMaxNormalHours() {
        return maxNormalHours;
    }

    public String getMiddleName() {
        return middleName;
    }

    public double getMinNormalHours() {
        return minNormalHours;
    }

    public int getPerformanceRating() {
        return performanceRating;
    }

    public String getPrimaryStaffGroupId() {
        return primaryStaffGroupId;
    }

    public String getRateType() {
        return rateType;
    }

    public String getSecurityGroup() {
        return securityGroup;
    }

    public int getSkillLevel() {
        return skillLevel;
    }

    public String getSsn() {
        return ssn;
    }

    public String getStaffGroup() {
        return staffGroup;
    }

    public String getWageRateEffDate() {
        return wageRateEffDate;
    }

    public String getWageRateEndDate() {
        return wageRateEndDate;
    }

    public String getZoneId() {
        return zoneId;
    }

    /**
     * Setters store values as given, including null, and with default Gson settings a null String
     * then drops its key from the output.
     */
    public void setAvgRate(String avgRate) {
        this.avgRate = avgRate;
    }

    public void setBaseRate(double baseRate) {
        this.baseRate = baseRate;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setDateOfHire(String dateOfHire) {
        this.dateOfHire = dateOfHire;
    }

    public void setDateOfRehire(String dateOfRehire) {
        this.dateOfRehire = dateOfRehire;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setDisplaySequence(int displaySequence) {
        this.displaySequence = displaySequence;
    }

    public void setEffDate(String effDate) {
        this.effDate = effDate;
    }

    public void setEmpType(String empType) {
        this.empType = empType;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    /**
     * Accepts the end date as text; no link to wageRateEndDate is kept.
     */
    public void setEndDateToUpdate(String endDateToUpdate) {
        this.endDateToUpdate = endDateToUpdate;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setGenderCd(String genderCd) {
        this.genderCd = genderCd;
    }

    public void setHomeDeptId(String homeDeptId) {
        this.homeDeptId = homeDeptId;
    }

    public void setHomeUnitId(String homeUnitId) {
        this.homeUnitId = homeUnitId;
    }

    public void setJobTitleCd(String jobTitleCd) {
        this.jobTitleCd = jobTitleCd;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setMaxNormalHours(double maxNormalHours) {
        this.maxNormalHours = maxNormalHours;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public void setMinNormalHours(double minNormalHours) {
        this.minNormalHours = minNormalHours;
    }

    public void setPerformanceRating(int performanceRating) {
        this.performanceRating = performanceRating;
    }

    public void setPrimaryStaffGroupId(String primaryStaffGroupId) {
        this.primaryStaffGroupId = primaryStaffGroupId;
    }

    public void setRateType(String rateType) {
        this.rateType = rateType;
    }

    public void setSecurityGroup(String securityGroup) {
        this.securityGroup = securityGroup;
    }

    public void setSkillLevel(int skillLevel) {
        this.skillLevel = skillLevel;
    }

    public void setSsn(String ssn) {
        this.ssn = ssn;
    }

    public void setStaffGroup(String staffGroup) {
        this.staffGroup = staffGroup;
    }

    public void setWageRateEffDate(String wageRateEffDate) {
        this.wageRateEffDate = wageRateEffDate;
    }

    public void setWageRateEndDate(String wageRateEndDate) {
        this.wageRateEndDate = wageRateEndDate;
    }

    /**
     * Because no constructor takes zoneId, this setter and Gson are the only ways to give it a
     * value.
     */
    public void setZoneId(String zoneId) {
        this.zoneId = zoneId;
    }
}
