/*
 * Holds one user record from a schedule response as a plain Gson-mapped bean. Gson fills each
 * annotated field from the JSON key named in its @SerializedName, and the getters and setters read
 * and write those fields with no checks or conversion. The class extends RSMResponseData and
 * implements Serializable, so a whole instance can be passed by Java serialization. That works at
 * run time only if the nested metaInfo, contextinfo and certification objects are serializable as
 * well. Most fields use the server key's spelling as their own name; empStatusCodeDesc is the
 * exception.
 */
package com.valmeza.android.storemanager.schedule.model;

import com.google.gson.annotations.SerializedName;
import com.valmeza.android.storemanager.model.RSMResponseData;

import java.io.Serializable;
import java.util.List;

/**
 * Gson normally builds instances through the implicit no-argument constructor. Any key missing
 * from the JSON therefore leaves its field at the Java default: null for strings, lists and nested
 * objects, 0 for numbers and false for booleans.
 */
public class RSMSchActiveUsersData extends RSMResponseData implements Serializable {

    @SerializedName("systemUserId")
    private String systemUserId;

    @SerializedName("employeeId")
    private String employeeId;

    @SerializedName("firstName")
    private String firstName;

    private boolean isHeader;

    /**
     * For the boolean fields, Gson reads a quoted value with Boolean.parseBoolean. So "true" gives
     * true, any other string such as "yes" gives false, and a bare number fails the whole parse.
     */
    @SerializedName("minor")
    private boolean minor;

    @SerializedName("metaInfo")
    private RSMMetaInfoData metaInfo;

    /**
     * The key is all lower case, contextinfo, unlike metaInfo. Gson matches keys exactly, so a
     * response spelling it contextInfo would leave this field null.
     */
    @SerializedName("contextinfo")
    private RSMContextInfoData contextinfo;

    @SerializedName("middleName")
    private String middleName;

    @SerializedName("lastName")
    private String lastName;

    @SerializedName("displaySequence")
    private int displaySequence;

    /**
     * The date fields here are int, so each JSON value must be a whole number within the 32-bit
     * range. A fractional number, or one above 2147483647, makes Gson throw a JsonSyntaxException
     * for the entire object, not just this field.
     */
    @SerializedName("dateOfBirth")
    private  int dateOfBirth;

    @SerializedName("streetAddress1")
    private String streetAddress1;

    @SerializedName("streetAddress2")
    private String streetAddress2;

    @SerializedName("city")
    private String city;

    @SerializedName("stateCd")
    private String stateCd;

    @SerializedName("zipCd")
    private String zipCd;

    @SerializedName("countryCd")
    private String countryCd;

    @SerializedName("mobilePhone")
    private String mobilePhone;

    @SerializedName("workPhone")
    private String workPhone;

    @SerializedName("homePhone")
    private String homePhone;

    /**
     * Zero here can mean either an absent key or a 0 that was actually sent. The class keeps no
     * flag to tell the two apart.
     */
    @SerializedName("effDate")
    private int effDate;

    @SerializedName("statusEffectiveDate")
    private int statusEffectiveDate;

    @SerializedName("statusEndDate")
    private int statusEndDate;

    /**
     * personId is numeric, while employeeId and systemUserId are strings. A quoted numeric value
     * such as "42" still parses, because Gson reads numeric strings into int, but a non-numeric
     * string fails the parse.
     */
    @SerializedName("personId")
    private int personId;

    /**
     * Kept exactly as the JSON supplied it; neither getSsn nor setSsn alters the value.
     */
    @SerializedName("ssn")
    private String ssn;

    @SerializedName("schoolId")
    private String schoolId;

    @SerializedName("emailId")
    private String emailId;

    @SerializedName("secondaryJobs")
    private String secondaryJobs;

    @SerializedName("primaryJobs")
    private String primaryJobs;

    @SerializedName("optedForMealWaiver")
    private boolean optedForMealWaiver;

    @SerializedName("dateOfHire")
    private int dateOfHire;

    @SerializedName("homeUnitId")
    private String homeUnitId;

    @SerializedName("maxWorkingDays")
    private int maxWorkingDays;

    /**
     * The hour limits and rates are float, so a value such as 7.5 keeps its fraction. A float
     * holds only about seven significant digits, though.
     */
    @SerializedName("minDailyHours")
    private float minDailyHours;

    @SerializedName("maxDailyHours")
    private float maxDailyHours;

    @SerializedName("maxNormalHours")
    private float maxNormalHours;

    @SerializedName("minNormalHours")
    private float minNormalHours;

    @SerializedName("baseRate")
    private float baseRate;

    /**
     * Declared ahead of its field. Java resolves members regardless of declaration order, so this
     * setter writes the same staffGroup that Gson fills from the staffGroup key.
     */
    public void setStaffGroup(String staffGroup) {
        this.staffGroup = staffGroup;
    }

    @SerializedName("staffGroup")
    private String staffGroup;

    @SerializedName("empType")
    private String empType;

    @SerializedName("hoursToGoal")
    private float hoursToGoal ;

    /**
     * A JSON array maps to a list of RSMCertificationsData. A missing key or a JSON null leaves
     * this null rather than empty, so code that iterates it must check for null first.
     */
    @SerializedName("certifications")
    private List<RSMCertificationsData> certifications;

    @SerializedName("jobTitleCd")
    private String jobTitleCd;

    @SerializedName("homeDeptId")
    private String homeDeptId;

    @SerializedName("empStatus")
    private String empStatus;

    @SerializedName("skillLevel")
    private int skillLevel;

    @SerializedName("productivity")
    private int productivity ;

    @SerializedName("performanceRating")
    private int performanceRating;

    @SerializedName("rateType")
    private String rateType;

    /**
     * Unlike the int date fields, this field and endDateToUpdate are strings. Whatever text the
     * server sends is kept without parsing or validation.
     */
    @SerializedName("taskPrefEffectiveDate")
    private String taskPrefEffectiveDate;

    @SerializedName("imId")
    private String imId;

    @SerializedName("floater")
    private boolean floater;

    @SerializedName("endDateToUpdate")
    private String endDateToUpdate;

    @SerializedName("staffGroupSeqNo")
    private int staffGroupSeqNo;

    @SerializedName("department")
    private String department;

    @SerializedName("jobTitle")
    private String jobTitle;

    @SerializedName("jobCode")
    private String jobCode;

    @SerializedName("wageRateEffDate")
    private int wageRateEffDate;

    @SerializedName("wageRateEndDate")
    private int wageRateEndDate;

    @SerializedName("loginStatus")
    private String loginStatus;

    @SerializedName("altEmailId")
    private String altEmailId;

    @SerializedName("primaryStaffGroupId")
    private String primaryStaffGroupId;

    @SerializedName("gender")
    private String gender;

    @SerializedName("genderCd")
    private String genderCd;

    /**
     * Held as text, while baseRate is a float, so no numeric parsing or range check happens for
     * this value.
     */
    @SerializedName("avgRate")
    private String avgRate;

    @SerializedName("securityGroup")
    private String securityGroup;

    @SerializedName("incHoursInd")
    private String incHoursInd;

    /**
     * Paired with staffGroupEffectiveDate below. Nothing in this class checks that the end date
     * falls after the start date.
     */
    @SerializedName("staffGroupEndDate")
    private int staffGroupEndDate;

    @SerializedName("staffGroupEffectiveDate")
    private int staffGroupEffectiveDate;

    /**
     * The JSON key empStatusCode is mapped onto a field named empStatusCodeDesc. The getter and
     * setter follow the field name, and Gson writes the value back under empStatusCode when
     * serializing.
     */
    @SerializedName("empStatusCode")
    private String empStatusCodeDesc;

    /**
     * Filled only from the displayName key or through setDisplayName. Nothing here builds it from
     * firstName, middleName and lastName.
     */
    @SerializedName("displayName")
    private String displayName;

    @SerializedName("profileImageURL")
    private String profileImageURL;

    @SerializedName("senior")
    private boolean senior;

    public String getAltEmailId() {
        return altEmailId;
    }

    public String getAvgRate() {
        return avgRate;
    }

    public float getBaseRate() {
        return baseRate;
    }

    /**
     * Returns the stored list itself, so a caller that adds or removes entries changes this
     * object's certifications.
     */
    public List<RSMCertificationsData> getCertifications() {
        return certifications;
    }

    public String getCity() {
        return city;
    }

    public RSMContextInfoData getContextinfo() {
        return contextinfo;
    }

    public String getCountryCd() {
        return countryCd;
    }

    public int getDateOfBirth() {
        return dateOfBirth;
    }

    public int getDateOfHire() {
        return dateOfHire;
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

    public int getEffDate() {
        return effDate;
    }

    public String getEmailId() {
        return emailId;
    }

    public String getEmpStatus() {
        return empStatus;
    }

    public String getEmpStatusCodeDesc() {
        return empStatusCodeDesc;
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

    public String getGender() {
        return gender;
    }

    public String getGenderCd() {
        return genderCd;
    }

    public String getHomeDeptId() {
        return homeDeptId;
    }

    public String getHomePhone() {
        return homePhone;
    }

    public String getHomeUnitId() {
        return homeUnitId;
    }

    public float getHoursToGoal() {
        return hoursToGoal;
    }

    public String getImId() {
        return imId;
    }

    public String getIncHoursInd() {
        return incHoursInd;
    }

    public String getJobCode() {
        return jobCode;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public String getJobTitleCd() {
        return jobTitleCd;
    }

    public String getLastName() {
        return lastName;
    }

    public String getLoginStatus() {
        return loginStatus;
    }

    public float getMaxDailyHours() {
        return maxDailyHours;
    }

    public float getMaxNormalHours() {
        return maxNormalHours;
    }

    public int getMaxWorkingDays() {
        return maxWorkingDays;
    }

    /**
     * Returns the nested object by reference, or null when metaInfo was absent from the response.
     */
    public RSMMetaInfoData getMetaInfo() {
        return metaInfo;
    }

    public String getMiddleName() {
        return middleName;
    }

    public float getMinDailyHours() {
        return minDailyHours;
    }

    public float getMinNormalHours() {
        return minNormalHours;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public int getPerformanceRating() {
        return performanceRating;
    }

    public int getPersonId() {
        return personId;
    }

    public String getPrimaryJobs() {
        return primaryJobs;
    }

    public String getPrimaryStaffGroupId() {
        return primaryStaffGroupId;
    }

    public int getProductivity() {
        return productivity;
    }

    public String getProfileImageURL() {
        return profileImageURL;
    }

    public String getRateType() {
        return rateType;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public String getSecondaryJobs() {
        return secondaryJobs;
    }

    public String getSecurityGroup() {
        return securityGroup;
    }

    public int getSkillLevel() {
        return skillLevel;
    }

    /**
     * Returns the same string that was parsed or last set, with no formatting applied.
     */
    public String getSsn() {
        return ssn;
    }

    public String getStaffGroup() {
        return staffGroup;
    }

    public int getStaffGroupEffectiveDate() {
        return staffGroupEffectiveDate;
    }

    public int getStaffGroupEndDate() {
        return staffGroupEndDate;
    }

    public int getStaffGroupSeqNo() {
        return staffGroupSeqNo;
    }

    public String getStateCd() {
        return stateCd;
    }

    public int getStatusEffectiveDate() {
        return statusEffectiveDate;
    }

    public int getStatusEndDate() {
        return statusEndDate;
    }

    public String getStreetAddress1() {
        return streetAddress1;
    }

    public String getStreetAddress2() {
        return streetAddress2;
    }

    public String getSystemUserId() {
        return systemUserId;
    }

    public String getTaskPrefEffectiveDate() {
        return taskPrefEffectiveDate;
    }

    public int getWageRateEffDate() {
        return wageRateEffDate;
    }

    public int getWageRateEndDate() {
        return wageRateEndDate;
    }

    public String getWorkPhone() {
        return workPhone;
    }

    public String getZipCd() {
        return zipCd;
    }

    public boolean isFloater() {
        return floater;
    }

    /**
     * The getter shares the field's name, isHeader, while its setter is named setHeader.
     */
    public boolean isHeader() {
        return isHeader;
    }

    public boolean isMinor() {
        return minor;
    }

    public boolean isOptedForMealWaiver() {
        return optedForMealWaiver;
    }

    public boolean isSenior() {
        return senior;
    }

    public void setAltEmailId(String altEmailId) {
        this.altEmailId = altEmailId;
    }

    public void setAvgRate(String avgRate) {
        this.avgRate = avgRate;
    }

    public void setBaseRate(float baseRate) {
        this.baseRate = baseRate;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show
     * through getCertifications.
     */
    public void setCertifications(List<RSMCertificationsData> certifications) {
        this.certifications = certifications;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setContextinfo(RSMContextInfoData contextinfo) {
        this.contextinfo = contextinfo;
    }

    public void setCountryCd(String countryCd) {
        this.countryCd = countryCd;
    }

    public void setDateOfBirth(int dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setDateOfHire(int dateOfHire) {
        this.dateOfHire = dateOfHire;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /**
     * Any int is accepted; nothing here keeps display sequences unique or ordered across users.
     */
    public void setDisplaySequence(int displaySequence) {
        this.displaySequence = displaySequence;
    }

    public void setEffDate(int effDate) {
        this.effDate = effDate;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public void setEmpStatus(String empStatus) {
        this.empStatus = empStatus;
    }

    public void setEmpStatusCodeDesc(String empStatusCodeDesc) {
        this.empStatusCodeDesc = empStatusCodeDesc;
    }

    public void setEmpType(String empType) {
        this.empType = empType;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    public void setEndDateToUpdate(String endDateToUpdate) {
        this.endDateToUpdate = endDateToUpdate;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setFloater(boolean floater) {
        this.floater = floater;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setGenderCd(String genderCd) {
        this.genderCd = genderCd;
    }

    /**
     * Without this call, isHeader stays false after parsing unless the JSON happens to carry an
     * isHeader key.
     */
    public void setHeader(boolean header) {
        isHeader = header;
    }

    public void setHomeDeptId(String homeDeptId) {
        this.homeDeptId = homeDeptId;
    }

    public void setHomePhone(String homePhone) {
        this.homePhone = homePhone;
    }

    public void setHomeUnitId(String homeUnitId) {
        this.homeUnitId = homeUnitId;
    }

    public void setHoursToGoal(float hoursToGoal) {
        this.hoursToGoal = hoursToGoal;
    }

    public void setImId(String imId) {
        this.imId = imId;
    }

    public void setIncHoursInd(String incHoursInd) {
        this.incHoursInd = incHoursInd;
    }

    public void setJobCode(String jobCode) {
        this.jobCode = jobCode;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public void setJobTitleCd(String jobTitleCd) {
        this.jobTitleCd = jobTitleCd;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setLoginStatus(String loginStatus) {
        this.loginStatus = loginStatus;
    }

    public void setMaxDailyHours(float maxDailyHours) {
        this.maxDailyHours = maxDailyHours;
    }

    public void setMaxNormalHours(float maxNormalHours) {
        this.maxNormalHours = maxNormalHours;
    }

    public void setMaxWorkingDays(int maxWorkingDays) {
        this.maxWorkingDays = maxWorkingDays;
    }

    public void setMetaInfo(RSMMetaInfoData metaInfo) {
        this.metaInfo = metaInfo;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public void setMinDailyHours(float minDailyHours) {
        this.minDailyHours = minDailyHours;
    }

    public void setMinNormalHours(float minNormalHours) {
        this.minNormalHours = minNormalHours;
    }

    public void setMinor(boolean minor) {
        this.minor = minor;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setOptedForMealWaiver(boolean optedForMealWaiver) {
        this.optedForMealWaiver = optedForMealWaiver;
    }

    public void setPerformanceRating(int performanceRating) {
        this.performanceRating = performanceRating;
    }

    public void setPersonId(int personId) {
        this.personId = personId;
    }

    public void setPrimaryJobs(String primaryJobs) {
        this.primaryJobs = primaryJobs;
    }

    public void setPrimaryStaffGroupId(String primaryStaffGroupId) {
        this.primaryStaffGroupId = primaryStaffGroupId;
    }

    public void setProductivity(int productivity) {
        this.productivity = productivity;
    }

    public void setProfileImageURL(String profileImageURL) {
        this.profileImageURL = profileImageURL;
    }

    public void setRateType(String rateType) {
        this.rateType = rateType;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public void setSecondaryJobs(String secondaryJobs) {
        this.secondaryJobs = secondaryJobs;
    }

    public void setSecurityGroup(String securityGroup) {
        this.securityGroup = securityGroup;
    }

    public void setSenior(boolean senior) {
        this.senior = senior;
    }

    public void setSkillLevel(int skillLevel) {
        this.skillLevel = skillLevel;
    }

    /**
     * The value is stored as given. When Gson serializes the object, a non-null value is written
     * under the ssn key like every other field.
     */
    public void setSsn(String ssn) {
        this.ssn = ssn;
    }

    public void setStaffGroupEffectiveDate(int staffGroupEffectiveDate) {
        this.staffGroupEffectiveDate = staffGroupEffectiveDate;
    }

    public void setStaffGroupEndDate(int staffGroupEndDate) {
        this.staffGroupEndDate = staffGroupEndDate;
    }

    public void setStaffGroupSeqNo(int staffGroupSeqNo) {
        this.staffGroupSeqNo = staffGroupSeqNo;
    }

    public void setStateCd(String stateCd) {
        this.stateCd = stateCd;
    }

    public void setStatusEffectiveDate(int statusEffectiveDate) {
        this.statusEffectiveDate = statusEffectiveDate;
    }

    public void setStatusEndDate(int statusEndDate) {
        this.statusEndDate = statusEndDate;
    }

    public void setStreetAddress1(String streetAddress1) {
        this.streetAddress1 = streetAddress1;
    }

    public void setStreetAddress2(String streetAddress2) {
        this.streetAddress2 = streetAddress2;
    }

    public void setSystemUserId(String systemUserId) {
        this.systemUserId = systemUserId;
    }

    public void setTaskPrefEffectiveDate(String taskPrefEffectiveDate) {
        this.taskPrefEffectiveDate = taskPrefEffectiveDate;
    }

    public void setWageRateEffDate(int wageRateEffDate) {
        this.wageRateEffDate = wageRateEffDate;
    }

    public void setWageRateEndDate(int wageRateEndDate) {
        this.wageRateEndDate = wageRateEndDate;
    }

    public void setWorkPhone(String workPhone) {
        this.workPhone = workPhone;
    }

    /**
     * Zip codes are stored as strings, so leading zeros and any letters survive unchanged.
     */
    public void setZipCd(String zipCd) {
        this.zipCd = zipCd;
    }
}
